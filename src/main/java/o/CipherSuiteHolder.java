/*
 * Holds a delegate built in two steps from a new MotionEffect and returns the delegate's value
 * cast to CipherSuiteCompanionORDER_BY_NAME1. A static instance created when the class loads
 * answers isAvailable, so isAvailable never builds its own delegate.
 */
package o;

public final class CipherSuiteHolder implements onProfileError {
    private static final CipherSuiteHolder instance = new CipherSuiteHolder();
    private final onProfileError delegate;

    public CipherSuiteHolder() {
        onProfileError profileErrorTest =
                StreamFlowcollect1.ProtoBufTypeBuilder(new MotionEffect());
        delegate = StreamFlowcollect1.setIconSize(profileErrorTest);
    }

    public static boolean isAvailable() {
        return instance.getCipherSuite().ProtoBufTypeBuilder();
    }

    public final CipherSuiteCompanionORDER_BY_NAME1 getCipherSuite() {
        // The cast throws ClassCastException if the delegate's setIconSize yields any other type.
        return (CipherSuiteCompanionORDER_BY_NAME1) delegate.setIconSize();
    }

    @Override
    public final Object setIconSize() {
        return getCipherSuite();
    }
}
