/*
 * One class serving several unrelated uses, chosen by the constructor and the target it stores: a
 * JSON text writer over a CharBuilder, a window-insets handler that sets padding and margins for a
 * BottomSheetBehavior, and holders of a list. Methods cast target to the type they need, so
 * appendChar and appendJsonString need the CharBuilder constructor and onApplyWindowInsets needs
 * the BottomSheetBehavior one. Any other pairing throws ClassCastException. Only
 * onApplyWindowInsets reads enabled, and disable turns it off for later calls.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;

public class WrapperListener implements PaddingPolicy {
    public boolean enabled;
    public final Object target;

    public WrapperListener() {
        this.enabled = true;
        // The default instance holds a one-element immutable list containing null.
        this.target = Collections.singletonList(null);
    }

    public WrapperListener(BottomSheetBehavior bottomSheetBehavior, boolean enabled) {
        this.target = bottomSheetBehavior;
        this.enabled = enabled;
    }

    public WrapperListener(ArrayList list) {
        this.enabled = false;
        this.target = list;
    }

    public WrapperListener(CharBuilder charBuilder) {
        this.target = charBuilder;
        this.enabled = true;
    }

    public void appendChar(char c) {
        CharBuilder charBuilder = (CharBuilder) this.target;
        // The buffer is read from charBuilder only after ensureCapacity returns, the same order
        // every write in this class keeps.
        charBuilder.ensureCapacity(charBuilder.length, 1);
        char[] chars = (char[]) charBuilder.chars;
        int index = charBuilder.length;
        charBuilder.length = index + 1;
        chars[index] = c;
    }

    public void appendJsonString(String value) {
        value.getClass();
        CharBuilder charBuilder = (CharBuilder) this.target;
        int length = value.length();
        // The fast path reserves room for the value plus two quotes, copies it unchanged, then
        // scans the copy for a character whose escapeFlags entry is non-zero. For example, abc at
        // length 5 writes the opening quote at 5, abc at 6..8 and the closing quote at 9, leaving
        // length 10.
        charBuilder.ensureCapacity(charBuilder.length, length + 2);
        char[] chars = (char[]) charBuilder.chars;
        int start = charBuilder.length;
        chars[start] = '\"';
        int contentStart = start + 1;
        int copiedLength = value.length();
        value.getChars(0, copiedLength, chars, contentStart);
        int contentEnd = contentStart + copiedLength;
        for (int pos = contentStart; pos < contentEnd; pos++) {
            char c = chars[pos];
            byte[] flags = JsonEscapes.escapeFlags;
            // Characters at or beyond the table length are never escaped.
            if (c < flags.length && flags[c] != 0) {
                // Rewrite the rest of the string from the first character that needs escaping
                int sourceLength = value.length();
                // On the first flagged character, writing restarts at pos from the matching source
                // index. The prefix already copied stays, because none of it needed escaping.
                for (int index = pos - contentStart; index < sourceLength; index++) {
                    // Two slots are reserved for each source character, enough for the
                    // two-character form. The buffer is fetched again after each reservation.
                    charBuilder.ensureCapacity(pos, 2);
                    char charAt = value.charAt(index);
                    byte[] escapeFlags = JsonEscapes.escapeFlags;
                    if (charAt < escapeFlags.length) {
                        byte flag = escapeFlags[charAt];
                        if (flag != 0) {
                            // A flag other than 1 is itself the character written after the
                            // backslash. Flag 1 writes the whole string from escapes for that
                            // character, with room reserved for its length.
                            if (flag != 1) {
                                char[] buffer = (char[]) charBuilder.chars;
                                buffer[pos] = '\\';
                                buffer[pos + 1] = (char) flag;
                                pos += 2;
                                // length follows pos only after escape writes. Plain characters
                                // advance pos alone until the closing quote sets the final length.
                                charBuilder.length = pos;
                            } else {
                                String escape = JsonEscapes.escapes[charAt];
                                escape.getClass();
                                charBuilder.ensureCapacity(pos, escape.length());
                                escape.getChars(0, escape.length(), (char[]) charBuilder.chars, pos);
                                pos += escape.length();
                                charBuilder.length = pos;
                            }
                        } else {
                            char[] buffer = (char[]) charBuilder.chars;
                            buffer[pos++] = charAt;
                        }
                    } else {
                        char[] buffer = (char[]) charBuilder.chars;
                        buffer[pos++] = charAt;
                    }
                }
                charBuilder.ensureCapacity(pos, 1);
                ((char[]) charBuilder.chars)[pos] = '\"';
                charBuilder.length = pos + 1;
                return;
            }
        }
        chars[contentEnd] = '\"';
        charBuilder.length = contentEnd + 1;
    }

    public void disable() {
        this.enabled = false;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, IntRect relativePadding) {
        // Two inset sets are read. Type 519 supplies the sizes used for padding, margins and the
        // stored top value, and type 32 only the bottom value stored while enabled.
        EdgeInsets barInsets = insets.impl.getInsets(519);
        EdgeInsets gestureInsets = insets.impl.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        boolean paddingBottomEnabled = bottomSheetBehavior.p;
        int top = barInsets.top;
        int right = barInsets.right;
        int left = barInsets.left;
        bottomSheetBehavior.x = top;
        int layoutDirection = view.getLayoutDirection();
        // In RTL the relative padding sides swap: the left padding becomes relativePadding.right
        // plus the left inset, and the right padding mirrors that.
        boolean isRtl = layoutDirection == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Example: a system window bottom inset of 48 with relative bottom padding 16 gives a
        // bottom padding of 64. When the flag is off, the view's current bottom padding is kept.
        if (paddingBottomEnabled) {
            int systemWindowInsetBottom = insets.getSystemWindowInsetBottom();
            bottomSheetBehavior.w = systemWindowInsetBottom;
            paddingBottom = systemWindowInsetBottom + relativePadding.bottom;
        }
        if (bottomSheetBehavior.q) {
            paddingLeft = (isRtl ? relativePadding.right : relativePadding.left) + left;
        }
        if (bottomSheetBehavior.r) {
            paddingRight = (isRtl ? relativePadding.left : relativePadding.right) + right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Layout params are reassigned only when a margin actually changed, which avoids an extra
        // layout request.
        boolean changed = false;
        if (bottomSheetBehavior.t && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            changed = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            changed = true;
        }
        if (bottomSheetBehavior.v) {
            int topMargin = marginLayoutParams.topMargin;
            int insetTop = barInsets.top;
            if (topMargin != insetTop) {
                marginLayoutParams.topMargin = insetTop;
                changed = true;
            }
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is always kept as it is; only left, right and bottom are rewritten.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean enabled = this.enabled;
        if (enabled) {
            bottomSheetBehavior.n = gestureInsets.bottom;
        }
        // The behaviour's S() runs only when the bottom inset was applied or the gesture bottom
        // value was recorded.
        if (paddingBottomEnabled || enabled) {
            bottomSheetBehavior.S();
        }
        // The same insets object is returned unchanged.
        return insets;
    }

    public void release() {
    }

    public void reset() {
    }
}
