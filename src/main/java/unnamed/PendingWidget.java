package unnamed;

import android.content.ComponentName;
import java.util.Objects;

/**
 * A widget whose id is allocated but whose add is not finished yet (waiting for the bind
 * permission or the configuration activity); kept in the view model so the result callbacks find
 * it.
 */
public final class PendingWidget {
    public final int appWidgetId;
    public final ComponentName provider;
    public final WidgetAddTarget target;

    public PendingWidget(int appWidgetId, ComponentName provider, WidgetAddTarget target) {
        this.appWidgetId = appWidgetId;
        this.provider = provider;
        this.target = target;
    }

    public final int getAppWidgetId() {
        return appWidgetId;
    }

    public final ComponentName getProvider() {
        return provider;
    }

    public final WidgetAddTarget getTarget() {
        return target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingWidget)) {
            return false;
        }
        PendingWidget that = (PendingWidget) other;
        return appWidgetId == that.appWidgetId && provider.equals(that.provider) && Objects.equals(target, that.target);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(appWidgetId) * 31 + provider.hashCode()) * 31 + Objects.hashCode(target);
    }

    @Override
    public String toString() {
        return "PendingWidget(appWidgetId=" + appWidgetId + ", provider=" + provider + ", target=" + target + ")";
    }
}
