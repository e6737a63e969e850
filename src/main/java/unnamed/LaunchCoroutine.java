package unnamed;

import android.net.Uri;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block launched for a finished pick, chosen by kind. Kind 2 loads a picked photo into
 * the item with the given key (loadPhotoInto); kind 6 stores a gesture's new action
 * (saveGestureMapping). The block runs one suspending call and completes with Unit.
 */
public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public int label;

    /**
     * Kind 2: owner is the LauncherActivity, first the item key and second the picked Uri. Kind 6:
     * owner is the LauncherViewModel, first the Gesture and second its ActionParams.
     */
    public LaunchCoroutine(Object owner, Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchCoroutine(this.owner, this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object outcome;
                if (this.kind == 2) {
                    outcome = ActionCoroutineKt.loadPhotoInto((LauncherActivity) this.owner, (Uri) this.second, (String) this.first, this);
                } else {
                    outcome = ActionCoroutineKt.saveGestureMapping((LauncherViewModel) this.owner, (Gesture) this.first, (ActionParams) this.second, this);
                }
                if (outcome == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Resumed after the suspending call; a failure is rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
