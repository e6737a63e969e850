/*
 * Adapts incoming values to a wrapped Transformer that is called only for its side effects. Each
 * call casts the argument according to variant and forwards either the argument or the second
 * element of a Pair.
 */
package unnamed;

import com.solsavel.launcher.LauncherActivity;
import kotlin.Unit;
import kotlin.Pair;

public final class LauncherEventHandler implements Transformer {
  public final Transformer delegate;
  public final byte variant;

  public LauncherEventHandler(Transformer transformer, byte variant) {
    this.variant = variant;
    delegate = transformer;
  }

  @Override
  public final Object convert(Object obj) {
    byte variant = this.variant;
    Unit unit = Unit.INSTANCE;
    Transformer transformer = delegate;

    // Variants 0 and 1 forward the String unchanged. Any other variant forwards Pair.value.
    // The delegate's result is discarded and Unit is returned.
    switch (variant) {
      case 0:
        LauncherCompanion launcherCompanion = LauncherActivity.Companion;
        // An argument that is not a String throws ClassCastException here, before the delegate
        // runs.
        transformer.convert((String) obj);
        return unit;

      case 1:
        LauncherCompanion launcherCompanion2 = LauncherActivity.Companion;
        transformer.convert((String) obj);
        return unit;

      default:
        // An argument that is not a Pair throws ClassCastException. A null second element is still
        // forwarded to the delegate.
        Pair appEntry = (Pair) obj;
        transformer.convert(appEntry.getSecond());
        return unit;
    }
  }
}
