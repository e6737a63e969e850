/*
 * Multi-token auto-complete text field that adds background tinting, compound-drawable tinting and
 * emoji handling on top of the platform view. The constructor reads the popup background from the
 * autoCompleteTextViewStyle attributes, then creates three helpers that each load the same
 * attribute set. It wraps the key listener for emoji support unless the listener is a
 * NumberKeyListener. The overridden setters and state callbacks forward each change to the
 * matching helper after the platform has applied it, so tints stay current. Several overrides
 * check for a null helper because the superclass constructor can call them before these fields are
 * assigned.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

import com.solsavel.launcher.R;

public final class TintedMultiAutoCompleteTextView extends MultiAutoCompleteTextView {
    /**
     * Single-entry attribute array, so index 0 in the obtained attributes means popupBackground.
     */
    public static final int[] POPUP_BACKGROUND_ATTRS = {android.R.attr.popupBackground};
    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundTintHelper compoundDrawableTintHelper;
    public final EmojiEditHelper emojiHelper;

    public TintedMultiAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.autoCompleteTextViewStyle);
        TintContextHelper.verifyTheme(this, getContext());
        ResourceHelper resourceHelperObtain = ResourceHelper.obtain(R.attr.autoCompleteTextViewStyle, 0, getContext(), attributeSet, POPUP_BACKGROUND_ATTRS);
        // The drop-down background is replaced only when the XML or style supplies the attribute;
        // otherwise the platform default stays.
        if (((TypedArray) resourceHelperObtain.storage).hasValue(0)) {
            setDropDownBackgroundDrawable(resourceHelperObtain.getDrawableCompat(0));
        }
        // The drawable has already been extracted, so the attributes can be released before the
        // helpers obtain their own.
        resourceHelperObtain.recycleAttributes();
        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundTintHelper = backgroundTintHelper;
        backgroundTintHelper.loadFromAttributes(attributeSet, R.attr.autoCompleteTextViewStyle);
        CompoundTintHelper compoundTintHelper = new CompoundTintHelper(this);
        this.compoundDrawableTintHelper = compoundTintHelper;
        compoundTintHelper.loadFromAttributes(attributeSet, R.attr.autoCompleteTextViewStyle);
        // Applied at once so compound drawables declared in XML are tinted from the start, not
        // only after the next state change.
        compoundTintHelper.applyCompoundDrawablesTints();
        EmojiEditHelper emojiEditHelper = new EmojiEditHelper(this, (byte) 0);
        this.emojiHelper = emojiEditHelper;
        emojiEditHelper.loadFromAttributes(attributeSet, R.attr.autoCompleteTextViewStyle);
        KeyListener keyListener = getKeyListener();
        // A numeric key listener is left as it is, and the view states below stay untouched.
        if (keyListener instanceof NumberKeyListener) {
            return;
        }
        boolean zIsFocusable = isFocusable();
        boolean zIsClickable = isClickable();
        boolean zIsLongClickable = isLongClickable();
        int inputType = getInputType();
        KeyListener wrappedListener = emojiEditHelper.wrapKeyListener(keyListener);
        // When the emoji helper returns the same instance, no wrapping happened and nothing needs
        // replacing or restoring.
        if (wrappedListener == keyListener) {
            return;
        }
        // Replacing the key listener resets these states, so they are restored afterwards.
        super.setKeyListener(wrappedListener);
        // setRawInputType restores the type without installing a new key listener, which
        // setInputType would do and so undo the wrapper.
        setRawInputType(inputType);
        setFocusable(zIsFocusable);
        setClickable(zIsClickable);
        setLongClickable(zIsLongClickable);
    }

    @Override
    public final void drawableStateChanged() {
        // Reapplying both tints here lets tint lists follow state changes such as pressed or
        // focused.
        super.drawableStateChanged();
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        CompoundTintHelper compoundTintHelper = this.compoundDrawableTintHelper;
        if (compoundTintHelper != null) {
            compoundTintHelper.applyCompoundDrawablesTints();
        }
    }

    /**
     * Returns null while the helper does not exist, which can only be during construction.
     */
    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            return backgroundTintHelper.getSupportBackgroundTintMode();
        }
        return null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        // The helper is dereferenced without a check, so this must run after construction.
        return this.compoundDrawableTintHelper.getCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return this.compoundDrawableTintHelper.getCompoundDrawablesTintMode();
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection inputConnectionOnCreateInputConnection = super.onCreateInputConnection(editorInfo);
        // The EditorInfo is updated first; the connection returned to the input method is the one
        // the emoji helper may have wrapped.
        CoroutineLauncher.updateEditorInfo(editorInfo, inputConnectionOnCreateInputConnection, this);
        return this.emojiHelper.onCreateInputConnection(inputConnectionOnCreateInputConnection, editorInfo);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            // Called after the platform stores the drawable, so the helper works with the new
            // background.
            backgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            // The helper receives the resource id, not the resolved drawable.
            backgroundTintHelper.onSetBackgroundResource(i);
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        // New drawables are tinted here, since the platform setter applies no support tint.
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        CompoundTintHelper compoundTintHelper = this.compoundDrawableTintHelper;
        if (compoundTintHelper != null) {
            compoundTintHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        // Same as the absolute variant: the relative drawables get the current tint right after
        // they are set.
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        CompoundTintHelper compoundTintHelper = this.compoundDrawableTintHelper;
        if (compoundTintHelper != null) {
            compoundTintHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public void setDropDownBackgroundResource(int i) {
        // Loads through LauncherUtils2 and passes the drawable on, rather than using the
        // platform's resource lookup.
        setDropDownBackgroundDrawable(LauncherUtils2.loadDrawable(getContext(), i));
    }

    public void setEmojiCompatEnabled(boolean z) {
        this.emojiHelper.setEnabled(z);
    }

    @Override
    public void setKeyListener(KeyListener keyListener) {
        // Every later listener goes through the emoji wrapper; unlike the constructor path,
        // focusable, clickable and input-type states are not saved or restored here.
        super.setKeyListener(this.emojiHelper.wrapKeyListener(keyListener));
    }

    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(colorStateList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(mode);
        }
    }

    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        CompoundTintHelper compoundTintHelper = this.compoundDrawableTintHelper;
        compoundTintHelper.setCompoundDrawablesTintList(colorStateList);
        // Storing the list alone does not change the drawables, so the tint is applied right
        // after.
        compoundTintHelper.applyCompoundDrawablesTints();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        CompoundTintHelper compoundTintHelper = this.compoundDrawableTintHelper;
        compoundTintHelper.setCompoundDrawablesTintMode(mode);
        // As with the list, the mode takes effect only once applyCompoundDrawablesTints runs.
        compoundTintHelper.applyCompoundDrawablesTints();
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        CompoundTintHelper compoundTintHelper = this.compoundDrawableTintHelper;
        if (compoundTintHelper != null) {
            // The helper gets the same context and appearance resource after the platform has
            // applied the appearance.
            compoundTintHelper.onSetTextAppearance(context, i);
        }
    }
}
