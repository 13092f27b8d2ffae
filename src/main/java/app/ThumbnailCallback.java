package app;

/**
 * Wraps a callback so it fires at most once.
 */
class ThumbnailCallback extends ResultHandler
{
    private ResultNotifier.Callback callback;
    
    public ThumbnailCallback(ResultNotifier.Callback callback) {
        this.callback = callback;
    }
    
    // Forwards only the first result, then drops the callback.
    public final void handleResult(final Object result) {
        if (this.callback != null) {
            this.callback.onResult(result);
            // Clearing the field makes later calls no-ops and releases the callback.
            this.callback = null;
        }
    }
}
