/*
 * Singleton message type whose dispatch method answers numbered operations by returning a marker
 * byte, schema info built from the shared instance, a fresh instance, a builder or the shared
 * instance itself.
 */
package app;

public final class ContinuousScanSupport extends MessageBase {

    static final ContinuousScanSupport INSTANCE = new ContinuousScanSupport();

    // Filled through the schema built in dispatch()
    private int flags;
    private int mode;

    private ContinuousScanSupport() { }

    public static ContinuousScanSupport getDefaultInstance() {
        return INSTANCE;
    }

    static {
        // Runs after INSTANCE is assigned, because static initializers run in textual order, so
        // MessageBase never receives a null default.
        MessageBase.registerDefault(ContinuousScanSupport.class, INSTANCE);
    }

    @Override
    protected final Object dispatch(
            final int opId, final Object arg0, final Object arg1) {

        // Ids are shifted down by one: opId 1 hits case 0 and opId 3 hits case 2, while opId 2,
        // anything below 1 and anything above 6 fall through to null.
        switch (opId - 1) {

            case 0:
                return (byte) 1;

            case 2:
                final Object[] args = { "", "", ValueVerifier.instance };
                return buildMessageInfo(INSTANCE, "", args);

            case 3:
                return new ContinuousScanSupport();

            case 4:
                return new ContinuousScanSupportBuilder(null);

            case 5:
                return INSTANCE;
        }
        return null;
    }
}
