/*
 * Singleton message type that registers itself with isEnableLog when the class loads. It holds two
 * onNewToken lists, an int state and an AppsFlyerLib reference. Its values method answers
 * operation codes from the base class. Code 1 yields byte 1, and 3 calls cancel with INSTANCE and
 * an array naming both list element classes. Code 4 gives a fresh instance, 5 a new onDeepLinking,
 * 6 the shared INSTANCE, and any other code null.
 */
package o;

public final class onInstallConversionFailureNative extends isEnableLog<onInstallConversionFailureNative, onDeepLinking> {

    static final onInstallConversionFailureNative INSTANCE = new onInstallConversionFailureNative();

    /**
     * Both lists start from INotificationSideChannel$Stub$Proxy() each time an instance is
     * constructed.
     */
    private onNewToken<enableFacebookDeferredApplinks> facebookLinks = INotificationSideChannel$Stub$Proxy();
    private int state;

    private AppsFlyerLib appsFlyer;

    private onNewToken<isUnreadIndicatorEnabled> unreadLinks = INotificationSideChannel$Stub$Proxy();

    private onInstallConversionFailureNative() {
    }

    static {
        // Static initialisers run in source order, so INSTANCE already exists when it is
        // registered here.
        isEnableLog.values(onInstallConversionFailureNative.class, INSTANCE);
    }

    // Dispatches on the requested operation code.
    @Override // o.isEnableLog
    protected final Object values(int i, Object obj, Object obj2) {
        if (i != 1) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            return null;
                        }
                        return INSTANCE;
                    }
                    return new onDeepLinking(null);
                }
                return new onInstallConversionFailureNative();
            }
            return cancel(INSTANCE, "", new Object[]{"", "", enableFacebookDeferredApplinks.class, "", isUnreadIndicatorEnabled.class, ""});
        }
        return (byte) 1;
    }
}
