/*
 * Cancels a runnable posted to a scheduler's handler: b() removes that runnable's pending
 * callbacks from host.handler.
 */
package unnamed;

public final class ViewRemovalAction implements zt {
    public final HandlerScheduler host;
    public final vj1 runnable;

    public ViewRemovalAction(HandlerScheduler host, vj1 runnable) {
        this.host = host;
        this.runnable = runnable;
    }

    @Override
    public final void b() {
        this.host.handler.removeCallbacks(this.runnable);
    }
}
