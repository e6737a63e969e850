/*
 * Parses and formats comma-separated lists of AppAction names and holds the fixed action lists and
 * sets used as defaults. parseActions turns stored text into a set of actions, and formatActions
 * turns a set back into text. An empty set formats as "NONE", and parseActions maps "NONE" back to
 * the empty noneActions set, so an empty choice survives a round trip.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

public abstract class ActionSets {
	public static final List defaultActions;
	public static final ArrayList hiddenActions;
	public static final Set noneActions;
	public static final Set emptySet;

	/**
	 * Returns the caller's fallback set for an empty string. Otherwise each comma-separated token
	 * is matched against the AppAction entries by name, ignoring case. Tokens that match nothing
	 * are skipped, and repeated tokens collapse into the set. For example, "close_app,
	 * bogus,CLOSE_APP" yields {CLOSE_APP}.
	 */
	public static Set parseActions(final String s, final Set set) {
		s.getClass();
		set.getClass();
		if (s.length() == 0) {
			return set;
		}
		// Checked before splitting, so "none" in any case returns the empty set rather than going
		// through token matching.
		if (s.equalsIgnoreCase("NONE")) {
			return ActionSets.noneActions;
		}
		final Iterable splitToCharSequences =
			StringsKt.split(s, new char[] { ',' }, false, 0);
		final ActionCompanion companion = AppAction.Companion;
		final ArrayList<AppAction> list = new ArrayList<AppAction>();
		for (final String s2 : (Iterable<String>) splitToCharSequences) {
			companion.getClass();
			s2.getClass();
			final Iterator iterator2 = AppAction.entries.iterator();
			Object next = null;
			Object next2 = null;
			while (true) {
				final Iterator childIterator = iterator2;
				if (!childIterator.hasNext()) {
					next = null;
					break;
				}
				next2 = childIterator.next();
				// The token is passed through trimText before the case-insensitive name
				// comparison, and the first entry that matches wins.
				if (StringsKt.equals(((AppAction)next2).name(), TextSearchKt.trimText(s2).toString(), true)) {
					next = next2;
					break;
				}
			}
			final AppAction action = (AppAction)next;
			if (action == null) {
				continue;
			}
			list.add(action);
		}
		// If every token was unknown, the result is an empty set, the same as for "NONE".
		return CollectionsKt.toSet(list);
	}

	/**
	 * Walks AppAction.entries rather than the set, so the output always follows the enum's
	 * declaration order whatever order the set iterates in.
	 */
	public static String formatActions(final Set set) {
		if (set.isEmpty()) {
			return "NONE";
		}
		final ArrayList<AppAction> list = new ArrayList<AppAction>();
		final EnumEntries i = AppAction.entries;
		i.getClass();
		final Iterator iterator = i.iterator();
		while (iterator.hasNext()) {
			final AppAction action = (AppAction)iterator.next();
			if (set.contains(action)) {
				list.add(action);
			}
		}
		// Joins with commas and no prefix or suffix; the limit of -1 means no truncation.
		return CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
	}

	public static Set getEmptySet() {
		return ActionSets.emptySet;
	}

	public static Set getNoneActions() {
		return ActionSets.noneActions;
	}

	static {
		defaultActions = CollectionsKt.listOf(AppAction.PLAY_STORE,
			AppAction.CLOSE_APP,
			AppAction.RELAUNCH,
			AppAction.SAVE_APK);
		// Holds HIDE and UNINSTALL followed by the four defaultActions, six entries in all.
		hiddenActions = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf(AppAction.HIDE,
			AppAction.UNINSTALL),
			ActionSets.defaultActions);
		noneActions = SetsKt.emptySet();
		emptySet = SetsKt.setOf(AppAction.HIDE,
			AppAction.UNINSTALL);
	}
}
