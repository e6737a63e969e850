/*
 * A single class whose four Object fields change meaning with the constructor used. The byte form
 * built with any value other than 8 is the shared instance from getInstance, and it manages
 * snackbar timeouts. In that form, current and pending hold SnackbarRecord values, and
 * scheduleTimeout posts delayed messages keyed by the record to a main-looper Handler.
 * pauseTimeout and resumeTimeout cancel or reschedule those messages under lock, and showNext
 * promotes the pending record. The Context form adapts ActionMode callbacks and caches wrappers.
 * The view form holds the three children found by bind.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConditionViewBinding {
    public final Object handler;
    public final Object lock;
    public Object current;
    public Object pending;

    /**
     * With 8, all four fields become map containers. Any other value builds the snackbar manager,
     * a lock object plus a Handler, and leaves current and pending null.
     */
    public ConditionViewBinding(byte b) {
        switch (b) {
            case 8:
                this.lock = new ArrayMapCompat(0);
                this.handler = new SparseArray();
                this.current = new LongSparseMap();
                this.pending = new ArrayMapCompat(0);
                break;
            default:
                lock = new Object();
                // Messages sent here are delivered on the main thread to a PendingMessageHandler
                // that holds this binding.
                handler = new Handler(Looper.getMainLooper(), new PendingMessageHandler(this));
                break;
        }
    }

    public ConditionViewBinding(LinearLayout rootView, View conditionButton, View conditionSubtitle, TextView conditionTitle) {
        this.lock = rootView;
        this.handler = conditionButton;
        this.current = conditionSubtitle;
        this.pending = conditionTitle;
    }

    /**
     * In this form current is the Context, handler the callback, lock the list of mode wrappers
     * and pending the menu-wrapper cache.
     */
    public ConditionViewBinding(Context context, ActionMode.Callback callback) {
        this.current = context;
        this.handler = callback;
        this.lock = new ArrayList();
        this.pending = new ArrayMap(0);
    }

    /**
     * In this form all four fields start as empty ArrayLists.
     */
    public ConditionViewBinding(String accountId) {
        this.lock = new ArrayList();
        new HashSet();
        this.handler = new ArrayList();
        this.current = new ArrayList();
        this.pending = new ArrayList();
    }

    /**
     * Finds the wrapper by an identity scan of the list, so repeated calls for the same mode
     * return one wrapper. A miss creates a wrapper and appends it. This needs the Context
     * constructor, because lock is cast to a list.
     */
    public ActionModeWrapper wrapActionMode(ActionModeRef arch) {
        ArrayList actionModes = (ArrayList) this.lock;
        int size = actionModes.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionMode = (ActionModeWrapper) actionModes.get(i);
            if (actionMode != null && actionMode.wrappedMode == arch) {
                return actionMode;
            }
        }
        ActionModeWrapper newActionMode = new ActionModeWrapper((Context) this.current, arch);
        actionModes.add(newActionMode);
        return newActionMode;
    }

    /**
     * Returns false when the record's callback reference is already empty. Otherwise it drops this
     * handler's messages whose object is the record, then sends what 1, with the duration as arg1
     * and the callback's snackbar, to SnackbarHost's handler.
     */
    public final boolean postToast(SnackbarRecord toastRecord, int duration) {
        SnackbarCallback toastCallback = (SnackbarCallback) toastRecord.callbackRef.get();
        if (toastCallback == null) {
            return false;
        }
        Handler handler = (Handler) this.handler;
        handler.removeCallbacksAndMessages(toastRecord);
        Handler mainHandler = SnackbarHost.mainHandler;
        Message message = mainHandler.obtainMessage(1, duration, 0, toastCallback.snackbar);
        mainHandler.sendMessage(message);
        return true;
    }

    /**
     * True only when a current record exists and its callback is this very instance, compared by
     * identity.
     */
    public final boolean isCurrent(SnackbarCallback toastCallback) {
        SnackbarRecord currentToast = (SnackbarRecord) this.current;
        return (currentToast == null || toastCallback == null || currentToast.callbackRef.get() != toastCallback) ? false : true;
    }

    public final boolean onActionItemClicked2(ActionModeRef arch, MenuItem menuItem) {
        return ((ActionMode.Callback) handler).onActionItemClicked(wrapActionMode(arch), new MenuItemWrapper((Context) this.current, (CompatMenuItem) menuItem));
    }

    /**
     * The menu wrapper is cached by the raw menu, so each menu is wrapped only once. The item
     * wrapper in onActionItemClicked2 is new on every call.
     */
    public final boolean onCreateActionMode(ActionModeRef arch, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.handler;
        ActionModeWrapper wrappedMode = wrapActionMode(arch);
        ArrayMap menuCache = (ArrayMap) this.pending;
        Menu wrappedMenu = (Menu) menuCache.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) this.current, (CompatMenu) menu);
            menuCache.put(menu, wrappedMenu);
        }
        return callback.onCreateActionMode(wrappedMode, wrappedMenu);
    }

    /**
     * Acts only for the current record and only once: it sets paused and removes its queued
     * timeout, so it cannot expire until resumed. A second pause does nothing.
     */
    public final void pauseTimeout(SnackbarCallback toast) {
        synchronized (this.lock) {
            if (isCurrent(toast)) {
                SnackbarRecord currentToast = (SnackbarRecord) this.current;
                if (!currentToast.paused) {
                    currentToast.paused = true;
                    ((Handler) this.handler).removeCallbacksAndMessages(currentToast);
                }
            }
        }
    }

    /**
     * Resuming reschedules the full duration, not the time that was left.
     */
    public final void resumeTimeout(SnackbarCallback toast) {
        synchronized (this.lock) {
            if (isCurrent(toast)) {
                SnackbarRecord currentToast = (SnackbarRecord) this.current;
                if (currentToast.paused) {
                    currentToast.paused = false;
                    scheduleTimeout(currentToast);
                }
            }
        }
    }

    /**
     * For example, -1 waits 1500 ms, 0 or -3 wait 2750 ms, and 4000 waits 4000 ms. Removing
     * earlier messages first keeps at most one queued timeout per record.
     */
    public final void scheduleTimeout(SnackbarRecord toastRecord) {
        Handler handler = (Handler) this.handler;
        int delayMillis = toastRecord.duration;
        // -2 never times out; other non-positive durations fall back to a short or long default delay
        if (delayMillis == -2) {
            return;
        }
        if (delayMillis <= 0) {
            if (delayMillis == -1) {
                delayMillis = 1500;
            } else {
                delayMillis = 2750;
            }
        }
        handler.removeCallbacksAndMessages(toastRecord);
        Message message = Message.obtain(handler, 0, toastRecord);
        handler.sendMessageDelayed(message, (long) delayMillis);
    }

    /**
     * Promotes pending to current and clears pending, then asks SnackbarHost's handler with what 0
     * to show its snackbar. If the callback is gone, current is reset to null. A null pending
     * leaves everything unchanged.
     */
    public final void showNext() {
        SnackbarRecord pendingDismiss = (SnackbarRecord) this.pending;
        if (pendingDismiss != null) {
            this.current = pendingDismiss;
            this.pending = null;
            SnackbarCallback dismissCallback = (SnackbarCallback) pendingDismiss.callbackRef.get();
            if (dismissCallback != null) {
                Handler handler = SnackbarHost.mainHandler;
                Message message = handler.obtainMessage(0, dismissCallback.snackbar);
                handler.sendMessage(message);
            } else {
                this.current = null;
            }
        }
    }

    public static ConditionViewBinding instance;

    /**
     * Created on the first call with byte 6, which gives the snackbar-manager form.
     */
    public static ConditionViewBinding getInstance() {
        ConditionViewBinding binding = ConditionViewBinding.instance;
        if (binding == null) {
            binding = new ConditionViewBinding((byte) 6);
            ConditionViewBinding.instance = binding;
        }
        return binding;
    }

    /**
     * Looks up the button, then the subtitle, then the title. viewId tracks the lookup in
     * progress, so the error names the first missing id, for example conditionSubtitle when only
     * the button was found. The root view must be a LinearLayout.
     */
    public static ConditionViewBinding bind(View rootView) {
        int viewId = R.id.conditionButton;
        ImageButton conditionButton = (ImageButton) UiUtils.findViewInChildren(rootView, R.id.conditionButton);
        if (conditionButton != null) {
            viewId = R.id.conditionSubtitle;
            TextView conditionSubtitle = (TextView) UiUtils.findViewInChildren(rootView, R.id.conditionSubtitle);
            if (conditionSubtitle != null) {
                viewId = R.id.conditionTitle;
                TextView conditionTitle = (TextView) UiUtils.findViewInChildren(rootView, R.id.conditionTitle);
                if (conditionTitle != null) {
                    return new ConditionViewBinding((LinearLayout) rootView, conditionButton, conditionSubtitle, conditionTitle);
                }
            }
        }
        ErrorHelper.raiseNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        return null;
    }
}
