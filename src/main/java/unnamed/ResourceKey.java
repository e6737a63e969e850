/*
 * Derives two lookup strings from a LaunchableApp. The first joins the user serial, package name
 * and class name with slashes; for example, serial 0, package "p" and class "C" give "0/p/C". The
 * second is the label in lowercase.
 */
package unnamed;

import java.util.Locale;

public final class ResourceKey {

    public final LaunchableApp source;

    public final String key;
    public final String normalizedName;

    public ResourceKey(LaunchableApp source) {
        // A null app throws NullPointerException here, before any field is set.
        source.getClass();

        this.source = source;

        key = source.userSerial + "/" + source.packageName + "/" + source.className;

        // Locale.ROOT makes lowercasing independent of the device locale; for example, "TITLE"
        // becomes "title" even under a Turkish locale.
        String lowerCase = source.label.toLowerCase(Locale.ROOT);
        lowerCase.getClass();

        normalizedName = lowerCase;
    }
}
