/*
 * RecyclerView adapter with two modes chosen by the constructor. Mode 0 shows CardAction rows from
 * an ArrayList, each with a label, an icon produced by an ActionHandler, a remove button and a
 * drag handle. Mode 1 shows icon choices named in a List, loading each drawable from the view
 * model's launcherRegistry for the iconSource string. The Object fields hold different types in
 * each mode, so every method switches on type before casting them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.feed.CardAction;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.util.ArrayList;
import java.util.List;

public final class CardActionAdapter extends PageAdapter {
    /**
     * 0 means card-action rows and 1 means icon choices. In mode 0, items is the ArrayList,
     * iconSource is the ActionHandler and choices is the ValueSupplier. In mode 1, items is the
     * LauncherViewModel, iconSource is a String and choices is the List of icon names.
     */
    public final byte type;
    public final Object items;
    public final Object choices;
    public final Object iconSource;
    public Transformer binder;
    public CardActionAdapter(LauncherViewModel host, String iconSource, List choices, BoundsCallback binder) {
        super();
        this.type = 1;
        // Throws NullPointerException for a null host before anything is stored.
        host.getClass();
        this.items = host;
        this.iconSource = iconSource;
        this.choices = choices;
        this.binder = binder;
    }
    public CardActionAdapter(ArrayList actions, ActionHandler handler, ValueSupplier actionTask) {
        super();
        this.type = 0;
        this.items = actions;
        this.iconSource = handler;
        this.choices = actionTask;
    }
    @Override
    public final int getItemCount() {
        // The branch must match the mode, because in mode 0 choices holds a ValueSupplier rather
        // than a List.
        switch (this.type) {
            case 0:
                return ((ArrayList)this.items).size();
            default:
                return ((List)this.choices).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object items = this.items;
        // Despite its name, this local holds iconSource: the ActionHandler in mode 0 or the icon
        // source string in mode 1.
        Object binder = this.iconSource;
        switch (this.type) {
            case 0:
                CardActionViewHolder action = (CardActionViewHolder)holder;
                CardAction action0 = (CardAction)((ArrayList)items).get(position);
                CardActionRowBinding itemBinding = action.binding;
                TextView textView = itemBinding.label;
                String string0 = action0.label;
                String target = action0.target;
                // A blank label falls back to the name parsed from the target.
                textView.setText(TextSearchKt.isBlank(string0) ? (String) KeyParser.parseKey(target).getFirst() : string0);
                ImageView imageView = itemBinding.icon;
                // The row icon comes from the ActionHandler converting the action's target string.
                Drawable value = (Drawable) ((ActionHandler)binder).convert(target);
                Drawable.ConstantState drawableConstantState0;
                Drawable drawable2;
                Drawable drawable;
                // Copies the drawable through its ConstantState and calls mutate, so changes to
                // this row's copy don't reach other users of the source drawable. A null at any
                // step leaves the ImageView empty.
                if (value != null && (drawableConstantState0 = value.getConstantState()) != null
                        && (drawable2 = drawableConstantState0.newDrawable()) != null) {
                    drawable = drawable2.mutate();
                } else {
                    drawable = null;
                }
                imageView.setImageDrawable(drawable);
                // Listeners are created again on every bind, capturing this holder and adapter, so
                // a recycled row never keeps the previous row's handlers.
                itemBinding.removeButton.setOnClickListener(new ClickActionListener(action,this,(byte)2));
                itemBinding.dragHandle.setOnTouchListener(new DragTouchListener(this, action,(byte)2));
                return;
            default:
                ImageViewHolder viewHolder = (ImageViewHolder)holder;
                String iconName = (String)((List)this.choices).get(position);
                ImageView icon = viewHolder.icon;
                icon.setImageDrawable(((LauncherViewModel)items).launcherRegistry.getDrawableFromResources((String)binder, iconName));
                icon.setOnClickListener(new ClickActionListener(this,iconName,(byte)7));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.type) {
            case 0: {
                View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_action, parent, false);
                // viewId always names the child being looked up, so when one is missing the error
                // message reports that ID. For example, if actionIcon is absent, viewId is
                // R.id.actionIcon when the lookup chain ends.
                int viewId = R.id.actionHandle;
                ImageView dragHandle = (ImageView) UiUtils.findViewInChildren(inflated, R.id.actionHandle);
                if (dragHandle != null) {
                    viewId = R.id.actionIcon;
                    ImageView actionIcon = (ImageView) UiUtils.findViewInChildren(inflated, R.id.actionIcon);
                    if (actionIcon != null) {
                        viewId = R.id.actionLabel;
                        TextView actionLabel = (TextView) UiUtils.findViewInChildren(inflated, R.id.actionLabel);
                        if (actionLabel != null) {
                            viewId = R.id.actionRemove;
                            ImageButton removeButton = (ImageButton) UiUtils.findViewInChildren(inflated, R.id.actionRemove);
                            if (removeButton != null) {
                                return new CardActionViewHolder(new CardActionRowBinding((LinearLayout)inflated, dragHandle,actionIcon,actionLabel,removeButton));
                            }
                        }
                    }
                }
                // Reached only when a required child view was not found; the message includes the
                // resource name of the missing ID.
                ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(viewId)));
                return null;
            }
            default: {
                View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_choice, parent, false);
                // The root of item_icon_choice is cast directly to ImageView, so that layout's
                // root view must be an ImageView.
                return new ImageViewHolder((ImageView)inflated);
            }
        }
    }
}
