/*
 * A Runnable whose byte id chooses one action to run against the stored m50 fragment. Most ids
 * pass a lifecycle event either to fragment.P.d or to the static R.e, or set fragment.F. The ids
 * that cast the fragment to et also hide or show its dialog k0, or remove or add its observer j0
 * in the chain held by S. The observer chain is a doubly linked list of a31 entries: observers.b
 * is the first entry, observers.c the last, the d field points forward, the e field points
 * backward, and observers.e holds a count.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.solsavel.launcher.R;

import java.util.Set;
import java.util.WeakHashMap;
import androidx.lifecycle.Lifecycle;

public final class LifecycleRunnable implements Runnable {
    public final byte id;
    public final m50 fragment;

    public LifecycleRunnable(m50 fragment, byte id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Ids 0 to 20 each have their own case, and any other id runs the default branch.
        byte id = this.id;
        // This holds the c value of an existing chain entry for the observer, when one is found in
        // case 5 or the default branch.
        mn0 existing = null;
        m50 fragment = this.fragment;
        switch (id) {
            case 0:
                com.solsavel.launcher.R.e(Lifecycle.Event.ON_PAUSE);
                return;
            case 1:
                fragment.P.d(Lifecycle.Event.ON_PAUSE);
                return;
            case 2:
                fragment.F = true;
                return;
            case 3:
                fragment.P.d(Lifecycle.Event.ON_DESTROY);
                return;
            case 4:
                fragment.F = true;
                return;
            case 5:
                {
                    et dialogFragment = (et) fragment;
                    dialogFragment.F = true;
                    // m0 is set only when neither n0 nor m0 is already set.
                    if (!dialogFragment.n0 && !dialogFragment.m0) {
                        dialogFragment.m0 = true;
                    }
                    fs0 liveData = dialogFragment.S;
                    ct observer = dialogFragment.j0;
                    // fs0.a is called with the operation name before the chain is touched.
                    fs0.a("removeObserver");
                    d31 observers = liveData.b;
                    WeakHashMap iterators = observers.d;
                    a31 entry;
                    // A linear scan from the first entry along d, comparing each entry's b with
                    // the observer. It stops at the first match or at the end.
                    for (entry = observers.b; entry != null && !entry.b.equals(observer); entry = entry.d) {}
                    if (entry != null) {
                        observers.e--;
                        // Each key of the d map gets a(entry) while the entry's links are still
                        // intact, before it is unlinked below.
                        if (!iterators.isEmpty()) {
                            for (c31 iterator : (Set<c31>) iterators.keySet()) {
                                iterator.a(entry);
                            }
                        }
                        // Unlink the entry from the observer list.
                        a31 previous = entry.e;
                        a31 next = entry.d;
                        // With no previous entry, the removed entry was the first, so b moves on
                        // to the next one. With no following entry, it was the last, so c moves
                        // back. For example, removing X from A, X, B leaves A.d = B and B.e = A.
                        if (previous != null) {
                            previous.d = next;
                        } else {
                            observers.b = next;
                        }
                        a31 following = entry.d;
                        if (following != null) {
                            following.e = previous;
                        } else {
                            observers.c = previous;
                        }
                        entry.d = null;
                        entry.e = null;
                        existing = entry.c;
                    }
                    if (existing != null) {
                        // a(false) runs only on the c value of an entry that was actually removed.
                        // A missing observer changes nothing.
                        existing.a(false);
                    }
                    return;
                }
            case 6:
                fragment.F = true;
                return;
            case 7:
                fragment.P.d(Lifecycle.Event.ON_RESUME);
                return;
            case 8:
                com.solsavel.launcher.R.e(Lifecycle.Event.ON_RESUME);
                return;
            case 9:
                com.solsavel.launcher.R.e(Lifecycle.Event.ON_STOP);
                return;
            case 10:
                com.solsavel.launcher.R.e(Lifecycle.Event.ON_DESTROY);
                return;
            case 11:
                fragment.B();
                return;
            case 12:
                fragment.P.d(Lifecycle.Event.ON_CREATE);
                return;
            case 13:
                com.solsavel.launcher.R.e(Lifecycle.Event.ON_CREATE);
                return;
            case 14:
                fragment.P.d(Lifecycle.Event.ON_STOP);
                return;
            case 15:
                {
                    et dialogFragment = (et) fragment;
                    dialogFragment.F = true;
                    // Hides the dialog only when k0 is set; a null dialog is skipped.
                    Dialog dialog = dialogFragment.k0;
                    if (dialog != null) {
                        dialog.hide();
                    }
                    return;
                }
            case 16:
                ((et) fragment).F = true;
                return;
            case 17:
                fragment.E(fragment.H);
                return;
            case 18:
                {
                    et dialogFragment = (et) fragment;
                    dialogFragment.F = true;
                    Dialog dialog = dialogFragment.k0;
                    if (dialog != null) {
                        // The owner tags on the decor view make this fragment the lifecycle,
                        // ViewModel-store and saved-state owner for lookups made from views inside
                        // the dialog window.
                        dialogFragment.l0 = false;
                        dialog.show();
                        View decorView = dialogFragment.k0.getWindow().getDecorView();
                        decorView.setTag(R.id.view_tree_lifecycle_owner, dialogFragment);
                        decorView.setTag(R.id.view_tree_view_model_store_owner, dialogFragment);
                        decorView.setTag(R.id.view_tree_saved_state_registry_owner, dialogFragment);
                    }
                    return;
                }
            case 19:
                fragment.P.d(Lifecycle.Event.ON_START);
                return;
            case 20:
                com.solsavel.launcher.R.e(Lifecycle.Event.ON_START);
                return;
            default:
                {
                    j5 activity = fragment.v.u;
                    et dialogFragment = (et) fragment;
                    dialogFragment.F = true;
                    o50 host = dialogFragment.v;
                    if ((host == null ? null : host.t) != null) {
                        dialogFragment.F = true;
                    }
                    fs0 liveData = dialogFragment.S;
                    ct observer = dialogFragment.j0;
                    fs0.a("observeForever");
                    // The wrapper is built before the lookup but is used only if the observer is
                    // not already in the chain.
                    mn0 wrapper = new mn0(liveData, observer);
                    d31 observers = liveData.b;
                    a31 entry;
                    for (entry = observers.b; entry != null && !entry.b.equals(observer); entry = entry.d) {}
                    // A matching entry keeps its own c value and the new wrapper is dropped.
                    // Otherwise the wrapper goes in as a new entry at the end.
                    if (entry != null) {
                        existing = entry.c;
                    } else {
                        // Append a new entry at the tail of the observer list.
                        a31 added = new a31(observer, wrapper);
                        observers.e++;
                        a31 tail = observers.c;
                        // In an empty chain the new entry becomes both the first and the last.
                        if (tail == null) {
                            observers.b = added;
                            observers.c = added;
                        } else {
                            tail.d = added;
                            added.e = tail;
                            observers.c = added;
                        }
                    }
                    // a(true) runs only on a newly added wrapper, so registering the same observer
                    // twice does not call it again.
                    if (existing == null) {
                        wrapper.a(true);
                    }
                    // m0 is cleared unless n0 is set.
                    if (!dialogFragment.n0) {
                        dialogFragment.m0 = false;
                    }
                    return;
                }
        }
    }

    /**
     * The Bundle argument is ignored, so this behaves like the two-argument constructor.
     */
    public LifecycleRunnable(m50 fragment, Bundle bundle, byte id) {
        this.id = id;
        this.fragment = fragment;
    }
}
