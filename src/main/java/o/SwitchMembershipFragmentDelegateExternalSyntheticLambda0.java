/*
 * A singleton factory that supplies the shared EmptyProperties.INSTANCE. get delegates to create,
 * and create returns the value from createProperties. instance returns the factory held by the
 * nested Holder class. Holder's static initializer runs the first time getInstance is called, so
 * the factory is created lazily, and the JVM's class initialization makes that happen once. The
 * outer class and Holder each keep their own static opaqueState and opaqueIndex counters. Every
 * method updates them, and their parity picks which branch runs.
 */
package o;

public final class SwitchMembershipFragmentDelegateExternalSyntheticLambda0 implements dagger.internal.Factory {
    // Counters whose parity picks the branches below.
    private static int opaqueState;
    private static int opaqueIndex = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With opaqueState at its initial 0, i2 is 99, which is odd, so create's result is
        // returned.
        int i2 = opaqueState + 99;
        opaqueIndex = i2 % 128;
        if (i2 % 2 == 0) {
            create();
            throw null;
        }
        return create();
    }

    public EmptyProperties create() {
        int i = 2 % 2;
        // From the initial opaqueIndex of 1, i2 is 80 and opaqueState becomes 80.
        int i2 = opaqueIndex + 79;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        EmptyProperties createProperties = createProperties();
        int i4 = opaqueState + 81;
        opaqueIndex = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createProperties;
    }

    public static SwitchMembershipFragmentDelegateExternalSyntheticLambda0 instance() {
        int i = 2 % 2;
        int i2 = opaqueState + 29;
        opaqueIndex = i2 % 128;
        int i3 = i2 % 2;
        SwitchMembershipFragmentDelegateExternalSyntheticLambda0 instance = Holder.getInstance();
        int i4 = opaqueState + 69;
        opaqueIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 51 / 0;
        }
        return instance;
    }

    public static EmptyProperties createProperties() {
        int i = 2 % 2;
        // Hands back the same static instance on every call rather than building a new object.
        EmptyProperties emptyProperties = (EmptyProperties) EmptyProperties.INSTANCE;
        int i2 = opaqueState + 1;
        opaqueIndex = i2 % 128;
        int i3 = i2 % 2;
        return emptyProperties;
    }

    static final class Holder {
        /**
         * These counters are separate from the outer class's counters of the same names.
         */
        private static int opaqueState;
        private static final SwitchMembershipFragmentDelegateExternalSyntheticLambda0 INSTANCE;
        private static int opaqueIndex;

        static {
            // opaqueIndex is set before the parity check. With opaqueState at 0, i is 107, which
            // is odd, so initialization completes and INSTANCE is kept.
            opaqueIndex = 1;
            INSTANCE = new SwitchMembershipFragmentDelegateExternalSyntheticLambda0();
            int i = opaqueState + 107;
            opaqueIndex = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        Holder() {
        }

        static SwitchMembershipFragmentDelegateExternalSyntheticLambda0 getInstance() {
            int i = 2 % 2;
            // Reads Holder's counter once, so both additions below start from the same value.
            int index = Holder.opaqueIndex;
            int i2 = index + 31;
            opaqueState = i2 % 128;
            int i3 = i2 % 2;
            SwitchMembershipFragmentDelegateExternalSyntheticLambda0 switchMembershipFragmentDelegateExternalSyntheticLambda0 = INSTANCE;
            int i4 = index + 13;
            opaqueState = i4 % 128;
            int i5 = i4 % 2;
            return switchMembershipFragmentDelegateExternalSyntheticLambda0;
        }
    }
}
