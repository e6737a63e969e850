/*
 * Holds one inflated custom-card view in the search list and fills it through the adapter's card
 * binder. The constructor sets the root's side margins once. bindCard reads the binder from the
 * adapter each time it runs, so a binder set after this holder was created still applies.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class CardItemViewHolder extends BaseHolder {
    public final SearchAdapter adapter;
    public final FeedCustomCardBinding binding;

    public CardItemViewHolder(SearchAdapter searchAdapter, FeedCustomCardBinding feedCustomCardBinding) {
        super(feedCustomCardBinding.rootView);
        this.adapter = searchAdapter;
        this.binding = feedCustomCardBinding;
        View root = feedCustomCardBinding.rootView;
        // Converts dp to pixels with the screen density, so 16dp at density 2.75 gives (int) 44.0
        // = 44 px per side.
        float density = root.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        // Margins are only set when the root already has margin layout params; other or null
        // params leave the margins untouched.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        // 16dp on both horizontal sides
        if (params != null) {
            params.rightMargin = params.leftMargin = (int) (16.0f * density);
        }
    }

    public final void bindCard(CardItem cardItem) {
        CardBinder listener = this.adapter.cardListener;
        // With no binder set on the adapter, the card keeps whatever content it was inflated or
        // last bound with.
        if (listener == null) {
            return;
        }
        listener.apply(this.binding, cardItem.card);
    }
}
