/*
 * Builds the calculator row of search in code and keeps its three views for the caller to fill;
 * inflate creates and nests the views, while the constructor only stores them.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of the calculator row of universal search: the row, the expression as typed
 * (small) and the result (large). Built in code.
 */
public final class VariablePool {
    public final LinearLayout root;
    public final TextView expression;
    public final TextView result;

    public VariablePool(LinearLayout root, TextView expression, TextView result) {
        this.root = root;
        this.expression = expression;
        this.result = result;
    }

    public static VariablePool inflate(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        // Padding is given in dp and scaled by density, then truncated. Example: at density 2.0,
        // 16 dp gives 32 px and 10 dp gives 20 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int horizontal = (int) (16.0f * density);
        int vertical = (int) (10.0f * density);
        root.setPadding(horizontal, vertical, horizontal, vertical);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row is full width and as tall as its
        // two lines.
        root.setLayoutParams(new RecyclerLayoutParams(-1, -2));
        TypedValue ripple = new TypedValue();
        // The ripple is set only when the theme resolves selectableItemBackground to a real
        // resource; otherwise the row keeps no background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true) && ripple.resourceId != 0) {
            root.setBackgroundResource(ripple.resourceId);
        }
        TextView expression = new TextView(context);
        // setTextSize without a unit takes sp. Both lines are capped at one line, so long text is
        // cut rather than wrapping.
        expression.setTextSize(13.0f);
        expression.setMaxLines(1);
        root.addView(expression, new LinearLayout.LayoutParams(-1, -2));
        TextView result = new TextView(context);
        result.setTextSize(24.0f);
        result.setMaxLines(1);
        root.addView(result, new LinearLayout.LayoutParams(-1, -2));
        return new VariablePool(root, expression, result);
    }
}
