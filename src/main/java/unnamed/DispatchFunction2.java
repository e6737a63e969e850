/*
 * A single Transformer whose behavior is chosen by a mode byte fixed at construction. target holds
 * the one captured value that mode works on. convert casts both target and its argument to the
 * types that mode expects, so a mismatched mode and value fail with ClassCastException. Modes that
 * only cause side effects return Unit.INSTANCE, while the others return a string, a Boolean, a
 * copied model or a Failure. Any mode number without its own case reaches the default branch,
 * which binds a widget.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.util.Log;
import android.view.VelocityTracker;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.data.AppOverride;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.FeedCard;
import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.ui.LabelOverride;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.xmlpull.v1.XmlPullParser;
import kotlin.Unit;
import kotlin.Pair;

public final class DispatchFunction2 implements Transformer {
    public final byte mode;
    public final Object target;

    /**
     * The loader argument is not stored. This constructor always selects mode 4, so the XML scan
     * collects into the given set.
     */
    public DispatchFunction2(IconPackLoader loader, LinkedHashSet linkedHashSet) {
        this.mode = (byte) 4;
        this.target = linkedHashSet;
    }

    public DispatchFunction2(Object value, byte mode) {
        this.mode = mode;
        this.target = value;
    }

    @Override
    public final Object convert(Object obj) {
        byte currentMode = this.mode;
        Object result = Unit.INSTANCE;
        Object next = this.target;
        switch (currentMode) {
            case 0:
                // The check uses reference identity, so a collection that contains itself prints a
                // marker instead of recursing.
                if (obj != ((kotlin.collections.AbstractCollection) next)) {
                    return String.valueOf(obj);
                }
                return "(this Collection)";
            case 1: {
                AppDrawerAdapter adapter = (AppDrawerAdapter) next;
                // The matcher's return value is not kept, and convert returns Unit for this mode.
                adapter.filterMatcher.invoke((AppItem) obj, adapter.query);
                break;
            }
            case 2:
                // Picks an array entry from the integer. Example: 9 % 7 = 2, which reads index 3.
                // Values 0 to 6 read indexes 1 to 7, so the array needs at least 8 entries. A
                // negative input such as -1 reads index 0.
                return ((String[]) next)[(((Integer) obj).intValue() % 7) + 1];
            case 3: {
                // A copy of ItemTouchHelper.startDrag (package-private fields) stood here; it is in
                // DispatchFunction2OtherVersions, out of the build. The real public call does the same.
                ((androidx.recyclerview.widget.ItemTouchHelper) next).startDrag((ViewHolder) obj);
                break;
            }
            case 4: {
                AbstractCollection uniqueIds = (LinkedHashSet) next;
                XmlPullParser pullParser = (XmlPullParser) obj;
                // getClass() here throws on a null argument, acting as a null check. The same
                // pattern recurs in the later modes.
                pullParser.getClass();
                try {
                    // Event type 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG. Every item
                    // tag's drawable attribute is added, the set drops duplicates, and insertion
                    // order is kept.
                    while (pullParser.getEventType() != 1) {
                        if (pullParser.getEventType() == 2 && Intrinsics.areEqual(pullParser.getName(), "item")) {
                            String drawable = pullParser.getAttributeValue(null, "drawable");
                            if (drawable != null) {
                                uniqueIds.add(drawable);
                            }
                        }
                        pullParser.next();
                    }
                } catch (Throwable th) {
                    // A parse error becomes a Failure return value instead of being thrown.
                    // Drawables added before the error stay in the set.
                    result = new Failure(th);
                }
                return result;
            }
            case 5: {
                LauncherActivity activity = (LauncherActivity) next;
                String widgetKey = (String) obj;
                LauncherCompanion launcherCompanion = LauncherActivity.Companion;
                widgetKey.getClass();
                AppWidgetController controller = activity.widgets;
                // Throws if the widgets controller has not been set up yet.
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("widgets");
                    throw null;
                }
                LauncherPrefs prefs = ((LauncherState) controller.viewModel.stateHolder.getValue()).prefs;
                Pair cellSize = controller.activity.getCellSize();
                int cellWidth = ((Number) cellSize.getFirst()).intValue();
                int cellHeight = ((Number) cellSize.getSecond()).intValue();
                // The grid cell size and the pref column and row counts go to the picker. Its
                // result callback is a LauncherTask2 carrying the controller and the widget key.
                ShortcutSheets.showWidgetPicker(controller.activity, cellWidth, cellHeight, prefs.columns, prefs.rows, null, null, prefs,
                        new LauncherTask2(controller, widgetKey, (byte) 18), null, 608);
                break;
            }
            case 6: {
                LauncherModel appList = (LauncherModel) obj;
                List hiddenPackages = (List) next;
                appList.getClass();
                // Only an empty model gets a copy with the captured list. A model that already has
                // items is returned unchanged.
                if (appList.items.isEmpty()) {
                    appList = LauncherModel.copy(appList, 0, hiddenPackages, 0, 0, null, null, 61);
                }
                return appList;
            }
            case 7: {
                FeedCard feedCard = (FeedCard) next;
                String settingsReturnTab = feedCard.cardId;
                LauncherModel currentModel = (LauncherModel) obj;
                currentModel.getClass();
                List currentCards = currentModel.feedCards;
                // Inserts or replaces a feed card by cardId. Example: cards [a, b] with a new b'
                // give [a, b'], with order kept. A new c gives [a, b, c], and an empty list gives
                // just [c].
                if (!currentCards.isEmpty()) {
                    Iterator iterator = currentCards.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            List appended = ListUtils.plus(currentCards, feedCard);
                            return LauncherModel.copy(currentModel, 0, null, 0, 0, null, appended, 31);
                        }
                    } while (!Intrinsics.areEqual(((FeedCard) iterator.next()).cardId, settingsReturnTab));
                    List arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(currentCards, 10));
                    Iterator iterator2 = currentCards.iterator();
                    while (iterator2.hasNext()) {
                        FeedCard feedCard2 = (FeedCard) iterator2.next();
                        // Every card with a matching id is replaced, so duplicates of that id all
                        // become the new card.
                        arrayList.add(Intrinsics.areEqual(feedCard2.cardId, settingsReturnTab) ? feedCard : feedCard2);
                    }
                    return LauncherModel.copy(currentModel, 0, null, 0, 0, null, arrayList, 31);
                }
                currentCards = ListUtils.plus(currentCards, feedCard);
                return LauncherModel.copy(currentModel, 0, null, 0, 0, null, currentCards, 31);
            }
            case 8: {
                ArrayList arrayList2 = (ArrayList) next;
                int index = ((Integer) obj).intValue();
                // Returns a Boolean bounds check. Example: for size 3, index 2 is true and index 3
                // or -1 is false.
                return index >= 0 && index < arrayList2.size();
            }
            case 9: {
                AppOverride appOverride = (AppOverride) obj;
                // The argument is ignored, and the captured override is always returned.
                return (AppOverride) next;
            }
            case 10: {
                CardKind kind = (CardKind) obj;
                CardKind type = (CardKind) next;
                OnboardingCompanion onboardingCompanion = OnboardingActivity.Companion;
                kind.getClass();
                // Compares the two kinds by reference.
                return Boolean.valueOf(kind == type);
            }
            case 11: {
                OnboardingActivity activity = (OnboardingActivity) next;
                OnBackPressedCallback onBackPressed = (OnBackPressedCallback) obj;
                OnboardingCompanion onboardingCompanion = OnboardingActivity.Companion;
                onBackPressed.getClass();
                PaddingViewHolder binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = ((ViewPager2) binding.pager).getCurrentItem();
                // On back, steps to the previous page when not on the first page. On the first
                // page it finishes only once onboarding is completed, and otherwise shows a short
                // hint toast.
                if (currentItem > 0) {
                    activity.goToPage(currentItem - 1);
                } else if ((Boolean) activity.isCompleted.getValue()) {
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.onboarding_skip_hint, 0).show();
                }
                break;
            }
            case 12: {
                SerialDescriptor desc = (SerialDescriptor) next;
                int i = ((Integer) obj).intValue();
                // Formats an element as its name, a colon and its descriptor's serial name.
                // Example: element "id" whose descriptor's serial name is X gives "id: X".
                return desc.getElementName(i) + ": " + desc.getElementDescriptor(i).getSerialName();
            }
            case 13: {
                AppSearchItem clicked = (AppSearchItem) obj;
                SearchController searchController = (SearchController) next;
                clicked.getClass();
                // The clicked item is only null-checked, and the results are rebuilt in every
                // case.
                searchController.rebuildResults();
                break;
            }
            case 14: {
                DivisibilityPredicate test = (DivisibilityPredicate) next;
                IndexedValue indexedValue = (IndexedValue) obj;
                indexedValue.getClass();
                // Passes the element's index and value to the captured predicate and returns its
                // Boolean.
                return (Boolean) test.invoke(indexedValue.index, indexedValue.value);
            }
            case 15: {
                // The body (a labs search entry of another version of the program, a class the tree
                // does not have) is in DispatchFunction2OtherVersions, out of the build; no caller
                // builds kind 15.
                throw new IllegalArgumentException("DispatchFunction2 mode 15");
            }
            case 16: {
                LaunchableApp comp = (LaunchableApp) obj;
                Set enabled = (Set) next;
                SettingsCompanion settingsCompanion = SettingsActivity.Companion;
                comp.getClass();
                // Membership is tested on a "serial/package/class" key. Example: serial 0, package
                // p and class C give "0/p/C".
                return enabled.contains(comp.userSerial + "/" + comp.packageName + "/" + comp.className);
            }
            case 17: {
                LabelOverride labelOverride = (LabelOverride) obj;
                labelOverride.getClass();
                // Returns a copy of the override that carries the captured enum's name().
                return LabelOverride.copy(labelOverride, null, ((Enum) next).name(), null, null, 13);
            }
            case 18: {
                LauncherItem item = (LauncherItem) obj;
                LauncherItem drag = (LauncherItem) next;
                item.getClass();
                // Items match by equal id values, not by the same object.
                return Boolean.valueOf(Intrinsics.areEqual(item.id, drag.id));
            }
            default: {
                // Reached by every mode without its own case. It binds the chosen provider info
                // with no target.
                AppWidgetController controller = (AppWidgetController) next;
                AppWidgetProviderInfo info = (AppWidgetProviderInfo) obj;
                info.getClass();
                controller.bindNewWidget(info, WidgetNoneTarget.INSTANCE);
                break;
            }
        }
        return result;
    }
}
