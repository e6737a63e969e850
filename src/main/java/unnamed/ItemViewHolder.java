/*
 * View holder for one search-result row (root LinearLayout, icon and label) that fills it from a
 * contact, folder or shortcut. The owning SearchAdapter supplies the colors, preferences and click
 * handlers. Each bind method first calls clearActionButtons to undo state an earlier bind may have
 * left on the reused row, then sets the icon, label, content description and listeners. Contact
 * rows can get extra ImageButtons appended to the root; these carry the tag "contact-action" so
 * the reset step can find and remove them.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LabelStyler;

import java.util.EnumMap;
import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

public final class ItemViewHolder extends BaseViewHolder {

    /**
     * Owning adapter. Supplies colors, preferences and click callbacks.
     */
    public final SearchAdapter adapter;

    /**
     * ViewBinding for this item's layout.
     */
    public final ItemViewBinding binding;

    public ItemViewHolder(SearchAdapter adapter, ItemViewBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Adds an icon action button to the row.
     */
    public final void addActionButton(int iconRes, int labelRes, Action action) {
        LinearLayout root = this.binding.root;
        Context context = root.getContext();
        ImageButton button = new ImageButton(context);
        // clearActionButtons matches this exact tag to find these buttons, so both places must use
        // the same string.
        button.setTag("contact-action");
        button.setImageResource(iconRes);
        button.setBackground(null);
        button.setContentDescription(context.getString(labelRes));
        // Action icons use adapter.actionTint, separate from the foreground color used for labels.
        button.setImageTintList(ColorStateList.valueOf(adapter.actionTint));
        button.setOnClickListener(view -> action.invoke());
        // Converts 40dp to pixels, truncating the result; at density 2.75 that is 110 px for both
        // width and height.
        int size = (int) (40.0F * context.getResources().getDisplayMetrics().density);
        root.addView(button, new ViewGroup.LayoutParams(size, size));
    }

    /**
     * Binds a contact result and optional call/message quick actions.
     */
    public final void bindContact(Contact contact) {
        // Runs first so buttons, tints, alpha and long-click state from the row's previous content
        // are gone before contact data is applied.
        clearActionButtons();
        ItemViewBinding binding = this.binding;
        binding.icon.setImageDrawable(contact.photo);
        TextView labelView = binding.label;
        String name = contact.name;
        labelView.setText(name);
        View root = binding.root;
        root.setContentDescription(name);
        SearchAdapter adapter = this.adapter;
        root.setOnClickListener(new AppClickHandler(adapter, contact, (byte) 12));
        String phoneNumber = contact.phoneNumber;
        // Call and message buttons appear only when a phone number exists, and both actions
        // receive that same number.
        if (phoneNumber != null) {
            addActionButton(R.drawable.ic_action_phone, R.string.contact_call,
                    new ContactAction(adapter, phoneNumber, (byte) 0));
            addActionButton(R.drawable.ic_action_message, R.string.contact_message,
                    new ContactAction(adapter, phoneNumber, (byte) 1));
        }
    }

    /**
     * Binds a folder result and wires click / long-click callbacks.
     */
    public final void bindFolder(FolderResult folder) {
        String name = folder.label;
        clearActionButtons();
        Drawable icon = folder.icon;
        ItemViewBinding binding = this.binding;
        View root = binding.root;
        ImageView iconView = binding.icon;
        SearchAdapter adapter = this.adapter;
        // Without an icon, falls back to the generic folder drawable tinted with the foreground
        // color. The next bind's clearActionButtons removes that tint so later icons are not
        // recolored.
        if (icon != null) {
            iconView.setImageDrawable(icon);
        } else {
            iconView.setImageResource(R.drawable.ic_folder);
            iconView.setImageTintList(ColorStateList.valueOf(adapter.foregroundColor));
        }
        binding.label.setText(name);
        root.setContentDescription(root.getContext().getString(R.string.folder_desc, name));
        root.setOnClickListener(new AppClickHandler(adapter, folder, (byte) 1));
        // Long-click is wired only for folders that have a folderId.
        if (folder.folderId != null) {
            root.setOnLongClickListener(new AppLongClickHandler(adapter, folder, (byte) 1));
        }
    }

    /**
     * Binds a shortcut result and wires click / long-click callbacks.
     */
    public final void bindShortcut(Shortcut shortcut) {
        clearActionButtons();
        ItemViewBinding binding = this.binding;
        View root = binding.root;
        binding.icon.setImageDrawable(shortcut.icon);
        TextView labelView = binding.label;
        String name = shortcut.label;
        labelView.setText(name);
        SearchAdapter adapter = this.adapter;
        LauncherPrefs prefs = adapter.prefs;
        // Label styling is applied only once adapter prefs are available.
        if (prefs != null) {
            EnumMap styles = LabelStyler.typefaceCache;
            LabelStyler.applyLabelStyle(labelView, prefs, false, ContainerType2.DRAWER);
        }
        // Set after styling, so the label's final color is always adapter.foregroundColor.
        labelView.setTextColor(adapter.foregroundColor);
        root.setContentDescription(name);
        root.setOnClickListener(new AppClickHandler(adapter, shortcut, (byte) 13));
        root.setOnLongClickListener(new AppLongClickHandler(adapter, shortcut, (byte) 3));
    }

    /**
     * Resets the row state and removes contact action buttons from it.
     */
    public final void clearActionButtons() {
        ItemViewBinding binding = this.binding;
        LinearLayout root = binding.root;
        // Restores full opacity in case an earlier bind or other code dimmed the row.
        root.setAlpha(1.0F);
        binding.icon.setImageTintList(null);
        binding.label.setTextColor(adapter.foregroundColor);
        root.setOnLongClickListener(null);
        // Setting a long-click listener, even null, makes an Android View long-clickable, so the
        // flag is turned off explicitly afterwards.
        root.setLongClickable(false);
        int last = root.getChildCount() - 1;
        // walk children from last to first so removals keep the remaining indices valid
        Iterator iterator = IntProgression.Companion.fromClosedRange(last, 0, -1).iterator();
        while (true) {
            IntIterator steps = (IntIterator) iterator;
            if (!steps.hasNext()) {
                return;
            }
            int index = steps.nextInt();
            // Only the buttons added by addActionButton are removed; the icon and label children
            // stay in place.
            if (LangUtils.areEqual(root.getChildAt(index).getTag(), "contact-action")) {
                root.removeViewAt(index);
            }
        }
    }
}
