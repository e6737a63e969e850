/*
 * Fills the accessibility node of a text input layout's field from the layout's state. The node
 * text falls back from the typed text, to the hint with visible helper text and placeholder, to
 * the placeholder alone. Hint, label link, traversal order, maximum length and error are set
 * alongside. The end icon's delegate gets the last word on both node info and events.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends BaseAccessibilityDelegate {

	public final TextInputLayout textInputLayout;

	public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
		super();
		this.textInputLayout = textInputLayout;
	}

	@Override
	public void initializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
		AccessibilityNodeInfo info = nodeInfo.info;
		// The wrapped delegate fills the node first, so the text, hint and error set below replace
		// its values.
		this.delegate.onInitializeAccessibilityNodeInfo(view, info);
		TextInputLayout layout = this.textInputLayout;
		EditText editText = layout.getEditText();
		CharSequence editable;
		if (editText != null) {
			editable = editText.getText();
		} else {
			editable = null;
		}

		CharSequence field = layout.getHint();
		CharSequence HelperText = layout.getHelperText();
		CharSequence ErrorText = layout.getError();
		CharSequence PlaceholderText = layout.getPlaceholderText();
		int counterMaxLength = layout.getCounterMaxLength();
		CharSequence OverflowDesc = layout.getCounterOverflowDescription();
		boolean noText = TextUtils.isEmpty(editable);
		boolean noHint = TextUtils.isEmpty(field);
		boolean hintExpanded = layout.w0;
		boolean noError = TextUtils.isEmpty(ErrorText);
		// An error is reported when either the error text or the counter overflow description is
		// non-empty. The error text wins when both exist.
		boolean showError = !noError || !TextUtils.isEmpty(OverflowDesc);

		String hintText;
		if (!noHint) {
			hintText = field.toString();
		} else {
			hintText = "";
		}

		if (!TextUtils.isEmpty(HelperText)) {
			CaptionController captions = layout.l;
			// Append the helper text only while it is the caption being shown
			if (captions.captionState == 2 && captions.captionView != null && !TextUtils.isEmpty(captions.captionText)) {
				if (TextUtils.isEmpty(hintText)) {
					hintText = HelperText.toString();
				} else {
					// For example, hint Name and helper Required give Name, Required.
					hintText = hintText + ", " + HelperText;
				}
			}
		}

		LeadingLayout leading = layout.c;
		View labelView = leading.labelView;
		// With a visible label view, the node is set as label for that view and traversed after
		// it. Otherwise it is traversed after the leading icon view.
		if (labelView.getVisibility() == View.VISIBLE) {
			info.setLabelFor(labelView);
			info.setTraversalAfter(labelView);
		} else {
			info.setTraversalAfter(leading.iconView);
		}

		if (!noText) {
			nodeInfo.setText(editable);
		} else if (!TextUtils.isEmpty(hintText)) {
			nodeInfo.setText(hintText);
			// The placeholder is added only when layout.w0 is false. For example, hint Name and
			// placeholder Jane read Name, Jane.
			if (!hintExpanded && PlaceholderText != null) {
				nodeInfo.setText(hintText + ", " + PlaceholderText);
			}
		} else if (PlaceholderText != null) {
			nodeInfo.setText(PlaceholderText);
		}

		if (!TextUtils.isEmpty(hintText)) {
			info.setHintText(hintText);
			// The hint counts as showing only while the field has no text.
			info.setShowingHintText(noText);
		}

		// A maximum is reported only when the text length equals the counter maximum exactly. Any
		// other length, or no edit text, reports -1.
		info.setMaxTextLength(editable == null || editable.length() != counterMaxLength ? -1 : counterMaxLength);
		if (showError) {
			info.setError(!noError ? ErrorText : OverflowDesc);
		}

		layout.d.getEndIconDelegate().onInitializeNodeInfo(nodeInfo);
	}

	@Override
	public void populateAccessibilityEvent(View view, AccessibilityEvent event) {
		super.populateAccessibilityEvent(view, event);
		// The end icon delegate adds to the event after the base has filled it.
		this.textInputLayout.d.getEndIconDelegate().onPopulateEvent(event);
	}
}
