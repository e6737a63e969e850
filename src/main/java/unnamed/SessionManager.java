/*
 * Manages sessions keyed by long IDs, and each manager receives a fresh ID from a shared counter.
 * getOrCreateSession returns the existing session for a key or builds and stores a new one. The
 * lookup and insert happen under a lock on the table.
 */
package unnamed;

public class SessionManager extends ManagedResource {

    public final LongMap sessionTable;
    public volatile Session sessionCacheA = (Session) null;
    public volatile Session sessionCacheB = (Session) null;

    public SessionManager(SharedExecutor sharedExecutor, int flags, String value) {
        super(sharedExecutor, IdCounter.counter.incrementAndGet());
        int lzoForSession = SessionConfig.defaultSize;
        this.sessionTable = new LongMap(6);
        new FlatHashMap();
    }

    public Session getOrCreateSession(long key, long creationTime, String value) {
        // Locking the table makes the check and the insert atomic, so concurrent calls with the
        // same key get the same Session. For a key that is already present, the creationTime and
        // value arguments are ignored.
        synchronized (this.sessionTable) {
            Session session = (Session) this.sessionTable.get(key);
            if (session == null) {
                session = new Session(key, creationTime, value, this);
                this.sessionTable.put(key, session);
            }
            return session;
        }
    }
}
