/*
 * Wraps each billing event, session or status in a billing log message and sends it through a
 * transport created from the Android context. All three methods take the same steps: start a
 * builder, attach the shared context when one was supplied, set their one payload, build and send.
 * Any Throwable raised while building or sending is caught and reduced to one log line, so such
 * failures are not thrown to the caller.
 */
package o;

import android.content.Context;

final class LoggingBillingListener implements BillingEventLogger {

    /**
     * Attached to every message; may be null, in which case messages are sent without a context.
     */
    private final BillingLogContext image;

    private final BillingLogTransport logger;

    LoggingBillingListener(Context context, BillingLogContext logContext) {
        // The transport is bound to the given Android context once and reused for every message.
        logger = new BillingLogTransport(context);
        image = logContext;
    }

    @Override
    public final void logEvent(BillingEvent event) {
        try {
            BillingLogMessageBuilder relaybuilder = BillingLogMessage.newBuilder();
            BillingLogContext logContext = image;
            // Skipping a null context keeps the builder from receiving a null value.
            if (logContext != null) {
                relaybuilder.setContext(logContext);
            }

            relaybuilder.setEvent(event);
            // The build result is cast to the concrete message type that the transport accepts.
            logger.send((BillingLogMessage) relaybuilder.build());
        } catch (Throwable e) {
            LogUtils.log("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public final void logSession(SessionMessage session) {
        try {
            BillingLogMessageBuilder relaybuilder = BillingLogMessage.newBuilder();
            BillingLogContext logContext = image;
            if (logContext != null) {
                relaybuilder.setContext(logContext);
            }

            relaybuilder.setSession(session);
            logger.send((BillingLogMessage) relaybuilder.build());
        } catch (Throwable e) {
            LogUtils.log("BillingLogger", "Unable to log.");
        }
    }

    @Override
    public final void logStatus(BillingStatus status) {
        try {
            BillingLogMessageBuilder relaybuilder = BillingLogMessage.newBuilder();

            BillingLogContext logContext = image;
            if (logContext != null) {
                relaybuilder.setContext(logContext);
            }

            relaybuilder.setStatus(status);
            logger.send((BillingLogMessage) relaybuilder.build());
        } catch (Throwable e) {
            LogUtils.log("BillingLogger", "Unable to log.");
        }
    }
}
