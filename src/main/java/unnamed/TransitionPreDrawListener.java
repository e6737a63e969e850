/*
 * Starts a pending transition on a scene root just before the root's next draw, or tears it down
 * if the root is detached first. onPreDraw claims the root from the shared pending set and records
 * the transition as running there. It then ends the transitions already running and pairs start
 * and end snapshots. Last, it cancels older animators on the same views and creates and runs the
 * new ones. Both callbacks unregister this object first, so it acts once per registration.
 * transition and sceneRoot must be set before registration, because neither callback checks them
 * for null.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ChangeEvent transition;
    public ViewGroup sceneRoot;
    @Override
    public final boolean onPreDraw() {
        ChangeEvent transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        // Removing both listeners first means no later frame comes back into this method,
        // whichever path it takes below.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // If the root is no longer pending, for example because onViewDetachedFromWindow already
        // removed it, nothing starts. Returning true lets the frame draw as usual.
        if (!TransitionManagerUtils.pendingTransitions.remove(sceneRoot)) {
            return true;
        }

        // Add to running list, handle end to remove it
        ArrayMapCompat runningTransitions = TransitionManagerUtils.getRunningTransitions();
        ArrayList<ChangeEvent> currentTransitions = (ArrayList<ChangeEvent>) runningTransitions.get(sceneRoot);
        ArrayList<ChangeEvent> previousRunningTransitions = null;
        // The first transition on a root creates the root's list in the shared running map.
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<ChangeEvent>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // The copy is taken before the new transition is added, so the loop that ends older
            // transitions sees only those and never the new one.
            previousRunningTransitions = new ArrayList<ChangeEvent>(currentTransitions);
        }
        currentTransitions.add(transition);
        transition.addListener(new RunningTransitionRemover(this, runningTransitions));
        // Values are captured before any older transition is ended.
        transition.captureValues(sceneRoot, false);
        if (previousRunningTransitions != null) {
            for (ChangeEvent oldTransition : previousRunningTransitions) {
                oldTransition.end(sceneRoot);
            }
        }
        // The two lists stay aligned: index i in both holds one start/end pair, with null on the
        // side that has no snapshot.
        transition.startValuesList = new ArrayList<TransitionValuesSnapshot>();
        transition.endValuesList = new ArrayList<>();
        ConditionViewBinding startValues = transition.startValuesMaps;
        ConditionViewBinding endValues = transition.endValuesMaps;
        // These are working maps of snapshots not yet paired. Each matching pass removes what it
        // pairs, and whatever is left becomes an unpaired entry.
        BaseArrayMap unmatchedStartValues = new ArrayMapCompat((ArrayMapCompat) startValues.lock);
        BaseArrayMap unmatchedEndValues = new ArrayMapCompat((ArrayMapCompat) endValues.lock);
        // The order of transitionTypes decides which rule claims a view first. Once a view is
        // paired it leaves the working maps, and no later rule can use it. Values other than 1 to
        // 4 are skipped.
        for (int i = 0; i < transition.transitionTypes.length; ++i) {
            int idx;
            View oldView;
            View newView;
            switch (transition.transitionTypes[i]) {
                case 1: {
                    // Rule 1 pairs a view with itself. The loop runs backwards because removeAt
                    // shifts every later index down by one.
                    for (idx = unmatchedStartValues.size - 1; idx >= 0; --idx) {
                        View view = (View) unmatchedStartValues.keyAt(idx);
                        TransitionValuesSnapshot endValue;
                        // The end entry is removed as part of this test, so it is gone even when
                        // its view then fails isValidTarget.
                        if (view == null || !transition.isValidTarget(view) || (endValue = (TransitionValuesSnapshot) unmatchedEndValues.remove(view)) == null || !transition.isValidTarget(endValue.view)) continue;
                        TransitionValuesSnapshot startValue = (TransitionValuesSnapshot) unmatchedStartValues.removeAt(idx);
                        transition.startValuesList.add(startValue);
                        transition.endValuesList.add(endValue);
                    }
                    break;
                }
                case 2: {
                    // Rules 2, 3 and 4 use tables from a key to a view. Old and new views with
                    // equal keys are paired, and then their snapshots are taken from the working
                    // maps. A forward walk works here because removals hit the working maps, not
                    // the table being walked.
                    BaseArrayMap oldValues = (ArrayMapCompat) startValues.pending;
                    BaseArrayMap newValues = (ArrayMapCompat) endValues.pending;
                    idx = oldValues.size;
                    for (var k = 0; k < idx; ++k) {
                        oldView = (View) oldValues.valueAt(k);
                        if (oldView == null || !transition.isValidTarget(oldView)) continue;
                        newView = (View) newValues.get(oldValues.keyAt(k));
                        if (newView == null || !transition.isValidTarget(newView)) continue;
                        TransitionValuesSnapshot originalValues = (TransitionValuesSnapshot) unmatchedStartValues.get(oldView);
                        TransitionValuesSnapshot endValue = (TransitionValuesSnapshot) unmatchedEndValues.get(newView);
                        // Either snapshot may already have been used by an earlier rule.
                        if (originalValues == null || endValue == null) continue;
                        transition.startValuesList.add(originalValues);
                        transition.endValuesList.add(endValue);
                        unmatchedStartValues.remove(oldView);
                        unmatchedEndValues.remove(newView);
                    }
                    break;
                }
                case 3: {
                    // This is the same pairing, keyed by int.
                    SparseArray oldValues = (SparseArray) startValues.handler;
                    SparseArray newValues = (SparseArray) endValues.handler;
                    idx = oldValues.size();
                    for (var k = 0; k < idx; ++k) {
                        oldView = (View) oldValues.valueAt(k);
                        if (oldView == null || !transition.isValidTarget(oldView)) continue;
                        newView = (View) newValues.get(oldValues.keyAt(k));
                        if (newView == null || !transition.isValidTarget(newView)) continue;
                        TransitionValuesSnapshot originalValues = (TransitionValuesSnapshot) unmatchedStartValues.get(oldView);
                        TransitionValuesSnapshot endValue = (TransitionValuesSnapshot) unmatchedEndValues.get(newView);
                        if (originalValues == null || endValue == null) continue;
                        transition.startValuesList.add(originalValues);
                        transition.endValuesList.add(endValue);
                        unmatchedStartValues.remove(oldView);
                        unmatchedEndValues.remove(newView);
                    }
                    break;
                }
                case 4: {
                    // This is the same pairing again, keyed by long.
                    LongSparseMap oldValues = (LongSparseMap) startValues.current;
                    LongSparseMap newValues = (LongSparseMap) endValues.current;
                    idx = oldValues.size2();
                    for (var k = 0; k < idx; ++k) {
                        oldView = (View) oldValues.valueAt(k);
                        if (oldView == null || !transition.isValidTarget(oldView)) continue;
                        newView = (View) newValues.get(oldValues.keyAt(k));
                        if (newView == null || !transition.isValidTarget(newView)) continue;
                        TransitionValuesSnapshot startVaues = (TransitionValuesSnapshot) unmatchedStartValues.get(oldView);
                        TransitionValuesSnapshot endValue = (TransitionValuesSnapshot) unmatchedEndValues.get(newView);
                        if (startVaues == null || endValue == null) continue;
                        transition.startValuesList.add(startVaues);
                        transition.endValuesList.add(endValue);
                        unmatchedStartValues.remove(oldView);
                        unmatchedEndValues.remove(newView);
                    }
                    break;
                }
            }
        }
        // A leftover start snapshot is a view with no end state, and it becomes the pair
        // (snapshot, null). Every leftover value is read without a null check.
        for (int i = 0; i < unmatchedStartValues.size; ++i) {
            TransitionValuesSnapshot originalValues = (TransitionValuesSnapshot) unmatchedStartValues.valueAt(i);
            if (!transition.isValidTarget(originalValues.view)) continue;
            transition.startValuesList.add(originalValues);
            transition.endValuesList.add(null);
        }
        // A leftover end snapshot likewise becomes (null, snapshot). With rule 1 only, start views
        // A and B and end views B and C give the pairs (B, B), (A, null) and (null, C).
        for (int i = 0; i < unmatchedEndValues.size; ++i) {
            TransitionValuesSnapshot originalValues = (TransitionValuesSnapshot) unmatchedEndValues.valueAt(i);
            if (!transition.isValidTarget(originalValues.view)) continue;
            transition.endValuesList.add(originalValues);
            transition.startValuesList.add(null);
        }
        BaseArrayMap runningAnimators = ChangeEvent.getRunningAnimators();
        int numOldAnims = runningAnimators.size;
        WindowId windowId = sceneRoot.getWindowId();
        // The walk runs backwards because entries may be removed inside the loop.
        for (int i = numOldAnims - 1; i >= 0; --i) {
            Animator anim = (Animator) runningAnimators.keyAt(i);
            if (anim == null) continue;
            AnimationInfo oldInfo = (AnimationInfo) runningAnimators.get(anim);
            if (oldInfo == null) continue;
            ChangeEvent oldTransition = oldInfo.transition;
            View view = oldInfo.view;
            // Only animators on a view in this root's window are considered.
            if (view == null || !windowId.equals(oldInfo.windowId)) continue;
            TransitionValuesSnapshot oldValues = oldInfo.values;
            TransitionValuesSnapshot startValue = transition.getStartValues(view, true);
            TransitionValuesSnapshot endValue = transition.getEndValues(view, true);
            // When the transition's lookups find neither snapshot, the view-keyed end map is tried
            // directly.
            if (startValue == null && endValue == null) {
                endValue = (TransitionValuesSnapshot) ((ArrayMapCompat) endValues.lock).get(view);
            }
            // An older animator is left alone when nothing is known about its view, or when its
            // own transition reports no change between what it animated and the new end values.
            if (startValue == null && endValue == null || !oldTransition.isTransitionRequired(oldValues, endValue)) continue;
            oldTransition.getResolver();
            // An active animator is cancelled and stays in the map. One that is neither running
            // nor started is only removed from it.
            if (anim.isRunning() || anim.isStarted()) {
                anim.cancel();
                continue;
            }
            runningAnimators.remove(anim);
        }
        transition.createAnimators(sceneRoot, transition.startValuesMaps, transition.endValuesMaps,
                transition.startValuesList, transition.endValuesList);
        transition.runAnimators();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    /**
     * Mirrors the start of onPreDraw, and removing the root from the pending set leaves no pending
     * start for it. Every transition still running on the root is ended, and then this transition
     * is finished with true.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewGroup root = sceneRoot;
        ChangeEvent parentTransition = this.transition;
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        root.removeOnAttachStateChangeListener(this);
        TransitionManagerUtils.pendingTransitions.remove(root);
        ArrayList runningTransitions = (ArrayList) TransitionManagerUtils.getRunningTransitions().get(root);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            int size = runningTransitions.size();
            for (int i = 0; i < size; i++) {
                ((ChangeEvent) runningTransitions.get(i)).end(root);
            }
        }
        parentTransition.finish(true);
    }
}
