/*
 * Folder entry for lists and search. It wraps the folder group, its icon and its items, and at
 * construction derives a path and a sort key from the folder name.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Locale;

public final class FolderItem {
   public final GroupEntry folder;
   public final Drawable icon;
   public final List items;
   public final String path;
   public final String sortKey;

   public FolderItem(GroupEntry folder, Drawable icon, List items) {
      // Folder and icon must be non-null; items is not checked.
      folder.getClass();
      icon.getClass();
      this.folder = folder;
      this.icon = icon;
      this.items = items;
      String name = folder.name;
      // For example, a folder named "Games" gets the path "folder/Games" and the sort key "games".
      this.path = "folder/" + name;
      // Locale.ROOT lowercases the same way on every device locale, so the sort order does not
      // change with the user's language.
      String lowerName = name.toLowerCase(Locale.ROOT);
      lowerName.getClass();
      this.sortKey = lowerName;
   }

   public final GroupEntry getFolder() {
      return this.folder;
   }

   public final String getPath() {
      return this.path;
   }

   public final String getSortKey() {
      return this.sortKey;
   }

   public final List getItems() {
      return this.items;
   }
}
