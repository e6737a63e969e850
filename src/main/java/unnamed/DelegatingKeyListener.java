/*
 * Wraps another KeyListener and forwards every call to it unchanged, except for key-down handling.
 * On a delete or forward-delete press, ResourceHelper.deleteSpanAtCursor first gets a chance to
 * remove a span at the cursor. When it reports success, the press is consumed there and the
 * delegate never receives it.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener
implements KeyListener {

    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener keyListener) {
        delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean flag;
        // Backspace (KEYCODE_DEL) passes false and forward delete passes true, so the helper knows
        // which side of the cursor to look at; any other key leaves flag false and goes straight
        // to the delegate.
        if (i != KeyEvent.KEYCODE_DEL) {
            if (i == KeyEvent.KEYCODE_FORWARD_DEL && ResourceHelper.deleteSpanAtCursor(editable, keyEvent, true)) {
                flag = true;
            } else {
                flag = false;
            }
        } else {
            flag = ResourceHelper.deleteSpanAtCursor(editable, keyEvent, false);
        }
        if (flag) {
            // A consumed press still clears one-shot meta states such as a pending shift, matching
            // what the delegate would do after handling a key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
