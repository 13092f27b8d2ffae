/*
 * Cast SessionProvider that turns stored CastOptions and a receiver object into CastSession
 * instances. The constructor builds the provider's category from the receiver application ID,
 * adding the supported namespaces only when that set is non-empty. createSession builds an
 * internal zzv from the same context, options and receiver, then passes it to a new CastSession
 * along with the requested session ID.
 */
package o;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.internal.zzv;

/**
 * 该类用于构造CastSession对象.
 */
public final class WidgetPositionHorizontal extends SessionProvider {
    private final CastOptions castOptions;
    private final AndroidBatteryMonitorbroadcastReceiver1 receiver;

    public WidgetPositionHorizontal(Context context, CastOptions options, AndroidBatteryMonitorbroadcastReceiver1 receiver) {
        super(context, options.getSupportedNamespaces().isEmpty() ? PossiblyInnerType.appFilter(options.getReceiverApplicationId()) : PossiblyInnerType.appFilter(options.getReceiverApplicationId(), options.getSupportedNamespaces()));
        this.castOptions = options;
        this.receiver = receiver;
    }

    @Override
    public final Session createSession(String str) {
        Context applicationContext = getContext();
        String category = getCategory();
        Context internalContext = getContext();
        CastOptions options = this.castOptions;
        AndroidBatteryMonitorbroadcastReceiver1 currentReceiver = this.receiver;
        zzv castInternal = new zzv(internalContext, options, currentReceiver);
        return new CastSession(applicationContext, category, str, this.castOptions, this.receiver, castInternal);
    }

    @Override
    public final boolean isSessionRecoverable() {
        // Whether a session can be recovered follows the options' resume-saved-session setting.
        return this.castOptions.getResumeSavedSession();
    }
}
