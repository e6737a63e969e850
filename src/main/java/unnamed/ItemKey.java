package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Model update that binds a swipe action to the item with id itemId: the up swipe
 * (swipeAction, swipeLabel) or, when down is set, the down swipe (swipeActionDown,
 * swipeLabelDown). action is what the swipe runs (an intent URI for a shortcut the user made),
 * label its name. Other items are kept as they are.
 */
public final class ItemKey implements Transformer {
    public final String itemId;
    public final boolean down;
    public final String action;
    public final String label;

    public ItemKey(String itemId, boolean down, String action, String label) {
        this.itemId = itemId;
        this.down = down;
        this.action = action;
        this.label = label;
    }

    @Override
    public Object convert(Object value) {
        LauncherModel model = (LauncherModel) value;
        List<LauncherItem> items = new ArrayList<>(model.items.size());
        for (LauncherItem it : model.items) {
            if (!it.id.equals(itemId)) {
                items.add(it);
                continue;
            }
            items.add(new LauncherItem(it.id, it.itemType, it.container, it.page, it.cellX, it.cellY, it.workspaceX, it.workspaceY,
                    it.spanX, it.spanY, it.rank, it.label, it.packageName, it.className, it.folderId, it.appWidgetId, it.widgetProvider,
                    it.shortcutId, it.userSerial,
                    down ? it.swipeAction : action, down ? it.swipeLabel : label,
                    down ? action : it.swipeActionDown, down ? label : it.swipeLabelDown,
                    it.swipeToOpen, it.widgetPadding, it.customIconPack, it.customIconName, it.intentUri, it.iconBase64));
        }
        return new LauncherModel(model.version, items, model.pageCount, model.defaultPage, model.appOverrides, model.feedCards);
    }
}
