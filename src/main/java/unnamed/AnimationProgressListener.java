/*
 * Forwards each frame of a float ValueAnimator to an AnimationTarget, passing the current animated
 * value together with an offset that is fixed when the listener is built. Every update sends that
 * same offset, so one target can tell several listeners apart by it.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * {@link android.animation.ValueAnimator}の更新をリスンし、
 * {@link AnimationTarget}の`applyProgress`メソッドにアニメーションの進行状況と
 * 保持している値を渡すリスナークラスです。
 */
public final class AnimationProgressListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Receives every update; shared with whoever built the listener.
     */
    public final AnimationTarget target;
    public final float offset;

    /**
     * AnimationProgressListenerのインスタンスを生成します。
     *
     * @param target アニメーションの進行状況を受け取るAnimationTarget
     * @param offset 進行状況と一緒に渡される値
     */
    public AnimationProgressListener(AnimationTarget target, float offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // valueAnimatorから現在のアニメーション値を取得
        final Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Float values (for example one made with
        // ValueAnimator.ofFloat): an Integer value makes this cast throw ClassCastException, and a
        // null value makes the unboxing throw NullPointerException.
        final float progress = (Float) animatedValue; // 値をfloatにキャスト

        // target.applyProgress()メソッドを呼び出し、アニメーションの進行状況とオフセットを渡す
        this.target.applyProgress(progress, this.offset);
    }
}
