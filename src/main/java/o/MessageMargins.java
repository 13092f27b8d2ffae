/*
 * Builds its delegate from a new setMessage through getEphemeralEventKeys.cancelAll and then
 * cancel. getView returns the delegate's result cast to getMessageTextView, and the static helpers
 * use one instance created when the class loads.
 */
package o;

public final class MessageMargins implements getDefaultNotificationChannelDescription {
    private static final MessageMargins INSTANCE = new MessageMargins();
    private final getDefaultNotificationChannelDescription delegate;

    public MessageMargins() {
        getDefaultNotificationChannelDescription description = getEphemeralEventKeys.cancelAll(new setMessage());
        delegate = getEphemeralEventKeys.cancel(description);
    }

    public static boolean refresh() {
        // The result of values is discarded, so true comes back whenever this call returns
        // normally.
        INSTANCE.getView().values();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.getView().cancelAll();
    }

    public final getMessageTextView getView() {
        return (getMessageTextView) delegate.INotificationSideChannel();
    }

    @Override
    public final Object INotificationSideChannel() {
        return getView();
    }
}
