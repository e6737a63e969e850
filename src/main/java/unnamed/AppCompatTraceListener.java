/*
 * Listener around a LauncherDialogHost: onPrepare calls the host delegate's onDestroy, then
 * consumes the saved-state entry under "androidx:appcompat" from the host's registry, then calls
 * the delegate's onStart, in that order.
 */
package unnamed;

public final class AppCompatTraceListener implements StartupListener {
    public final LauncherDialogHost activity;

    public AppCompatTraceListener(LauncherDialogHost appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public final void onPrepare(LifecycleOwnerEvent rawEvent) {
        LauncherDialogHost appCompatActivity = this.activity;
        AppCompatDelegateBase delegate = appCompatActivity.getDelegate();
        delegate.onDestroy();
        ((EmojiEditHelper) appCompatActivity.savedState.registry).consumeState("androidx:appcompat");
        delegate.onStart();
    }
}
