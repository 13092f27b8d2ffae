/*
 * Converts one StylePack result into a TerminateException of another; statuses pass unchanged by
 * default.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class ResultTransform<R extends StylePack, S extends StylePack> {
    public abstract TerminateException<S> transform(R r);

    public Status transformStatus(Status status) {
        return status;
    }
}
