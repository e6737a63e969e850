/*
 * Implements several two-argument callbacks in one class, with the branch picked by the type byte
 * and target fixed at construction. Type 0 opens a contact's quick-contact view for a row, and
 * type 1 starts dragging a widget from the drawer sheet. Type 2 makes an icon fully opaque when
 * its item tag matches an app id. Any other type checks one element of an emitting coroutine's
 * context against a SafeCollector's collect context. Branches cast target and both arguments
 * without checks, so callers must pass the types each branch expects.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.FeedDrawerController;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Binary lambda target.
 */
public final class LauncherActionFunction implements BinaryFunction {
    public final byte type;
    public final Object target;

    public LauncherActionFunction(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        byte type = this.type;
        Object target = this.target;
        // Types 0 and 2 return Unit; type 1 returns a Boolean and the last branch an Integer.
        Unit unit = Unit.INSTANCE;

        switch (type) {
            case 0: {
                final FeedDrawerController controller = (FeedDrawerController) target;
                final ContactRecord contact = (ContactRecord) p1;
                final View row = (View) p2;

                // getClass is called only so that a null argument throws NullPointerException
                // here.
                contact.getClass();
                row.getClass();

                final TaskHost imageLoader = controller.imageLoader;
                // The lookup URI is built from the contact id and lookup key, and it is used both
                // for the quick-contact view and for the fallback intent.
                final Uri contactUri = ContactsContract.Contacts.getLookupUri(contact.getContactId(), contact.getLookupKey());
                final Context context = imageLoader.context;

                Object launchResult;
                try {
                    ContactsContract.QuickContact.showQuickContact(context, row, contactUri, 3, null);
                    // The outcome is kept as a value, either Unit or a Failure, so the check below
                    // can test it without a second catch.
                    launchResult = unit;
                } catch (Throwable t) {
                    launchResult = new Failure(t);
                }

                // Fall back to a plain view intent when the quick contact badge cannot be shown
                if (Success.exceptionOrNull(launchResult) != null) {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", contactUri));
                    } catch (Throwable t) {
                        /* ignore */
                    }
                }

                return unit;
            }

            case 1: {
                final DrawerSheetController controller = (DrawerSheetController) target;
                final AppWidgetProviderInfo provider = (AppWidgetProviderInfo) p1;
                final View anchor = (View) p2;

                provider.getClass();
                anchor.getClass();

                final DragController drag = controller.launcherHost.activity.drag;
                // drag is a late-initialized property, and reading it before assignment throws
                // through throwUninitializedPropertyAccess.
                if (drag == null) {
                    Intrinsics.throwUninitializedPropertyAccess("drag");
                    throw null;
                }

                final boolean started;
                // When dragging is disabled, nothing starts and false is returned to the caller.
                if (drag.isDragDisabled()) {
                    started = false;
                } else {
                    final LauncherState state = (LauncherState) drag.launcherHost.stateHolder.getValue();
                    final LauncherPrefs prefs = state.prefs;

                    // The launcher's centre point and the cell width and height from the current
                    // preferences feed computeWidgetSpan, which returns the widget's span as a
                    // width and height pair.
                    final Pair launcherCenter = drag.launcherActivity.getCenter();
                    final int centerX = ((Number) launcherCenter.getFirst()).intValue();
                    final int centerY = ((Number) launcherCenter.getSecond()).intValue();

                    final Pair computedSpan = LauncherUtils.computeWidgetSpan(
                            drag.getContext(),
                            provider,
                            centerX,
                            centerY,
                            prefs.cellWidth,
                            prefs.cellHeight
                    );

                    final int computedSpanWidth = ((Number) computedSpan.getFirst()).intValue();
                    final int computedSpanHeight = ((Number) computedSpan.getSecond()).intValue();

                    // The drag carries a WidgetPlacement with the computed span and is anchored at
                    // the tapped view.
                    DragController.beginDrag(
                            drag,
                            anchor,
                            new WidgetPlacement(provider, computedSpanWidth, computedSpanHeight),
                            null,
                            false,
                            null,
                            12
                    );

                    started = true;
                }

                return started;
            }

            case 2: {
                final String appId = (String) target;
                ((Integer) p1).intValue();
                final View icon = (View) p2;

                icon.getClass();
                // Only the icon whose tag under R.id.tag_item_id equals the captured app id is
                // made opaque; other views are left as they are.
                if (Intrinsics.areEqual(icon.getTag(R.id.tag_item_id), appId)) {
                    icon.setAlpha(1F);
                }

                return unit;
            }
            default: {
                final kotlinx.coroutines.flow.internal.SafeCollector op = (kotlinx.coroutines.flow.internal.SafeCollector) target;

                // p1 is the running count so far and p2 is one element of the emitting coroutine's
                // context.
                final int count = (int) p1;
                kotlin.coroutines.CoroutineContext.Element binding = (kotlin.coroutines.CoroutineContext.Element) p2;

                // The collector's element with the same key, or null when the collect context
                // lacks that key.
                final kotlin.coroutines.CoroutineContext.Element existing = op.collectContext.get(binding.getKey());

                if (binding.getKey() == kotlinx.coroutines.Job.Key) {
                    // Walk up from the emitting job past scope coroutines until the collector's job
                    // or another kind of job is reached
                    CancellableJob child = null;
                    CancellableJob parent = (CancellableJob) existing;
                    CancellableJob childOfThat = (CancellableJob) binding;

                    while (true) {
                        // Reaching the top without meeting a non-scope job leaves child null.
                        if (childOfThat == null) {
                            child = null;
                            break;
                        }
                        if (childOfThat == parent || !(childOfThat instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            child = childOfThat;
                            break;
                        }

                        kotlinx.coroutines.internal.ScopeCoroutine coroutine = (kotlinx.coroutines.internal.ScopeCoroutine) childOfThat;
                        kotlinx.coroutines.ChildHandle handle = coroutine.getParentHandle$kotlinx_coroutines_core();
                        // Steps to the parent job through the scope coroutine's parent handle; a
                        // missing handle ends the walk with null.
                        childOfThat = handle != null ? (CancellableJob) handle.getParent() : null;
                    }

                    // The resolved job must be the collector's own job, or both must be null;
                    // anything else means the value came from a different coroutine.
                    if (child != parent) {
                        throw new IllegalStateException(("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + child + ", expected child of " + parent + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }

                    // A Job element adds to the count only when the collect context has one.
                    if (parent != null) {
                        return count + 1;
                    } else {
                        return count;
                    }
                } else {
                    // Any other element must be the very same instance as the collector's; a
                    // mismatch returns Integer.MIN_VALUE instead of a count.
                    if (binding != existing) {
                        return Integer.MIN_VALUE;
                    }

                    return count + 1;
                }
            }
        }
    }
}
