/*
 * Keeps one shared afWarnLog, registered with isEnableLog at class load, and answers numbered
 * requests through values with that singleton, new instances or an afErrorLogForExcManagerOnly.
 */
package o;

public final class afWarnLog extends isEnableLog<afWarnLog, afErrorLogForExcManagerOnly> {
    static final afWarnLog INSTANCE = new afWarnLog();
    private int count;
    private boolean enabled;
    private int levelCode;
    private int maxSize;
    private int minSize;
    private int flagsCode;
    private boolean verbose;

    static {
        // Registers the class together with its singleton once, during class initialization.
        isEnableLog.values(afWarnLog.class, INSTANCE);
    }

    private afWarnLog() {
    }

    // Dispatches on the requested operation code.
    @Override
    protected final Object values(int operation, Object arg, Object extra) {
        // Codes shift down by one: 1 gives byte 1, 3 the cancel result, 4 a new afWarnLog, 5 a new
        // afErrorLogForExcManagerOnly, 6 the singleton; 2 and any other code give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", getSubtitleGravity.valueOf(), "", "", "",
                        isInlineImagePush.INotificationSideChannel(), ""};
                return cancel(INSTANCE, "", objArr);
            case 3:
                return new afWarnLog();
            case 4:
                return new afErrorLogForExcManagerOnly(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
