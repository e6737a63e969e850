/*
 * One long-click listener used in three ways, selected by kind. Three untyped slots are cast to
 * different types for each case. Kind 0 hands a feed card and its card view to a function. Kind 1
 * reloads an app's icon into a search result's icon view. Any other kind forwards to a widget list
 * adapter's long-click callback.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.solsavel.launcher.feed.FeedCard;

public final class LongClickHandler implements View.OnLongClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public LongClickHandler(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled;
        switch (kind) {
            case 0:
                ((BinaryFunction) first).apply((FeedCard) second, ((FeedCustomCardBinding) third).cardView);
                // Cases 0 and 1 always return true, which consumes the long press.
                handled = true;
                break;
            case 1:
                SearchAdapter searchAdapter = (SearchAdapter) first;
                ItemViewHolder holder = (ItemViewHolder) second;
                MultiViewHolder multiHolder = (MultiViewHolder) third;
                // The icon is loaded for the app held by the multi-view holder, into the item
                // holder's icon view.
                searchAdapter.dataSource.iconLoader.loadIcon(
                        (ImageView) holder.contentBinding.iconView,
                        (LaunchableApp) multiHolder.target
                );
                handled = true;
                break;
            default:
                ListAdapter2 adapter = (ListAdapter2) first;
                WidgetItem widget = (WidgetItem) second;
                ImageView image = (ImageView) third;
                BinaryFunction longClick = adapter.longClickListener;
                // The callback's own result decides whether the press is consumed. With no
                // callback the result is false, and normal long-press handling goes on.
                handled = longClick != null
                        ? (Boolean) longClick.apply(widget.info, image)
                        : false;
                break;
        }
        return handled;
    }
}
