/*
 * Prepares a pop of the top back-stack entry of a SettingsController and reports whether the pop
 * happened. It stores that entry on the controller as poppingRecord and flags each fragment in its
 * ops as poppingBackStack. It then hands the caller's records and isRecordPop lists to the
 * controller's popBackStack. Afterwards, if back-stack listeners are registered and records holds
 * anything, it gathers the fragments of every record before visiting the listeners.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class BackStackPopHandler implements BackStackAction {

    public final SettingsController fragmentManager;

    public BackStackPopHandler(SettingsController settingsController) {
        this.fragmentManager = settingsController;
    }

    @Override // unnamed.BackStackAction
    public final boolean prepareBackStackPop(ArrayList records, ArrayList isRecordPop) {
        SettingsController fragmentManager = this.fragmentManager;
        ArrayList listeners = fragmentManager.backStackListeners;
        // Level 2 matches Log.VERBOSE, the level of the Log.v call it guards.
        if (SettingsController.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "FragmentManager has the following pending actions inside of prepareBackStackState: " + fragmentManager.pendingActions);
        }
        boolean popped = false;
        // With an empty back stack, popped stays false, but the listener step below still runs on
        // whatever records already holds.
        if (fragmentManager.backStack.isEmpty()) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
        } else {
            ArrayList backStack = fragmentManager.backStack;
            // The top entry is the last element, so a stack of 3 entries stores index 2.
            fragmentManager.poppingRecord = (BackStackEntry) backStack.get(backStack.size() - 1);
            ArrayList ops = fragmentManager.poppingRecord.ops;
            int size = ops.size();
            // Ops whose listener is null are skipped; every other fragment in the entry is marked
            // before popBackStack runs.
            for (int i = 0; i < size; i++) {
                BaseFragment lifecycleRecord = ((LifecycleRecord) ops.get(i)).listener;
                if (lifecycleRecord != null) {
                    lifecycleRecord.poppingBackStack = true;
                }
            }
            // The result of popBackStack becomes this method's return value, unless the listener
            // step returns false first.
            popped = fragmentManager.popBackStack(records, isRecordPop, -1, 0);
        }
        if (!listeners.isEmpty() && records.size() > 0) {
            ((Boolean) isRecordPop.get(records.size() - 1)).booleanValue();
            // A LinkedHashSet keeps each fragment once, even when several records share it, in the
            // order it was first seen.
            LinkedHashSet fragments = new LinkedHashSet();
            Iterator recordIterator = records.iterator();
            while (recordIterator.hasNext()) {
                fragments.addAll(SettingsController.fragmentsOf((BackStackEntry) recordIterator.next()));
            }
            Iterator listenerIterator = listeners.iterator();
            while (listenerIterator.hasNext()) {
                Object listener = listenerIterator.next();
                if (listener == null) {
                    Iterator fragmentIterator = fragments.iterator();
                    if (fragmentIterator.hasNext()) {
                        BaseFragment baseFragment = (BaseFragment) fragmentIterator.next();
                        throw null;
                    }
                } else {
                    Failures.fail();
                    return false;
                }
            }
        }
        return popped;
    }
}
