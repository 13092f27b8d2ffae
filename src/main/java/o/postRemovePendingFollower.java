/*
 * A message type whose only behaviour is a dispatch method. A single default instance is created
 * when the class loads and registered with the base class. The dispatcher hands out that instance,
 * a fresh empty instance, a builder-like companion or a field table, depending on the code it is
 * given.
 */
package o;

public final class postRemovePendingFollower extends setIsIndicator {
    static final postRemovePendingFollower DEFAULT_INSTANCE;
    private int bitField0;
    private boolean hasPayload;
    private boolean initialized;
    private boolean mutable;
    private boolean pending;
    private int memoHash;
    private int sizeCache;
    private boolean packedFlag;

    private postRemovePendingFollower() {
    }

    @Override
    protected final Object ProtoBufTypeBuilder(int method, Object first,
            Object second) {
        // Codes 1 to 6 are shifted down by one, and any other code falls through to return null.
        // For example, code 4 lands on case 3 and yields a fresh empty instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // This ten-slot table is passed to the base helper together with the default
                // instance; two of the slots hold a value taken from IconTextFit.
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        IconTextFit.accessgetALLcp(),
                        "",
                        IconTextFit.accessgetALLcp(),
                        ""
                };
                return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new postRemovePendingFollower();
            case 4:
                return new EmailVerificationResultCompanion(null);
            case 5:
                return DEFAULT_INSTANCE;
        }

        return null;
    }

    static {
        postRemovePendingFollower instance = new postRemovePendingFollower();
        DEFAULT_INSTANCE = instance;
        // Registration runs once during class initialisation, after DEFAULT_INSTANCE is assigned,
        // so the base class never receives a null instance.
        setIsIndicator.setIconSize(postRemovePendingFollower.class, instance);
    }
}
