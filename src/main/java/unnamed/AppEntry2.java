/*
 * Immutable record of a label, icon, package name, activity name and user id, with getters for the
 * icon and label.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AppEntry2 {
 public final String label;

 public final Drawable icon;

 public final String packageName;

 public final String activityName;

 public final long userId;

public AppEntry2(
  long user,
  Drawable icon,
  String label,
  String packageName,
  String activityName) {
  // getClass() throws NullPointerException if label or packageName is null, before any field is
  // set; icon and activityName may be null.
  label.getClass();
  packageName.getClass();
  this.label = label;
  this.icon = icon;
  this.packageName = packageName;
  this.activityName = activityName;
  this.userId = user;
 }

 public final Drawable getIcon() {
  return this.icon;
 }

 public final String getLabel() {
  return this.label;
 }
}
