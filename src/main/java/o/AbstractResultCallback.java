/*
 * Splits a result callback into separate failure and success handlers that subclasses must
 * implement.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class AbstractResultCallback<R extends ApiResult> implements ResultCallback<R> {
    public abstract void onFailure(Status paramStatus);

    public abstract void onSuccess(R paramR);
}
