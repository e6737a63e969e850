/*
 * An immutable value holding one app's header row: package, label, icon, widget and shortcut
 * counts and an expanded flag. equals and hashCode cover all six fields, so two headers are
 * interchangeable only when every field matches, including the expanded state and the same icon as
 * judged by the Drawable's own equals.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * `AppHeader`クラスは、アプリケーションのヘッダー情報（パッケージ名、ラベル、アイコン、
 * ウィジェット数、ショートカット数、展開状態）を保持するデータクラスです。
 * `HeaderInfo`インターフェースを実装しています。
 */
public final class AppHeader implements HeaderInfo {

    public final String packageName;
    public final String label;
    public final Drawable icon;
    public final int widgetCount;
    public final int shortcutCount;
    public final boolean expanded;

    public AppHeader(
            String packageName,
            String label,
            Drawable icon,
            int widgetCount,
            int shortcutCount,
            boolean expanded
    ) {
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
        this.widgetCount = widgetCount;
        this.shortcutCount = shortcutCount;
        this.expanded = expanded;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AppHeader)) {
            return false;
        }

        final AppHeader other = (AppHeader) obj;
        // Fields are checked cheapest-to-reject first, but every one of the six must match for
        // true.
        if (!Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, other.icon)) { // Drawableのequalsはインスタンス参照比較になることが多い
            return false;
        }
        if (widgetCount != other.widgetCount) {
            return false;
        }
        if (shortcutCount != other.shortcutCount) {
            return false;
        }

        return expanded == other.expanded;
    }

    @Override
    public int hashCode() {
        // The hash is seeded from packageName, so hashCode throws NullPointerException for a null
        // package name even though equals compares such headers without dereferencing it.
        int hash = AtomicFieldHelper.combineHashString(label, packageName.hashCode() * 31, 31);

        final int prime = 31;
        // A null icon adds 0, so two headers differing only in a null versus a hash-0 icon hash
        // alike but are still unequal.
        if (icon == null) {
            hash += 0;
        } else {
            hash += icon.hashCode();
        }
        hash *= prime;

        hash = AtomicFieldHelper.combineHashInt(widgetCount, hash, 31);
        hash = AtomicFieldHelper.combineHashInt(shortcutCount, hash, 31);

        // expanded is added last without a further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false, so toggling expansion always changes the hash.
        hash += Boolean.hashCode(expanded);
        return hash;
    }

    @Override
    public String toString() {
        // The text begins with "Header(" rather than the class name; anything matching on this
        // output must use that prefix.
        return "Header(packageName=" + packageName +
                ", label=" + label +
                ", icon=" + icon +
                ", widgetCount=" + widgetCount +
                ", shortcutCount=" + shortcutCount +
                ", expanded=" + expanded + ')';
    }
}
