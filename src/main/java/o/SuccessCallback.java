/*
 * Declares a single-method callback that receives a typed result on success.
 */
package o;

public interface SuccessCallback<TResult> {
    void onSuccess(TResult result);
}
