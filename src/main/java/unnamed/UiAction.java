package unnamed;

import com.solsavel.launcher.R;
import kotlin.Unit;

// Runs one of several screen actions; the kind tag selects which.
public final class UiAction implements ValueSupplier {
    public final byte kind;
    public final ConfigHolder screen;

    public UiAction(ConfigHolder screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object get() {
        // Each call runs exactly one action and returns Unit.INSTANCE. Kinds 0, 1, 6, 7 and 8 pass a
        // surface, 2 passes null to the reset action, and 3–5 pass title string resources. Any
        // other kind, including negative ones, passes SETTINGS.
        switch (this.kind) {
            case 0:
                this.screen.surfaceAction.invoke(SurfaceKind2.DRAWER);
                return Unit.INSTANCE;
            case 1:
                this.screen.surfaceAction.invoke(SurfaceKind2.DOCK);
                return Unit.INSTANCE;
            case 2:
                this.screen.feedCardListener.invoke(null);
                return Unit.INSTANCE;
            case 3:
                this.screen.titleAction.invoke(R.string.cards_media_title);
                return Unit.INSTANCE;
            case 4:
                this.screen.titleAction.invoke(R.string.feed_calendar_title);
                return Unit.INSTANCE;
            case 5:
                this.screen.titleAction.invoke(R.string.feed_contacts_title);
                return Unit.INSTANCE;
            case 6:
                this.screen.surfaceAction.invoke(SurfaceKind2.FOLDER);
                return Unit.INSTANCE;
            case 7:
                this.screen.surfaceAction.invoke(SurfaceKind2.POPUP);
                return Unit.INSTANCE;
            case 8:
                this.screen.surfaceAction.invoke(SurfaceKind2.SEARCH_BAR);
                return Unit.INSTANCE;
            default:
                this.screen.surfaceAction.invoke(SurfaceKind2.SETTINGS);
                return Unit.INSTANCE;
        }
    }

}
