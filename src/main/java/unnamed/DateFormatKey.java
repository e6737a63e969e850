/*
 * Value key pairing a LocalDate with a format code checked to lie in 0 to 2. Equality and hashing
 * use both fields, and toString prints them as mValue and mFormat.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Objects;

public final class DateFormatKey extends BitmapUtils {
  public final LocalDate date;
  public final int format;

  public DateFormatKey(LocalDate date, int format) {
    this.date = date;
    bq0.c(format >= 0 && format <= 2, "Invalid format: %s", format);
    this.format = format;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof DateFormatKey == false) return false;
    DateFormatKey key = (DateFormatKey) obj;
    // Identity returns true at once; otherwise the dates must be equal and the format codes must
    // match.
    return this == obj || (date.equals(key.date) && format == key.format);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(date, format);
  }

  @Override
  public final String toString() {
    return CoreUtils.appendIntAndString(
        new StringBuilder(DateFormatKey.class.getSimpleName())
            .append("{mValue=")
            .append(date)
            .append(", mFormat="),
        format,
        "}");
  }
}
