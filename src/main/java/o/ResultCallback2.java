/*
 * Declares a callback with one method that receives a CallbackResult.
 */
package o;

public interface ResultCallback2 {
    void onResult(CallbackResult result);
}
