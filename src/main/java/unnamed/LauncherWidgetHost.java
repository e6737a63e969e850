/*
 * Makes the system widget host build every widget view as a CornerWidgetHostView. onCreateView
 * ignores the widget id and provider info, so all widgets share that view class.
 */
package unnamed;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

public final class LauncherWidgetHost extends AppWidgetHost {
    public static final LauncherWidgetHostCompanion Companion = new LauncherWidgetHostCompanion();

    /**
     * hostId is handed to AppWidgetHost, which uses it to tell this host's widgets apart from
     * those of other hosts.
     */
    public LauncherWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    @Override
    public final AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        return new CornerWidgetHostView(context);
    }
}
