/*
 * Holds badge settings as public fields so they can be carried in a Parcel. The no-argument
 * constructor sets alphaValue to 255, the three layout sizes to -2 and autoVisible to true. The
 * int constructor leaves every field at its Java default, so these five differ between the two.
 * writeToParcel writes the fields in its own fixed order, which is not declaration order. Android
 * rebuilds instances through CREATOR, and whatever it reads must follow that same sequence.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeSavedState implements Parcelable {

  public static final Parcelable.Creator<BadgeSavedState> CREATOR = new ParcelableCreators((byte) 5);

  public Integer badgeWidth;

  public Integer badgeHeight;

  public Integer maxNumberValue;

  public Integer number;

  public Boolean visible;

  public Integer contentPadding;

  public int alpha;

  public Integer backgroundColor;

  public Integer badgeTextColor;

  public Integer badgeStyle;

  public Integer badgeTextStyle;

  public Integer badgeStyleWithText;

  public Integer badgeTextStyleWithText;

  public Integer badgeShape;

  public String text;

  public Locale locale;

  public CharSequence title;

  public CharSequence contentDescription;

  public int numberValue;

  public int maxCharacterCount;

  public Integer badgeGravity;

  public Integer horizontalOffset;

  public Integer verticalOffset;

  public Integer horizontalOffsetWithText;

  public Integer verticalOffsetWithText;

  public Integer padding;

  public int alphaValue;

  public int layoutWidth;

  public int layoutHeight;

  public int layoutMaxWidth;

  public Boolean autoVisible;

  /**
   * Only this constructor seeds these five values; code built through the int constructor sees 0,
   * 0, 0, 0 and null instead.
   */
  public BadgeSavedState() {
    alphaValue = 255;
    layoutWidth = -2;
    layoutHeight = -2;
    layoutMaxWidth = -2;
    autoVisible = Boolean.TRUE;
  }

  // Leaves every field at its type default.
  public BadgeSavedState(int i) {}

  /**
   * A Parcel stores no field names, so the reading side depends on this exact order: adding or
   * moving a field here must be mirrored there. The Integer, Boolean and Locale fields go through
   * writeSerializable, so a null value is written too. title and contentDescription are flattened
   * to String, which drops any spans they carried.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(alpha);
    dest.writeSerializable(backgroundColor);
    dest.writeSerializable(badgeTextColor);
    dest.writeSerializable(badgeStyle);
    dest.writeSerializable(badgeTextStyle);
    dest.writeSerializable(badgeStyleWithText);
    dest.writeSerializable(badgeTextStyleWithText);
    dest.writeSerializable(badgeShape);
    dest.writeInt(alphaValue);
    dest.writeString(text);
    dest.writeInt(layoutWidth);
    dest.writeInt(layoutHeight);
    dest.writeInt(layoutMaxWidth);
    dest.writeString(title != null ? title.toString() : null);
    dest.writeString(contentDescription != null ? contentDescription.toString() : null);
    dest.writeInt(numberValue);
    dest.writeSerializable(badgeGravity);
    dest.writeSerializable(horizontalOffset);
    dest.writeSerializable(verticalOffset);
    dest.writeSerializable(horizontalOffsetWithText);
    dest.writeSerializable(verticalOffsetWithText);
    dest.writeSerializable(padding);
    dest.writeSerializable(badgeWidth);
    dest.writeSerializable(number);
    dest.writeSerializable(badgeHeight);
    dest.writeSerializable(maxNumberValue);
    dest.writeSerializable(autoVisible);
    dest.writeSerializable(locale);
    dest.writeSerializable(visible);
    dest.writeSerializable(contentPadding);
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
