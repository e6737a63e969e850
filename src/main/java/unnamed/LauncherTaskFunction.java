/*
 * Function-reference adapter whose convert call dispatches on mode against the bound receiver.
 * Mode 0 maps an app-widget id to a cached or newly created host view. Modes 1 and 2 turn an item
 * key into an icon or a display label, mode 3 starts a web search for a query, and the default
 * mode opens a URL. Keys in modes 1 and 2 are first resolved to a LaunchableApp; when the key's
 * first part holds a '|', the text after it names a shortcut, looked up by id among the shortcuts
 * for that package and user serial. Mode 3 and the default mode return Unit, while the others may
 * return null.
 */
package unnamed;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.view.View;

import com.solsavel.launcher.LauncherActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.Pair;

public final class LauncherTaskFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Transformer {
    public final byte mode;

    public LauncherTaskFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object convert(Object p0) {
        Object result = null;
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                // In mode 0 the receiver's pendingMap caches one view per widget id.
                int appWidgetId = ((Number) p0).intValue();
                AppWidgetController controller = (AppWidgetController) receiver;
                AppWidgetProviderInfo appWidgetInfo = controller.widgetManager.getAppWidgetInfo(appWidgetId);
                LinkedHashMap pendingMap = controller.pendingMap;
                // When the widget manager no longer knows the id, its cached view is dropped and
                // null is returned, so a stale entry is never handed out.
                if (appWidgetInfo == null) {
                    pendingMap.remove(Integer.valueOf(appWidgetId));
                } else {
                    View widgetView = (View) pendingMap.get(appWidgetId);
                    if (widgetView == null) {
                        // A new view is cached only when creation succeeds. A null creation leaves
                        // the map unchanged and returns null, so the next call tries again.
                        AppWidgetHostView createdView = controller.createWidgetView(appWidgetId, appWidgetInfo);
                        if (createdView != null) {
                            pendingMap.put(appWidgetId, createdView);
                            result = createdView;
                        }
                    } else {
                        result = widgetView;
                    }
                }
                return result;
            case 1:
                String key = (String) p0;
                key.getClass();
                LauncherActivity activity = (LauncherActivity) receiver;
                LauncherCompanion companion = LauncherActivity.Companion;
                LaunchableApp app = activity.resolveComponent(key);
                if (app != null) {
                    // Example: a first part of pkg|compose gives the shortcut id compose. Without
                    // a '|' the shortcut search is skipped entirely.
                    Pair parsedKey = KeyParser.parseKey(key);
                    String secondPart = (String) parsedKey.getFirst();
                    if (TextSearchKt.containsChar(secondPart, '|')) {
                        String suffix = TextSearchKt.substringAfterChar(secondPart, '|', secondPart);
                        Iterator iterator = activity.getAppComponent().getShortcuts(app.packageName, app.userSerial).iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Object element = iterator.next();
                            if (((ShortcutInfo) element).getId().equals(suffix)) {
                                result = element;
                                break;
                            }
                        }
                        // result doubles as the loop match and stays null when no shortcut id
                        // matches.
                        ShortcutInfo shortcutInfo = (ShortcutInfo) result;
                        if (shortcutInfo != null) {
                            result = activity.getAppComponent().launcherRegistry.getShortcutIcon(shortcutInfo);
                            // A matched shortcut whose icon comes back null does not end the
                            // lookup; control falls through to the app icon.
                            if (result != null) {
                                return result;
                            }
                        }
                    }
                    // Also reached when the first part has no '|' or no shortcut matched. A key
                    // that resolves to no app yields null.
                    result = activity.getAppComponent().launcherRegistry.loadIcon(app);
                }
                return result;
            case 2:
                String key2 = (String) p0;
                key2.getClass();
                LauncherActivity activity2 = (LauncherActivity) receiver;
                LauncherCompanion companion2 = LauncherActivity.Companion;
                LaunchableApp app2 = activity2.resolveComponent(key2);
                if (app2 != null) {
                    long userSerial = app2.userSerial;
                    String packageName = app2.packageName;
                    String appLabel = app2.label;
                    // A blank app label counts as missing. The label is then taken from the first
                    // app in the current state with the same package name and user serial, and it
                    // may still end up null.
                    if (TextSearchKt.isBlank(appLabel)) {
                        appLabel = null;
                    }
                    if (appLabel == null) {
                        Iterator appIterator = ((LauncherState) activity2.getAppComponent().stateHolder.getValue()).apps.iterator();
                        Object appMatch;
                        while (true) {
                            if (appIterator.hasNext()) {
                                Object element = appIterator.next();
                                LaunchableApp item = (LaunchableApp) element;
                                if (item.packageName.equals(packageName) && item.userSerial == userSerial) {
                                    appMatch = element;
                                    break;
                                }
                            } else {
                                appMatch = null;
                                break;
                            }
                        }
                        LaunchableApp launchableApp = (LaunchableApp) appMatch;
                        appLabel = launchableApp != null ? launchableApp.label : null;
                    }
                    Pair parsedKey2 = KeyParser.parseKey(key2);
                    String secondPart2 = (String) parsedKey2.getFirst();
                    if (TextSearchKt.containsChar(secondPart2, '|')) {
                        String suffix2 = TextSearchKt.substringAfterChar(secondPart2, '|', secondPart2);
                        Iterator shortcutIterator = activity2.getAppComponent().getShortcuts(packageName, userSerial).iterator();
                        Object shortcutMatch = null;
                        while (true) {
                            if (!shortcutIterator.hasNext()) {
                                break;
                            }
                            Object element = shortcutIterator.next();
                            if (((ShortcutInfo) element).getId().equals(suffix2)) {
                                shortcutMatch = element;
                                break;
                            }
                        }
                        ShortcutInfo shortcutInfo2 = (ShortcutInfo) shortcutMatch;
                        CharSequence label;
                        // The short label is preferred. The long label is used when the short one
                        // is null, and the label is null when no shortcut matched.
                        if (shortcutInfo2 == null || (label = shortcutInfo2.getShortLabel()) == null) {
                            label = shortcutInfo2 != null ? shortcutInfo2.getLongLabel() : null;
                        }
                        String shortcutLabel = label != null ? label.toString() : null;
                        // Example: app label Mail and shortcut label Compose give Mail: Compose.
                        // If only the shortcut label exists it is returned alone; otherwise the
                        // app label, possibly null, is returned.
                        if (shortcutLabel != null && appLabel != null) {
                            return CoreUtils.concat(appLabel, ": ", shortcutLabel);
                        }
                        if (shortcutLabel != null) {
                            return shortcutLabel;
                        }
                    }
                    result = appLabel;
                }
                return result;
            case 3:
                String query = (String) p0;
                query.getClass();
                Context ctx = (LauncherActivity) receiver;
                LauncherCompanion companion3 = LauncherActivity.Companion;
                ctx.getClass();
                // Mode 3 first tries the platform web-search action, with the query passed as the
                // query extra.
                Intent intent = new Intent("android.intent.action.WEB_SEARCH").putExtra("query", query);
                intent.getClass();
                // Any Throwable from startActivity, such as ActivityNotFoundException, is captured
                // as a Failure instead of propagating.
                Object createFailure;
                try {
                    ctx.startActivity(intent);
                    createFailure = unit;
                } catch (Throwable th) {
                    createFailure = new Failure(th);
                }
                Throwable exception = Success.exceptionOrNull(createFailure);

                // The fallback fires an ACTION_VIEW of a search results address, with the query
                // percent-encoded by Uri.encode (a b becomes a%20b). Errors from this second
                // attempt are swallowed, so the call still returns Unit.
                if (exception != null) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/search?q=" + Uri.encode(query)));
                    try {
                        ctx.startActivity(intent2);
                    } catch (Throwable th2) {
                    }
                }
                return unit;
            default:
                String url = (String) p0;
                url.getClass();
                LauncherActivity activity3 = (LauncherActivity) receiver;
                LauncherCompanion companion4 = LauncherActivity.Companion;
                // The default mode hands the string straight to openUrl after a null check.
                activity3.openUrl(url);
                return unit;
        }
    }
}
