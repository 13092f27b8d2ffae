/*
 * Singleton built on setIsIndicator. Its static block registers INSTANCE with setIsIndicator under
 * this class, and ProtoBufTypeBuilder answers numbered requests. The private constructor means new
 * instances come only from this class itself.
 */
package o;

public final class webSocketUpgradeFailed extends setIsIndicator {
    static final webSocketUpgradeFailed INSTANCE = new webSocketUpgradeFailed();
    private int flags;
    private ProtobufList guard = getCertificatePinner();
    private long endTime;
    private long startTime;

    static {
        setIsIndicator.setIconSize(webSocketUpgradeFailed.class, INSTANCE);
    }

    private webSocketUpgradeFailed() {
    }

    @Override // o.setIsIndicator
    protected final Object ProtoBufTypeBuilder(int i, Object obj, Object obj2) {
        // The switch is on i minus 1. An i of 1 gives the byte 1, 3 the
        // findIgnoreUnknownProperties result, 4 a new instance, 5 a new createWindowSurface and 6
        // the shared INSTANCE. An i of 2, or any other value, gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return findIgnoreUnknownProperties(INSTANCE, "", new Object[]{"", "", "", "", setIconKeepUpright.class});
            case 3:
                return new webSocketUpgradeFailed();
            case 4:
                return new createWindowSurface(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
