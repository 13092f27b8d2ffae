/*
 * Callback that receives a single StylePack-typed result through onResult.
 */
package o;

public interface RxJava2CallAdapter<R extends StylePack> {
    void onResult(R r);
}
