/*
 * Suspend lambda that edits launcher preferences in one of three ways chosen by type. Type 0 adds
 * key to the dismissed smart-folder set. Type 1 counts a launch of key and re-stamps its
 * recent-launch entry. Any other type removes drawer groups whose id equals key. invoke builds a
 * copy bound to the mutable preferences through create and runs its body at once.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Action for editing preferences.
 */
public final class PreferenceEditAction extends TypedSurfaceBase implements Function2<Object, Object, Object> {
   /**
    * Mutable preferences the copy edits; create sets this field.
    */
   public Object data;
   public final String key;
   public final byte type;

   /**
    * type selects which edit runs, and key names the item edited.
    */
   public PreferenceEditAction(String key, Continuation continuation, byte type) {
      super(2, continuation);
      this.type = type;
      this.key = key;
   }

   @Override
   public final Object invoke(Object prefs, Object continuation) {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      MutablePreferences preferences = (MutablePreferences) prefs;
      Continuation completion = (Continuation) continuation;
      switch (type) {
         case 0:
            {
               ((PreferenceEditAction) create(completion, preferences)).invokeSuspend(unit);
               return unit;
            }
         case 1:
            {
               ((PreferenceEditAction) create(completion, preferences)).invokeSuspend(unit);
               return unit;
            }
         default:
            {
               ((PreferenceEditAction) create(completion, preferences)).invokeSuspend(unit);
               return unit;
            }
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object data) {
      switch (type) {
         case 0:
            {
               PreferenceEditAction action = new PreferenceEditAction(key, continuation, (byte) 0);
               action.data = data;
               return action;
            }
         case 1:
            {
               PreferenceEditAction action = new PreferenceEditAction(key, continuation, (byte) 1);
               action.data = data;
               return action;
            }
         default:
            {
               PreferenceEditAction action = new PreferenceEditAction(key, continuation, (byte) 2);
               action.data = data;
               return action;
            }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte type = this.type;
      Object found = null;
      Unit unit = Unit.INSTANCE;
      String key = this.key;
      Set empty = EmptyCollections.SET;
      switch (type) {
         case 0:
            {
               MutablePreferences preferences = (MutablePreferences) this.data;
               // The resume result is checked first, before any preference is touched.
               UiUtils.throwIfFailed(result);
               Preferences.Key dismissedKey = LauncherUtils2.smartFoldersDismissedKey;
               Set dismissed = (Set) preferences.get(dismissedKey);
               // A missing set counts as empty, and adding a key that is already present leaves
               // the set unchanged.
               preferences.set(dismissedKey, SetsKt.plus(dismissed != null ? dismissed : empty, key));
               return unit;
            }
         case 1:
            {
               Preferences.Key recentKey = LauncherUtils2.recentLaunchesKey;
               MutablePreferences preferences = (MutablePreferences) this.data;
               UiUtils.throwIfFailed(result);
               Preferences.Key countsKey = LauncherUtils2.launchCountsKey;
               Iterable counts = (Set) preferences.get(countsKey);
               if (counts == null) {
                  counts = empty;
               }
               // Entries are stored as "key=value"
               for (Object entry : counts) {
                  // Matching takes the text before the last '=', so an entry such as 'a=b=3'
                  // belongs to key 'a=b'.
                  if (TextSearchKt.substringBeforeLastChar((String) entry, '=').equals(key)) {
                     found = entry;
                     break;
                  }
               }
               String existing = (String) found;
               Integer parsed;
               int count;
               // A missing entry, or a count that does not parse, starts from 0; for example,
               // 'mail=x' becomes 'mail=1', while 'mail=4' becomes 'mail=5'.
               if (existing != null && (parsed = NumberParser.parseIntOrNull(TextSearchKt.substringAfterLastChar(existing, '='))) != null) {
                  count = parsed;
               } else {
                  count = 0;
               }
               Set toRemove;
               // The old entry for key is removed before the new one is added, so only one count
               // per key remains.
               if (existing != null) {
                  toRemove = UiUtils.setOf(existing);
               } else {
                  toRemove = empty;
               }
               Set remaining;
               if (toRemove.isEmpty()) {
                  remaining = ListUtils.toSet(counts);
               } else {
                  LinkedHashSet filtered = new LinkedHashSet<>();
                  for (Object entry : counts) {
                     if (!toRemove.contains(entry)) {
                        filtered.add(entry);
                     }
                  }
                  remaining = filtered;
               }
               // The new count is written back as key=count.
               count++;
               preferences.set(countsKey, SetsKt.plus(remaining, key + "=" + count));
               Set recent = (Set) preferences.get(recentKey);
               Set recentEntries = recent != null ? recent : empty;
               // Every recent entry for key is dropped, then one entry stamped with the current
               // time in milliseconds is added.
               ArrayList others = new ArrayList<>();
               Iterator iterator = recentEntries.iterator();
               while (iterator.hasNext()) {
                  Object entry = iterator.next();
                  if (!TextSearchKt.substringBeforeLastChar((String) entry, '=').equals(key)) {
                     others.add(entry);
                  }
               }
               // After sorting, only the first 12 entries are kept, so the stored recent set never
               // exceeds 12.
               preferences.set(
                  recentKey,
                  ListUtils.toSet(
                     ListUtils.take(
                        ListUtils.sortedWith(
                           ListUtils.plus(others, key + "=" + System.currentTimeMillis()),
                           new MultiKeyComparator((byte) 11)
                        ),
                        12
                     )
                  )
               );
               return unit;
            }
         default:
            {
               MutablePreferences preferences = (MutablePreferences) this.data;
               UiUtils.throwIfFailed(result);
               // Group entries are stored as serialized strings and must be parsed to read their
               // id.
               Preferences.Key groupsKey = LauncherUtils2.drawerGroupsKey;
               Set groups = (Set) preferences.get(groupsKey);
               Set groupEntries = groups != null ? groups : empty;
               ArrayList kept = new ArrayList<>();
               Iterator iterator = groupEntries.iterator();
               while (iterator.hasNext()) {
                  Object entry = iterator.next();
                  String serialized = (String) entry;
                  GroupEntry.Companion.getClass();
                  // An entry that fails to parse is compared using a null id.
                  GroupEntry group = GroupEntries.parse(serialized);
                  if (!Checks.equal(group != null ? group.id : null, key)) {
                     kept.add(entry);
                  }
               }
               // Entries whose id equals key are dropped, and the remaining entries are written
               // back as the new set.
               preferences.set(groupsKey, ListUtils.toSet(kept));
               return unit;
            }
      }
   }
}
