package unnamed;

// Completion handler that passes a failure cause on to the wrapped callback.
public final class ContinuationAdapter extends ContinuationBase {
    public final Transformer continuation;

    public ContinuationAdapter(Transformer continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.continuation.convert(th);
    }

}
