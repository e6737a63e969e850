/*
 * Float property accessor for a View, chosen by a type byte. 0 maps to alpha, 1 to scaleX, 2 to
 * scaleY, 3 to rotation, 4 to rotationX, and any other value to rotationY. getValue and setValue
 * use the same mapping, so a single instance reads and writes the same property.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAccessor extends CoroutineLauncher {
    public final byte type;

    public ViewPropertyAccessor(byte b) {
        super();
        this.type = b;
    }

    @Override
    public float getValue(Object obj) {
        byte b = this.type;
        // The object must be a View; anything else throws ClassCastException.
        View view = (View) obj;
        switch (b) {
            case 0:
                return view.getAlpha();
            case 1:
                return view.getScaleX();
            case 2:
                return view.getScaleY();
            case 3:
                return view.getRotation();
            case 4:
                return view.getRotationX();
            default:
                return view.getRotationY();
        }
    }

    @Override
    public void setValue(Object obj, float value) {
        byte b = this.type;
        View view = (View) obj;
        switch (b) {
            case 0:
                view.setAlpha(value);
                return;
            case 1:
                view.setScaleX(value);
                return;
            case 2:
                view.setScaleY(value);
                return;
            case 3:
                view.setRotation(value);
                return;
            case 4:
                view.setRotationX(value);
                return;
            default:
                view.setRotationY(value);
                return;
        }
    }
}
