package o;

/**
 * A completion listener with separate success and failure notifications; neither one carries data.
 */
public interface CompletionCallback {

    void onSuccess();

    void onFailure();
}
