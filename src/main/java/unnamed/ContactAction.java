package unnamed;

import kotlin.Unit;

/**
 * Quick action of a contact result: kind 0 dials the number, kind 1 opens a message to it, through
 * the adapter's SearchDataSource.
 */
public final class ContactAction implements Action {
    public final byte kind;
    public final SearchAdapter adapter;
    public final String phoneNumber;

    public ContactAction(SearchAdapter adapter, String phoneNumber, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object get() {
        SearchDataSource source = this.adapter.dataSource;
        if (source != null) {
            Transformer action = this.kind == 0 ? source.dialAction : source.messageAction;
            if (action != null) {
                action.convert(this.phoneNumber);
                source.onLaunched();
            }
        }
        return Unit.INSTANCE;
    }
}
