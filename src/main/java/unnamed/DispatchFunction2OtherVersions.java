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

/**
 * Parts of DispatchFunction2.convert moved here unchanged: mode 3 is a copy of RecyclerView's
 * ItemTouchHelper.startDrag, which reads package-private fields (DispatchFunction2 now calls the
 * public startDrag); mode 15 reads a labs search entry of another version of the program, a class
 * the tree does not have, and no caller builds it. This file stays out of the build.
 */
final class DispatchFunction2OtherVersions {
    public final byte mode;
    public final Object target;

    DispatchFunction2OtherVersions(Object value, byte mode) {
        this.mode = mode;
        this.target = value;
    }

    public final Object convert(Object obj) {
        Object next = this.target;
        switch (this.mode) {
            case 3: {
                ItemDragHelper helper = (ItemDragHelper) next;
                ViewHolder holder = (ViewHolder) obj;
                holder.getClass();
                // dragging only starts when the drag flags are set
                if ((DragDirections.toAbsolute(196611, helper.recyclerView.getLayoutDirection()) & 0xff0000) != 0) {
                    if (holder.itemView.getParent() != helper.recyclerView) {
                        Log.e("ItemTouchHelper",
                                "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                    } else {
                        VelocityTracker tracker = helper.velocityTracker;
                        if (tracker != null) {
                            tracker.recycle();
                        }
                        helper.velocityTracker = VelocityTracker.obtain();
                        helper.dy = 0.0F;
                        helper.dx = 0.0F;
                        helper.select(holder, 2);
                    }
                } else {
                    Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                }
                break;
            }
            case 15: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                SettingsCompanion settingsCompanion = SettingsActivity.Companion;
                launcherPrefs.getClass();
                return ((LabsSearchEntry) next).value;
            }
        }
        return null;
    }
}
