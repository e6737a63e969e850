package unnamed;

import android.view.View;

import com.solsavel.launcher.data.LauncherPrefs;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * A two-argument function whose behaviour is chosen by mode. Several modes serve as fold steps
 * over ExecContext elements.
 */
public final class DispatchFunction implements TwoArgFunction {
    public final byte mode;
    public DispatchFunction(byte mode) {
        this.mode = mode;
    }
    @Override
    public final Object apply(Object obj, Object other) {
        byte mode = this.mode;
        Integer num = null;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ExecContext acc = (ExecContext) obj;
                ExecContextElement element = (ExecContextElement) other;
                // The element's old entry is removed first, so each key appears at most once in
                // the result.
                ExecContext rest = acc.without(element.getKey());
                EmptyExecContext empty = EmptyExecContext.INSTANCE;
                if (rest != empty) {
                    // keep the interceptor as the outermost entry
                    InterceptorKey key = InterceptorKey.INSTANCE;
                    ContextInterceptor interceptor = (ContextInterceptor) rest.find(key);
                    ExecContext plus;
                    if (interceptor == null) {
                        plus = new JoinedExecContext(element, rest);
                    } else {
                        ExecContext remaining = rest.without(key);
                        if (remaining == empty) {
                            plus = new JoinedExecContext(interceptor, element);
                        } else {
                            plus = new JoinedExecContext(interceptor, new JoinedExecContext(element, remaining));
                        }
                    }
                    return plus;
                }
                // Nothing else remains, so the element alone is the result.
                return element;
            }
            case 1:
                return ((ExecContext) obj).combine((ExecContextElement) other);
            case 2:
                return ((ExecContext) obj).combine((ExecContextElement) other);
            case 3: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ExecContextElement element = (ExecContextElement) other;
                // The element is ignored and the accumulated boolean is returned unchanged.
                return Boolean.valueOf(booleanValue);
            }
            case 4: {
                StoreUpdate update = (StoreUpdate) obj;
                Throwable th = (Throwable) other;
                DeferredResult deferred = update.deferred;
                // A null cause still fails the deferred result, using a cancellation error in
                // place of the cause.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                deferred.completeWith(new FailedResult(th, false));
                return unit;
            }
            case 5:
                return ObjectChecks.equal(obj, other);
            case 6: {
                ((Integer) obj).intValue();
                View view = (View) other;
                view.setRotation(0.0f);
                return unit;
            }
            case 7: {
                int intValue = ((Integer) obj).intValue();
                ExecContextElement element = (ExecContextElement) other;
                // Counts the elements: each call adds one to the accumulator.
                return Integer.valueOf(intValue + 1);
            }
            case 8: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                // The stored value is progress divided by 100, so 40 gives 0.4f. Cases 11, 14 and
                // 15 pass the integer unscaled.
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, 0.0f, 0.0f, value / 100.0f, 0.0f, 0, 0, 0.0f, null, null, -1, -2097153, -1, -1, -1);
            }
            case 9: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, value / 100.0f, 0, 0, 0.0f, null, null, -1, -8388609, -1, -1, -1);
            }
            case 10: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, value / 100.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, null, null, -536870913, -1, -1, -1, -1);
            }
            case 11: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, value, 0.0f, null, null, -1, -1, -2097153, -1, -1);
            }
            case 12: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, value / 100.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, null, null, -9, -1, -1, -1, -1);
            }
            case 13: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, 0.0f, value / 100.0f, 0.0f, 0.0f, 0, 0, 0.0f, null, null, -1, -3, -1, -1, -1);
            }
            case 14: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, null, null, -5, -1, -1, -1, -1);
            }
            case 15: {
                LauncherPrefs launcherPrefs = (LauncherPrefs) obj;
                int value = ((Integer) other).intValue();
                return LauncherPrefs.copyWith(launcherPrefs, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0, 0.0f, null, null, -1, -1, -17, -1, -1);
            }
            case 16: {
                ExecContextElement element = (ExecContextElement) other;
                ThreadBoundElement bound = (ThreadBoundElement) (!(element instanceof ThreadBoundElement) ? null : element);
                if (bound != null) {
                    if (obj instanceof Integer) {
                        num = (Integer) obj;
                        found = num;
                    }
                    // A non-Integer accumulator counts as 1, so the next bound element yields 2.
                    int count = found != null ? num.intValue() : 1;
                    // A zero accumulator is replaced by the first thread-bound element itself.
                    return count == 0 ? bound : Integer.valueOf(count + 1);
                }
                // Elements that are not thread-bound leave the accumulator unchanged.
                return obj;
            }
            case 17: {
                ThreadBoundElement acc = (ThreadBoundElement) obj;
                ExecContextElement element = (ExecContextElement) other;
                // Once an element has been found it is kept, so the result is the first
                // thread-bound element.
                if (acc != null) {
                    found = acc;
                } else if (element instanceof ThreadBoundElement) {
                    found = (ThreadBoundElement) element;
                }
                return found;
            }
            default: {
                ThreadStateCollector collector = (ThreadStateCollector) obj;
                ExecContextElement element = (ExecContextElement) other;
                ThreadBoundElement bound = (ThreadBoundElement) (!(element instanceof ThreadBoundElement) ? null : element);
                if (bound != null) {
                    ExecContext context = collector.context;
                    collector.add(bound);
                }
                // The same collector instance is returned whether or not anything was added.
                return collector;
            }
        }
    }
}
