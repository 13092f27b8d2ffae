/*
 * A message type whose single default instance is built and registered with setIsIndicator when
 * the class loads. Its dispatch method answers the base class's requests by number.
 */
package o;

public final class cancelled extends setIsIndicator {

    static final cancelled defaultInstance;
    private int flags;
    private long endMillis;
    private long lengthMillis;
    private long startMillis;
    private boolean hasEnd;
    private ProtobufList defaultSettings = emptyProtobufList();
    private boolean hasStart;

    private cancelled() {}

    static {
        cancelled instance = new cancelled();
        defaultInstance = instance;
        setIsIndicator.registerDefaultInstance(cancelled.class, instance);
    }

    @Override
    protected final Object dispatch(int i, Object arg0, Object arg1) {
        // Switches on i - 1. i = 1 gives byte 1, i = 3 the message-info table, i = 4 a new empty
        // message, i = 5 a nextViewInLimitedList, and i = 6 the shared default; i = 2 or any other
        // value gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", setStartCns.class, "", "", "", "", ""};
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new cancelled();
            case 4:
                return new nextViewInLimitedList(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

}
