/*
 * Supplies an object chosen by a byte kind, creating a new one on each get() from the database's
 * context.
 */
package unnamed;

public final class ProviderFactory implements ValueSupplier {
    public final byte kind;
    public final Database database;

    public ProviderFactory(Database database, byte b) {
        this.kind = b;
        this.database = database;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new Repository(this.database.context);
            case 1:
                return new LayoutBackupManager(this.database.context);
            case 2:
                return new IconPackLoader(this.database.context);
            default:
                // Any kind other than 0 to 2 builds an IconCache. It reuses whatever
                // database.iconPackLoader holds instead of creating a loader as kind 2 does.
                return new IconCache(this.database.context, (IconPackLoader) this.database.iconPackLoader.getValue());
        }
    }
}
