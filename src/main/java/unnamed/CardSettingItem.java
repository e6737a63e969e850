package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Row of the settings cards pages for one feed card: its name, previewFactory (parent ViewGroup ->
 * a new preview View of the card) and gearAction, run by the row's gear button (null hides the
 * button). The row has no title string id, so it gets no search entry.
 */
public final class CardSettingItem extends SettingItem {
    public final String title;
    public final Function1 previewFactory;
    public final Function0 gearAction;

    public CardSettingItem(String title, Function1 previewFactory, Function0 gearAction) {
        this.title = title;
        this.previewFactory = previewFactory;
        this.gearAction = gearAction;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }
}
