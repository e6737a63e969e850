/*
 * A two-argument function whose behaviour is fixed by the kind byte given at construction and
 * applied to the stored target. Kind 0 turns an int and a string into an ItemAddRequest for a
 * callback. Kind 1 asks whether a package is enabled for a user profile looked up by a long. Any
 * other kind searches a character sequence for any char of the target array, starting at a given
 * index.
 */
package unnamed;

import android.os.UserHandle;

import com.solsavel.launcher.ui.LauncherViewModel;
import kotlin.Unit;
import kotlin.Pair;

public final class DispatchFunction3 implements BinaryFunction {
    public final byte kind;
    public final Object target;

    public DispatchFunction3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte b = this.kind;
        Object receiver = this.target;
        switch (b) {
            case 0:
                ItemAddCallback callback = (ItemAddCallback) receiver;
                int i = ((Integer) first).intValue();
                String itemType = (String) second;
                // getClass() throws NullPointerException on a null string, so a null type fails
                // here before any request is built.
                itemType.getClass();
                callback.onAdd(new ItemAddRequest(i, itemType));
                return Unit.INSTANCE;
            case 1:
                LauncherViewModel viewModel = (LauncherViewModel) receiver;
                String str = (String) first;
                long j = ((Long) second).longValue();
                IconCache registry = viewModel.launcherRegistry;
                registry.getClass();
                str.getClass();
                UserHandle profile = registry.getUserHandle(j);
                // An unknown profile gives false without querying LauncherApps.
                if (profile == null) {
                    return false;
                }
                Object result;
                try {
                    result = registry.launcherApps.isPackageEnabled(str, profile);
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                Boolean fallback = false;
                return result instanceof Failure ? (Object) fallback : result;
            default:
                char[] chars = (char[]) receiver;
                CharSequence charSequence = (CharSequence) first;
                int intValue = ((Integer) second).intValue();
                charSequence.getClass();
                int indexOfAnyChar = TextSearchKt.indexOfAnyChar(charSequence, chars, intValue, false);
                if (indexOfAnyChar >= 0) {
                    Integer index = Integer.valueOf(indexOfAnyChar);
                    // A match is always a single char, so the reported length is 1; null means no
                    // char of the array occurs from the start index on.
                    Integer length = 1;
                    return new Pair(index, length);
                }
                return null;
        }
    }
}
