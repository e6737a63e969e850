/*
 * One BinaryFunction whose behaviour is picked by kind. Kind 0 joins coroutine context elements
 * into a comma-separated string. Kind 1 returns its first argument as a Drawable. Any other kind
 * makes a new blank View from the context of the second argument, a ViewGroup.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import kotlin.coroutines.CoroutineContext;

public final class FunctionDispatcher implements BinaryFunction {

    public FunctionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        View view;
        switch (kind) {
            case 0:
                String appendValue = (String) first;
                CoroutineContext.Element it = (CoroutineContext.Element) second;
                // The first argument is the text built so far: "" plus element e gives "e", and
                // "a" plus e gives "a, e".
                return appendValue.length() == 0 ? it.toString() : appendValue + ", " + it;
            case 1:
                return (Drawable) first;
            case 2:
                view = ((ViewGroup) second);
                return new View(view.getContext());
            default:
                view = ((ViewGroup) second);
                return new View(view.getContext());
        }
    }

    public final byte kind;
}
