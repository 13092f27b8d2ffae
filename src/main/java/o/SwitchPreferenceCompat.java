/*
 * Listens for extra callbacks on behalf of an EventLoggingService and turns each callback into a
 * queued logging task. When the app id is empty, it reports an error through the service's log
 * context, if there is one, and stops. Otherwise it gets a poster from the service's dispatcher
 * and posts a LogEventTask carrying the id, the "_err" name and the bundle. Any throwable is
 * rethrown as is.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class SwitchPreferenceCompat implements ExtraCallbackListener {
    final EventLoggingService service;

    @Override
    public final void onExtraCallback(String str, String str2, Bundle bundle) {
        try {
            // TextUtils.isEmpty is true for both null and "", so either one takes this path.
            if (TextUtils.isEmpty(str)) {
                EventLoggingService eventLoggingService = this.service;
                // With no log context, the event is dropped without any report.
                if (EventLoggingService.getLogContext(eventLoggingService) != null) {
                    EventLoggingService.getLogContext(eventLoggingService).getLogger().error()
                            .log("AppId not known when logging event", "_err");
                }
                return;
            }
            EventLoggingService eventLoggingService = this.service;
            // Fetches the poster through the service's dispatcher, keyed by the service's identity hash.
            ((MembershipDedicatedUpgradeFragmentModule) EventLoggingService.dispatch(new Object[]{eventLoggingService},
                    -519363636, 519363646,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, eventLoggingService)).intValue()))
                    .post(new LogEventTask(this, str, "_err", bundle));
        } catch (Throwable t) {
            // Rethrows the throwable unchanged, so checked exceptions from the reflective call
            // escape without being wrapped.
            throw sneakyThrow(t);
        }
    }

    SwitchPreferenceCompat(EventLoggingService eventLoggingService) {
        this.service = eventLoggingService;
    }

    // Rethrows any checked exception without declaring it.
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original object is thrown. The return
        // type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
