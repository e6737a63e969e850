/*
 * End-icon delegate for a password field. The icon is always visible, and clicks go to
 * toggleListener. Whether the password shows depends on whether the attached EditText uses
 * PasswordTransformationMethod. setUp and setEditText both call refresh, so the icon state follows
 * the attached field.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.solsavel.launcher.R;

public final class PasswordToggleDelegate extends BaseEndIconDelegate {
    public EditText editText;
    public int iconRes = R.drawable.design_password_eye;
    public final ToggleClickHandler toggleListener = new ToggleClickHandler(this, (byte) 8);

    public PasswordToggleDelegate(EndIconHost containerLayout, int passwordIconRes) {
        super(containerLayout);
        // Zero keeps the default eye drawable, and any other value replaces it.
        if (passwordIconRes != 0) {
            iconRes = passwordIconRes;
        }
    }

    @Override
    public final void setUp() {
        refresh();
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return toggleListener;
    }

    @Override
    public final boolean isEndIconVisible() {
        return true;
    }

    @Override
    public final boolean isPasswordVisible() {
        EditText editText_ = editText;
        // With no EditText attached, matched is false, so the password is reported as visible.
        boolean matched = editText_ != null &&
                (editText_.getTransformationMethod() instanceof PasswordTransformationMethod);
        return !matched;
    }

    @Override
    public final void maskIfPasswordInput() {
        EditText editText_ = editText;
        // Masks only when the input type exactly equals one of these four variation constants. Any
        // other value leaves the field as it is.
        if (editText_ != null &&
                (editText_.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD ||
                        editText_.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        editText_.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                        editText_.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            editText_.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void maskPassword() {
        EditText editText_ = editText;
        if (editText_ != null) {
            // Masks unconditionally whenever a field is attached, unlike maskIfPasswordInput.
            editText_.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void setEditText(EditText editText) {
        // Refreshes after attaching, so the icon state reflects the new field straight away.
        this.editText = editText;
        refresh();
    }
}
