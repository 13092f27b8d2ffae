/*
 * Singleton that wraps a delegate built once at class load and exposes that delegate's
 * INotificationSideChannel result as a getMessageHeaderTextView.
 */
package o;

public final class MessageHeaderProvider implements getDefaultNotificationChannelDescription {
    private static final MessageHeaderProvider INSTANCE = new MessageHeaderProvider();
    private final getDefaultNotificationChannelDescription delegate = getEphemeralEventKeys.cancel(getEphemeralEventKeys.cancelAll(new getMessageCloseButtonView()));

    public static boolean checkHeaderTextView() {
        return INSTANCE.getHeaderTextView().cancel();
    }

    @Override
    public final Object INotificationSideChannel() {
        return getHeaderTextView();
    }

    /**
     * The cast throws ClassCastException if the delegate returns any other type;
     * checkHeaderTextView calls cancel on this result through INSTANCE.
     */
    public final getMessageHeaderTextView getHeaderTextView() {
        return (getMessageHeaderTextView) this.delegate.INotificationSideChannel();
    }
}
