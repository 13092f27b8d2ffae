/*
 * Turns billing records, results and details into log events and hands them to an EventLogger
 * built from the context. All three methods follow the same steps: ignore null input, start a
 * LogEvent builder, attach the user info when one was given, add the item, then build and log. A
 * Throwable raised while building or logging stays inside the method and becomes a warning.
 */
package o;

import android.content.Context;

final class LoggingEventSink
    implements EventSink {
    private final EventLogger logger;
    /**
     * May be null; events are then logged without a user.
     */
    private final UserInfo userInfo;

    LoggingEventSink(Context context, UserInfo userInfo)
    {
        // Created once per sink and reused for every event it logs.
        this.logger = new EventLogger(context);
        this.userInfo = userInfo;
    }

    @Override
    public final void logRecord(BillingRecord billingRecord)
    {
        if (billingRecord == null) {
            return;
        }
        try {
            LogEventBuilder log = LogEvent.builder();
            if (this.userInfo != null) {
                log.setUser(this.userInfo);
            }
            log.add(billingRecord);
            this.logger.log(log.build());
            return;
        }
        catch (Throwable t) {
            // Catches Throwable rather than Exception, so errors are caught too; the warning
            // carries no detail of what failed.
            Logs.warn("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public final void logResult(BillingResult billingResult)
    {
        if (billingResult == null) {
            return;
        }
        try {
            LogEventBuilder log = LogEvent.builder();
            if (this.userInfo != null) {
                log.setUser(this.userInfo);
            }
            log.add(billingResult);
            this.logger.log(log.build());
            return;
        }
        catch (Throwable t) {
            Logs.warn("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public final void logDetails(BillingDetails billingDetails)
    {
        if (billingDetails == null) {
            return;
        }
        try {
            LogEventBuilder log = LogEvent.builder();
            if (this.userInfo != null) {
                log.setUser(this.userInfo);
            }
            log.add(billingDetails);
            this.logger.log(log.build());
            return;
        }
        catch (Throwable t) {
            Logs.warn("BillingLogger", "Unable to log.");
        }
    }
}
