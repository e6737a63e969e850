/*
 * Coroutine body that writes two integers into a ResultWrapper: kind 0 stores them as horizontal
 * and vertical desktop padding, kind 1 as theme schedule start and end. invoke hands the wrapper
 * to create, which copies first, second and kind into a new task and stores the wrapper in scope.
 * It then runs that task's invokeSuspend; both kinds return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SchedulePrefsWriter extends TypedSurfaceBase implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so invokeSuspend must run on a task made by create, or scope is null
     * when put is called.
     */
    public Object scope;
    public final byte kind;
    public final int first;
    public final int second;

    public SchedulePrefsWriter(int i, int i2, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.first = i;
        this.second = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                ((SchedulePrefsWriter) create(continuation, resultWrapper)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SchedulePrefsWriter) create(continuation, resultWrapper)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                SchedulePrefsWriter schedulePrefsWriter = new SchedulePrefsWriter(this.first, this.second, continuation, (byte) 0);
                schedulePrefsWriter.scope = obj;
                return schedulePrefsWriter;
            default:
                SchedulePrefsWriter schedulePrefsWriter2 = new SchedulePrefsWriter(this.first, this.second, continuation, (byte) 1);
                schedulePrefsWriter2.scope = obj;
                return schedulePrefsWriter2;
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // After the resume value is checked, both padding values go through UiUtils.clamp
                // with limits 0 and 48 before being stored.
                UiUtils.throwIfFailed(obj);
                ((ResultWrapper) this.scope).put(LauncherUtils2.desktopPaddingHKey, new Integer(UiUtils.clamp(this.first, 0, 48)));
                ((ResultWrapper) this.scope).put(LauncherUtils2.desktopPaddingVKey, new Integer(UiUtils.clamp(this.second, 0, 48)));
                break;
            default:
                // Same check first; the two schedule values use limits 0 and 1439 instead.
                UiUtils.throwIfFailed(obj);
                // Minutes of the day, 0..1439
                ((ResultWrapper) this.scope).put(LauncherUtils2.themeScheduleStartKey, new Integer(UiUtils.clamp(this.first, 0, 1439)));
                ((ResultWrapper) this.scope).put(LauncherUtils2.themeScheduleEndKey, new Integer(UiUtils.clamp(this.second, 0, 1439)));
                break;
        }
        return Unit.INSTANCE;
    }
}
