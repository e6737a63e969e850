/*
 * Adapts a LauncherViewModel to the Transformer interface, and the type byte fixed at construction
 * selects one of five behaviours. Types 0 to 2 take a String and return an icon or label loaded
 * through FeedCardDialogs. Type 3, and any other value, start a LaunchActionLambda through
 * host.launchInScope and return Unit.
 */
package unnamed;

import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.List;
import kotlin.Unit;

public final class ActionHandler implements Transformer {
    public final byte type;
    public final LauncherViewModel host;

    public ActionHandler(LauncherViewModel host, byte type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object convert(Object o) {
        // Each branch casts the input to the type it expects, and the getClass call after the cast
        // throws NullPointerException on a null argument before the host is used.
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        LauncherViewModel host = this.host;
        switch (type) {
            case 0:
                String label = (String)o;
                label.getClass();
                List targets = FeedCardDialogs.weekDayLabelIds;
                return FeedCardDialogs.loadTargetIcon(host, label);
            case 1:
                String icon = (String)o;
                icon.getClass();
                targets = FeedCardDialogs.weekDayLabelIds;
                return FeedCardDialogs.loadTargetLabel(host, icon);
            case 2:
                String target = (String)o;
                target.getClass();
                targets = FeedCardDialogs.weekDayLabelIds;
                return FeedCardDialogs.loadTargetIcon(host, target);
            case 3:
                target = (String)o;
                target.getClass();
                // The target string reaches LaunchActionLambda with variant byte 11, while the
                // fallback branch below uses 28.
                host.launchInScope(new LaunchActionLambda(host, target, null, (byte) 11));
                return unit;
            default:
                // Every type other than 0 to 3 lands here, so the input must be a LabelFont; only
                // its name() string is passed on.
                LabelFont launch = (LabelFont)o;
                launch.getClass();
                String kindName = launch.name();
                host.launchInScope(new LaunchActionLambda(host, kindName, null, (byte) 28));
                return unit;
        }
    }
}
