/*
 * Static factory that returns a ReferenceSession backed by a new ReferenceSessionImpl, built from
 * the given context, reference and lambda object.
 */
package o;

import android.content.Context;

public abstract class ObjectReferenceFactory {
    static ReferenceSession create(Context context, LiveReference reference, ConnectDevicesModalDelegateExternalSyntheticLambda6 connectDevicesModalDelegateExternalSyntheticLambda6, Ticker ticker) {
        return new ReferenceSessionImpl(context, reference, connectDevicesModalDelegateExternalSyntheticLambda6);
    }
}
