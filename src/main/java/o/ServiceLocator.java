/*
 * Holds a delegate built from a new parseUseWebViewFromQueryBundle, passed through
 * getEphemeralEventKeys.cancelAll and then cancel, and exposes its result as a
 * getInAppMessageManager. isEnabled asks the static INSTANCE's manager for its boolean
 * INotificationSideChannel value.
 */
package o;

public final class ServiceLocator implements getDefaultNotificationChannelDescription {
    /**
     * Built during class initialization, so that construction runs once before isEnabled can use
     * it.
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final getDefaultNotificationChannelDescription delegate;

    public ServiceLocator() {
        getDefaultNotificationChannelDescription description = getEphemeralEventKeys.cancelAll(new parseUseWebViewFromQueryBundle());
        this.delegate = getEphemeralEventKeys.cancel(description);
    }

    public static boolean isEnabled() {
        return INSTANCE.getManager().INotificationSideChannel();
    }

    @Override
    public final Object INotificationSideChannel() {
        // Meets the interface by returning the same manager that getManager casts out.
        return getManager();
    }

    public final getInAppMessageManager getManager() {
        // The cast requires the delegate to return a getInAppMessageManager; any other type throws
        // ClassCastException.
        return (getInAppMessageManager) this.delegate.INotificationSideChannel();
    }
}
