package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * What a CardBinder needs from its host to fill and wire a custom card:
 * onAction(AppItem type, String target, View) launches an action or the featured app/shortcut,
 * onMenu(FeedCard, View) opens the card's menu, iconLoader and labelLoader turn a target key into
 * its Drawable and label, widgetFactory(FeedCard, ViewGroup) gives the host view of a featured
 * widget, and onHistory(FeedCard, View) shows when the card was last active. Previews pass
 * handlers that do nothing and leave the last two null.
 * listener and handler are the action handler under the names other binders read it by.
 */
public final class CardCallbacks {
    public final Function3 onAction;
    public final Function2 onMenu;
    public final Function1 iconLoader;
    public final Function1 labelLoader;
    public final Function2 widgetFactory;
    public final Function2 onHistory;
    public final Function3 listener;
    public final Function3 handler;

    public CardCallbacks(Function3 onAction, Function2 onMenu, Function1 iconLoader, Function1 labelLoader, Function2 widgetFactory, Function2 onHistory) {
        onAction.getClass();
        onMenu.getClass();
        iconLoader.getClass();
        labelLoader.getClass();
        this.onAction = onAction;
        this.onMenu = onMenu;
        this.iconLoader = iconLoader;
        this.labelLoader = labelLoader;
        this.widgetFactory = widgetFactory;
        this.onHistory = onHistory;
        this.listener = onAction;
        this.handler = onAction;
    }
}
