/*
 * Lite message holding a name and a location. The static setters write a field and record its
 * presence in bitField0. The getters read the fields back, and handleMethod answers the message
 * runtime's requests by int code.
 */
package app;

public final class NamedLocation extends LiteMessage {
    static final NamedLocation DEFAULT_INSTANCE = new NamedLocation();
    /**
     * Presence bits: 1 is set once a name is stored and 2 once a location is stored, so setting
     * both gives 3.
     */
    int bitField0;
    LocationMessage location;
    private byte memoizedIsInitialized = (byte) 2;
    String name = "";

    static {
        LiteMessage.registerDefault(NamedLocation.class, DEFAULT_INSTANCE);
    }

    private NamedLocation() {
        super();
    }

    public static NamedLocationBuilder newBuilder() {
        return (NamedLocationBuilder) DEFAULT_INSTANCE.makeBuilder();
    }

    static void setLocation(NamedLocation message, LocationMessage location) {
        // Throws NullPointerException for a null location before the message is touched, so no
        // presence bit is set.
        location.getClass();
        message.location = location;
        message.bitField0 |= 2;
    }

    static void setName(NamedLocation message, String name) {
        name.getClass();
        message.bitField0 |= 1;
        message.name = name;
    }

    // Dispatches the message operations selected by the first argument.
    @Override
    protected final Object handleMethod(final int n, final Object memoizedIsInitialized, final Object o) {
        // Subtracting one maps the codes as follows: 1 returns the cached flag, 3 the message
        // info, 4 a new message, 5 a new builder and 6 the default instance. Code 2, and any other
        // code, sets the flag from whether the second argument is non-null and returns null.
        final int n2 = n - 1;
        if (n2 != 0) {
            byte initialized = 0;
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (memoizedIsInitialized != null) {
                                initialized = 1;
                            }
                            this.memoizedIsInitialized = initialized;
                            return null;
                        }
                        return NamedLocation.DEFAULT_INSTANCE;
                    }
                    return new NamedLocationBuilder(null);
                }
                return new NamedLocation();
            }
            final Object[] objects = {"", "", ""};
            return LiteMessage.buildMessageInfo(NamedLocation.DEFAULT_INSTANCE, "", objects);
        }
        return this.memoizedIsInitialized;
    }

    public final LocationMessage getLocation() {
        LocationMessage location;
        // An unset location yields LocationMessage's default instance instead of the stored null.
        if ((location = this.location) == null) {
            location = LocationMessage.getDefaultInstance();
        }
        return location;
    }

    public final String getName() {
        return this.name;
    }
}
