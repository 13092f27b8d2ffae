/*
 * A single shared instance is built and registered with setIsIndicator when the class loads.
 * ProtoBufTypeBuilder then answers numbered requests: it returns a byte flag, an object built by
 * findIgnoreUnknownProperties, a new instance, a new PolarisChip, or the shared instance.
 */
package o;

public final class ReceiveChannelDefaultImpls extends setIsIndicator {
    /*package*/ static final ReceiveChannelDefaultImpls INSTANCE =
            new ReceiveChannelDefaultImpls();

    static {
        setIsIndicator.setIconSize(ReceiveChannelDefaultImpls.class,
                INSTANCE);
    }

    private long valueLong1;
    private long valueLong2;

    private int valueInt1;
    private int valueInt2;

    private ReceiveChannelDefaultImpls() {
        super();
    }

    // Dispatches on the method id
    @Override
    protected final Object ProtoBufTypeBuilder(int m, Object p1, Object p2) {
        // The id is shifted down by one, so m=1 reaches case 0 and m=6 reaches case 5. An m of 2,
        // or any value outside 1 to 6, returns null.
        switch (m - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", getDisconnectDrawableResId.findIgnoreUnknownProperties(), "", ""};
                return findIgnoreUnknownProperties(INSTANCE, "", objects);
            }
            case 3: {
                return new ReceiveChannelDefaultImpls();
            }
            case 4: {
                return new PolarisChip(null);
            }
            case 5: {
                return INSTANCE;
            }
        }
        return null;
    }
}
