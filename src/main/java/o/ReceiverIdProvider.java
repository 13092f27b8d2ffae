/*
 * A singleton supplier whose get returns the receiver application id from the shared CastContext's
 * cast options, failing in checkNotNull when no shared instance comes back.
 */
package o;

import com.google.android.gms.cast.framework.CastContext;

public final class ReceiverIdProvider implements BrileTorSummary {
    public static final ReceiverIdProvider INSTANCE = new ReceiverIdProvider();

    private ReceiverIdProvider() {
    }

    @Override
    public final Object get() {
        int scopeValue = CloneableClassScope.setIconSize;
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(CastContext.getSharedInstance()).getCastOptions().getReceiverApplicationId();
    }
}
