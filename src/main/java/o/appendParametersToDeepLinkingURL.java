/*
 * Protobuf-lite style message with two int fields, a bit field and two repeated
 * onConversionDataFail lists. A default instance is registered with isEnableLog when the class
 * loads. The runtime queries the values dispatcher for metadata, new instances, builders and the
 * default.
 */
package o;

public final class appendParametersToDeepLinkingURL extends isEnableLog<appendParametersToDeepLinkingURL, getAttributionId> {
    static final appendParametersToDeepLinkingURL DEFAULT_INSTANCE = new appendParametersToDeepLinkingURL();
    private int bitField0;
    private int firstValue;
    private int secondValue;
    /**
     * Both lists start from INotificationSideChannel$Stub$Proxy rather than null.
     */
    private onNewToken<onConversionDataFail> failures = INotificationSideChannel$Stub$Proxy();
    private onNewToken<onConversionDataFail> otherFailures = INotificationSideChannel$Stub$Proxy();

    private appendParametersToDeepLinkingURL() {
    }

    static {
        // Registration happens once at class load, after DEFAULT_INSTANCE is built, so lookups by
        // class find a ready instance.
        isEnableLog.values(appendParametersToDeepLinkingURL.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object values(int method, Object arg1, Object arg2) {
        // Codes are offset by one: method 4 lands on case 3 and returns a new empty message, and
        // method 6 returns the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Message info is built against the default instance, with the element class given
                // for each list.
                return cancel(DEFAULT_INSTANCE, "", new Object[]{"", "", R$color.valueOf(), "", onConversionDataFail.class, "", onConversionDataFail.class, ""});
            case 3:
                return new appendParametersToDeepLinkingURL();
            case 4:
                return new getAttributionId(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
