/*
 * Item animator that queues move and change animations for item views and tracks queued and
 * running work in per-kind lists so that it can be cut short. animateChange and
 * animateMoveInternal set each view's starting translation and alpha, then queue a MoveInfo or
 * ChangeInfo record. endAnimation finishes one holder wherever it appears, and endAnimations
 * finishes everything. Each finish snaps the view to no translation and full alpha and calls
 * dispatchAnimationFinished, and hasPendingAnimations reports whether any list still holds an
 * entry.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class PageItemAnimator extends ItemAnimatorBase {
    /**
     * Shared by all instances; prepareForAnimation takes it once from a fresh ValueAnimator.
     */
    public static TimeInterpolator defaultInterpolator;
    public boolean isAnimating;
    /**
     * The pending lists hold holders or MoveInfo/ChangeInfo records that are queued but not yet
     * started. The Batches lists hold lists of such records, and the four lists named Animations
     * hold holders whose view animations endAnimations cancels.
     */
    public ArrayList pendingRemoves;
    public ArrayList pendingAdds;
    public ArrayList pendingMoves;
    public ArrayList pendingChanges;
    public ArrayList additionBatches;
    public ArrayList moveBatches;
    public ArrayList changeBatches;
    public ArrayList fadeAnimations;
    public ArrayList addAnimations;
    public ArrayList removeAnimations;
    public ArrayList alphaAnimations;

    /**
     * Cancels the view property animation of every holder in the list.
     */
    public static void cancelAnimations(ArrayList holders) {
        for (int index = holders.size() - 1; index >= 0; index--) {
            ((ItemHolder) holders.get(index)).itemView.animate().cancel();
        }
    }

    /**
     * Queues a change from the preInfo position to the postInfo position. When
     * newHolder.isNewHolder() is true, the target stays at preInfo, so nothing moves. The same
     * holder on both sides becomes a plain move.
     */
    @Override
    public final boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, ItemAnimInfo preInfo, ItemAnimInfo postInfo) {
        int fromX = preInfo.left;
        int fromY = preInfo.top;
        int toY;
        int toX;
        if (newHolder.isNewHolder()) {
            toX = preInfo.left;
            toY = preInfo.top;
        } else {
            toX = postInfo.left;
            toY = postInfo.top;
        }
        if (oldHolder == newHolder) {
            return animateMoveInternal(oldHolder, fromX, fromY, toX, toY);
        }
        // The old view's translation and alpha are read before prepareForAnimation, because its
        // endAnimation call can reset them; they are written back afterwards.
        View view = oldHolder.itemView;
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        float alpha = view.getAlpha();
        prepareForAnimation(oldHolder);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setAlpha(alpha);
        View newView = newHolder.itemView;
        prepareForAnimation(newHolder);
        // The new view starts where the old one is drawn. For example, going from y 0 to y 100
        // with an old translationY of 10 gives -(100 - 0 - 10) = -90, so the new view is drawn at
        // 10.
        newView.setTranslationX(-(int) (toX - fromX - translationX));
        newView.setTranslationY(-(int) (toY - fromY - translationY));
        newView.setAlpha(0.0F);
        pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    /**
     * The start is the current drawn position (layout plus translation), read before
     * prepareForAnimation, so an interrupted move continues from where the view is. For example,
     * fromX 0, translationX 20 and toX 100 give startX 20 and deltaX 80; translationX -80 keeps
     * the view drawn at 20. A zero delta on both axes finishes at once and returns false.
     */
    public final boolean animateMoveInternal(ItemHolder viewHolder, int fromX, int fromY, int toX, int toY) {
        View view = viewHolder.itemView;
        int startX = fromX + ((int) view.getTranslationX());
        int startY = fromY + ((int) viewHolder.itemView.getTranslationY());
        prepareForAnimation(viewHolder);
        int deltaX = toX - startX;
        int deltaY = toY - startY;
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(viewHolder);
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        pendingMoves.add(new MoveInfo(viewHolder, startX, startY, toX, toY));
        return true;
    }

    /**
     * Ends whichever side of the change viewHolder fills, restores no translation and full alpha,
     * and reports the holder finished. Returns false and touches nothing when the holder is on
     * neither side. A change is complete once both sides are null.
     */
    public final boolean endChangeForHolder(ChangeInfo changeInfo, ItemHolder viewHolder) {
        if (changeInfo.newHolder == viewHolder) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != viewHolder) {
                return false;
            }
            changeInfo.oldHolder = null;
        }
        View view = viewHolder.itemView;
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        dispatchAnimationFinished(viewHolder);
        return true;
    }

    /**
     * Finishes every queued or batched entry for this holder at once. The view snaps to no
     * translation and full alpha, and each match dispatches a finish. Lists are walked backwards
     * because entries are removed during the walk, and emptied batches are dropped.
     */
    @Override
    public final void endAnimation(ItemHolder viewHolder) {
        ArrayList additionBatches = this.additionBatches;
        ArrayList moveBatches = this.moveBatches;
        ArrayList changeBatches = this.changeBatches;
        View view = viewHolder.itemView;
        // The property animation is cancelled first so that it cannot write values after the
        // resets below.
        view.animate().cancel();
        ArrayList pendingMoves = this.pendingMoves;
        for (int index = pendingMoves.size() - 1; index >= 0; index--) {
            if (((MoveInfo) pendingMoves.get(index)).holder == viewHolder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(viewHolder);
                pendingMoves.remove(index);
            }
        }
        endMatchingAnimations(pendingChanges, viewHolder);
        if (pendingRemoves.remove(viewHolder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(viewHolder);
        }
        if (this.pendingAdds.remove(viewHolder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(viewHolder);
        }
        for (int index = changeBatches.size() - 1; index >= 0; index--) {
            ArrayList changes = (ArrayList) changeBatches.get(index);
            endMatchingAnimations(changes, viewHolder);
            if (changes.isEmpty()) {
                changeBatches.remove(index);
            }
        }
        for (int index = moveBatches.size() - 1; index >= 0; index--) {
            ArrayList moves = (ArrayList) moveBatches.get(index);
            for (int moveIndex = moves.size() - 1; moveIndex >= 0; moveIndex--) {
                if (((MoveInfo) moves.get(moveIndex)).holder == viewHolder) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(viewHolder);
                    moves.remove(moveIndex);
                    if (moves.isEmpty()) {
                        moveBatches.remove(index);
                    }
                    // Only the first match in each batch is ended; breaking out also stops
                    // moveIndex from reading a batch that was just removed.
                    break;
                }
            }
        }
        for (int index = additionBatches.size() - 1; index >= 0; index--) {
            ArrayList additions = (ArrayList) additionBatches.get(index);
            if (additions.remove(viewHolder)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(viewHolder);
                if (additions.isEmpty()) {
                    additionBatches.remove(index);
                }
            }
        }
        // The holder is also dropped from the four animation lists before the idle check.
        removeAnimations.remove(viewHolder);
        this.fadeAnimations.remove(viewHolder);
        alphaAnimations.remove(viewHolder);
        addAnimations.remove(viewHolder);
        dispatchFinishedWhenDone();
    }

    /**
     * Ends everything in order: queued records first, then, only while something is still pending,
     * every batch and the four animation lists.
     */
    @Override
    public final void endAnimations() {
        ArrayList pendingChanges = this.pendingChanges;
        ArrayList changeBatches = this.changeBatches;
        ArrayList additionBatches = this.additionBatches;
        ArrayList moveBatches = this.moveBatches;
        ArrayList pendingAdds = this.pendingAdds;
        ArrayList pendingRemoves = this.pendingRemoves;
        ArrayList pendingMoves = this.pendingMoves;
        for (int index = pendingMoves.size() - 1; index >= 0; index--) {
            MoveInfo moveInfo = (MoveInfo) pendingMoves.get(index);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(moveInfo.holder);
            pendingMoves.remove(index);
        }
        for (int index = pendingRemoves.size() - 1; index >= 0; index--) {
            dispatchAnimationFinished((ItemHolder) pendingRemoves.get(index));
            pendingRemoves.remove(index);
        }
        for (int index = pendingAdds.size() - 1; index >= 0; index--) {
            ItemHolder viewHolder = (ItemHolder) pendingAdds.get(index);
            viewHolder.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(viewHolder);
            pendingAdds.remove(index);
        }
        for (int index = pendingChanges.size() - 1; index >= 0; index--) {
            ChangeInfo changeInfo = (ChangeInfo) pendingChanges.get(index);
            ItemHolder oldHolder = changeInfo.oldHolder;
            if (oldHolder != null) {
                endChangeForHolder(changeInfo, oldHolder);
            }
            ItemHolder newHolder = changeInfo.newHolder;
            if (newHolder != null) {
                endChangeForHolder(changeInfo, newHolder);
            }
        }
        pendingChanges.clear();
        // A false result here means every batch and animation list is already empty, so the
        // remaining steps would do nothing.
        if (!hasPendingAnimations()) {
            return;
        }
        for (int index = moveBatches.size() - 1; index >= 0; index--) {
            ArrayList moves = (ArrayList) moveBatches.get(index);
            for (int moveIndex = moves.size() - 1; moveIndex >= 0; moveIndex--) {
                MoveInfo moveInfo = (MoveInfo) moves.get(moveIndex);
                View view = moveInfo.holder.itemView;
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(moveInfo.holder);
                moves.remove(moveIndex);
                if (moves.isEmpty()) {
                    moveBatches.remove(moves);
                }
            }
        }
        for (int index = additionBatches.size() - 1; index >= 0; index--) {
            ArrayList additions = (ArrayList) additionBatches.get(index);
            for (int addIndex = additions.size() - 1; addIndex >= 0; addIndex--) {
                ItemHolder viewHolder = (ItemHolder) additions.get(addIndex);
                viewHolder.itemView.setAlpha(1.0f);
                dispatchAnimationFinished(viewHolder);
                additions.remove(addIndex);
                if (additions.isEmpty()) {
                    additionBatches.remove(additions);
                }
            }
        }
        for (int index = changeBatches.size() - 1; index >= 0; index--) {
            ArrayList changes = (ArrayList) changeBatches.get(index);
            for (int changeIndex = changes.size() - 1; changeIndex >= 0; changeIndex--) {
                ChangeInfo changeInfo = (ChangeInfo) changes.get(changeIndex);
                ItemHolder oldHolder = changeInfo.oldHolder;
                if (oldHolder != null) {
                    endChangeForHolder(changeInfo, oldHolder);
                }
                ItemHolder newHolder = changeInfo.newHolder;
                if (newHolder != null) {
                    endChangeForHolder(changeInfo, newHolder);
                }
                if (changes.isEmpty()) {
                    changeBatches.remove(changes);
                }
            }
        }
        cancelAnimations(removeAnimations);
        cancelAnimations(addAnimations);
        cancelAnimations(this.fadeAnimations);
        cancelAnimations(alphaAnimations);
        ArrayList pendingCallbacks = this.pendingCallbacks;
        if (pendingCallbacks.size() > 0) {
            CoreUtils.releaseIfNotNull(pendingCallbacks.get(0));
            throw null;
        }
        pendingCallbacks.clear();
    }

    /**
     * Ends this holder's side in each change record and drops records whose two sides have both
     * ended; the backward walk keeps removals from skipping entries.
     */
    public final void endMatchingAnimations(ArrayList changes, ItemHolder viewHolder) {
        for (int index = changes.size() - 1; index >= 0; index--) {
            ChangeInfo changeInfo = (ChangeInfo) changes.get(index);
            if (endChangeForHolder(changeInfo, viewHolder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                changes.remove(changeInfo);
            }
        }
    }

    @Override
    public final boolean hasPendingAnimations() {
        // True while any queue, batch list or animation list holds an entry.
        return (this.pendingAdds.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingRemoves.isEmpty() && this.addAnimations.isEmpty() && this.removeAnimations.isEmpty() && this.fadeAnimations.isEmpty() && this.alphaAnimations.isEmpty() && this.moveBatches.isEmpty() && this.additionBatches.isEmpty() && this.changeBatches.isEmpty()) ? false : true;
    }

    /**
     * Does nothing while any animation is still pending.
     */
    public final void dispatchFinishedWhenDone() {
        if (!hasPendingAnimations()) {
            ArrayList pendingCallbacks = this.pendingCallbacks;
            if (pendingCallbacks.size() > 0) {
                CoreUtils.releaseIfNotNull(pendingCallbacks.get(0));
                throw null;
            }
            pendingCallbacks.clear();
            return;
        }
    }

    /**
     * Gives the view's property animator the shared interpolator, then finishes anything already
     * queued for this holder before a new animation is set up for it.
     */
    public final void prepareForAnimation(ItemHolder viewHolder) {
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        viewHolder.itemView.animate().setInterpolator(defaultInterpolator);
        endAnimation(viewHolder);
    }
}
