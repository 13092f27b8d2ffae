/*
 * Runnable base that runs execute and passes any Exception it throws to the ResultCallback through
 * setException, or drops it when there is no callback. Errors and other non-Exception throwables
 * propagate out of run.
 */
package o;

public abstract class SearchCallbacks implements Runnable {
    private final ResultCallback callback;

    protected abstract void execute();

    SearchCallbacks() {
        this.callback = null;
    }

    public SearchCallbacks(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    final ResultCallback getCallback() {
        return this.callback;
    }

    public final void reportError(Exception e) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.setException(e);
        }
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            reportError(e);
        }
    }
}
