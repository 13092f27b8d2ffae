/*
 * Abstract callback that splits a result into onFailure, which takes a Status, and onSuccess,
 * which takes the typed result.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends StylePack> implements RxJava2CallAdapter<R> {
    public abstract void onFailure(Status status);

    public abstract void onSuccess(R r);
}
