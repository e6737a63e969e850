package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The settings choice popup: a list of labels shown at an anchor view, in the popup colours of the
 * theme, with the selected row checked. A tap hands the row's index to onPick and closes it.
 */
public final class PopupMenus {
    private PopupMenus() {
    }

    /**
     * scale sizes the corners (0 counts as 1); a frosted popup is slightly translucent.
     */
    public static void showChoices(View anchor, float scale, MenuData colors, List labels, int selected, boolean frosted,
            Function1 onPick) {
        Context context = anchor.getContext();
        float density = context.getResources().getDisplayMetrics().density * (scale > 0.0f ? scale : 1.0f);
        ListPopupWindow popup = new ListPopupWindow(context);
        ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row).setTextColor(colors.textColor);
                return row;
            }
        };
        GradientDrawable background = new GradientDrawable();
        // A frosted popup lets 10% of what is behind show through.
        background.setColor(frosted ? (colors.backgroundColor & 0x00FFFFFF) | 0xE6000000 : colors.backgroundColor);
        background.setCornerRadius(16.0f * density);
        popup.setBackgroundDrawable(background);
        popup.setAdapter(adapter);
        popup.setAnchorView(anchor);
        popup.setModal(true);
        popup.setWidth((int) (240.0f * density));
        popup.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view, position, id) -> {
            onPick.invoke(Integer.valueOf(position));
            popup.dismiss();
        });
        popup.show();
        if (popup.getListView() != null) {
            popup.getListView().setChoiceMode(android.widget.AbsListView.CHOICE_MODE_SINGLE);
            if (selected >= 0) {
                popup.getListView().setItemChecked(selected, true);
            }
        }
    }
}
