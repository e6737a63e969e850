/*
 * A Session subtype with no state of its own; it passes all four arguments straight to Session.
 */
package unnamed;

public final class TimedSession extends Session {
    public TimedSession(long sessionId, long creationTime, String value, SessionManager sessionManager) {
        super(sessionId, creationTime, value, sessionManager);
    }
}
