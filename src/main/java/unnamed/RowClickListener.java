package unnamed;

import com.solsavel.launcher.data.AppOverride;
import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.feed.CardCondition;
import com.solsavel.launcher.feed.FeedCard;


/**
 * Small one-argument functions with no captured state, one per kind:
 * 0 resets an app's override (the edit sheet's reset), 1 keeps the feed cards whose activation
 * is on, 2 gives a card's conditions, 3 keeps the conditions with a time window, 5, 14 and 15
 * give an option's name for a comma-joined setting, 7 adds a home page to the model, 8 drops the
 * last home page when it is empty, 16 keeps the non-null values of a mapped sequence, 20 shows
 * the Labs row of the settings root while Labs is on, and 18, 21 (and any other kind) show a row
 * always.
 */
public final class RowClickListener implements Transformer {
    public final byte kind;

    public RowClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.kind) {
            case 0:
                // An empty override: the app shows its own label and icon again.
                return new AppOverride();
            case 1: {
                FeedCard card = (FeedCard) obj;
                return card.enabled && card.activationEnabled;
            }
            case 2:
                return ((FeedCard) obj).conditions;
            case 3: {
                CardCondition condition = (CardCondition) obj;
                return condition.startMinute != null && condition.endMinute != null;
            }
            case 5:
            case 14:
            case 15:
                return ((Enum) obj).name();
            case 7: {
                LauncherModel model = (LauncherModel) obj;
                return LauncherModel.copy(model, 0, null, model.pageCount + 1, 0, null, null, 0x3b);
            }
            case 8: {
                LauncherModel model = (LauncherModel) obj;
                int last = model.pageCount - 1;
                if (last <= 0) {
                    return model;
                }
                for (LauncherItem item : model.items) {
                    if (item.container == ContainerType.WORKSPACE && item.page == last) {
                        return model;
                    }
                }
                return LauncherModel.copy(model, 0, null, last, Math.min(model.defaultPage, last - 1), null, null, 0x33);
            }
            case 16:
                return obj != null;
            case 20:
                return ((LauncherPrefs) obj).labsEnabled;
            default:
                return Boolean.TRUE;
        }
    }
}
