/*
 * Declares a single-method callback that receives a ServiceError, so it can be a lambda target.
 */
package app;

public interface ServiceErrorListener {
    void onError(ServiceError error);
}
