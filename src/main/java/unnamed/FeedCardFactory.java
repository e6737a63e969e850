/*
 * Builds a feed card view for a parent ViewGroup by calling the holder's cardFactory with a source
 * kind fixed by the kind byte. Kinds 0 and 3 give MEDIA, 1 and 4 give CALENDAR, and 2, 5 and every
 * other value give CONTACTS; the factory's result is cast to View.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class FeedCardFactory implements Transformer {
    public final byte kind;
    public final ConfigHolder holder;

    public FeedCardFactory(ConfigHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // unnamed.Transformer
    public final Object convert(Object obj) {
        SourceKind media = SourceKind.MEDIA;
        SourceKind calendar = SourceKind.CALENDAR;
        SourceKind contacts = SourceKind.CONTACTS;
        ConfigHolder configHolder = this.holder;
        // The argument must be a ViewGroup, or the cast fails before any branch runs.
        ViewGroup parent = (ViewGroup) obj;
        switch (this.kind) {
            case 0:
                return (View) configHolder.cardFactory.invoke(media, parent);
            case 1:
                return (View) configHolder.cardFactory.invoke(calendar, parent);
            case 2:
                return (View) configHolder.cardFactory.invoke(contacts, parent);
            case 3:
                return (View) configHolder.cardFactory.invoke(media, parent);
            case 4:
                return (View) configHolder.cardFactory.invoke(calendar, parent);
            default:
                return (View) configHolder.cardFactory.invoke(contacts, parent);
        }
    }
}
