/*
 * Dagger factory for HestiaLandingFragmentDelegatecontroller1ExternalSyntheticLambda0 that keeps
 * one shared factory in the nested InstanceHolder. The holder's static initializer creates
 * INSTANCE when the holder class is first used, so the outer static instance() and the holder's
 * instance() both hand back that same object. get calls createLambda, which calls the static
 * newLambda, so each request yields a fresh lambda object built without any providers. Static
 * counter fields in both classes are reassigned modulo 128 on each call.
 */
package app;

public final class HestiaLandingLambdaFactory implements dagger.internal.Factory {
    /**
     * Lazy holder: the JVM runs its static block once, on first access, so INSTANCE is created on
     * demand without explicit locking.
     */
    static final class InstanceHolder {
        private static final HestiaLandingLambdaFactory INSTANCE;
        private static int holderCounter;
        private static int holderSequence;

        static {
            HestiaLandingLambdaFactory.InstanceHolder.holderCounter = 1;
            INSTANCE = new HestiaLandingLambdaFactory();
            int i = HestiaLandingLambdaFactory.InstanceHolder.holderSequence + 113;
            HestiaLandingLambdaFactory.InstanceHolder.holderCounter = i % 128;
            int i2 = i % 2;
        }

        static HestiaLandingLambdaFactory instance() {
            int i = 2 % 2;
            int i2 = HestiaLandingLambdaFactory.InstanceHolder.holderSequence;
            int i3 = i2 + 15;
            HestiaLandingLambdaFactory.InstanceHolder.holderCounter = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return INSTANCE;
        }
    }

    private static int counter = 1;

    private static int lastCounter = 0;

    public static HestiaLandingFragmentDelegatecontroller1ExternalSyntheticLambda0 newLambda() {
        int i = 2 % 2;
        // A new object is built on every call; only the factory is shared, not the lambda.
        HestiaLandingFragmentDelegatecontroller1ExternalSyntheticLambda0 lambda = new HestiaLandingFragmentDelegatecontroller1ExternalSyntheticLambda0();
        int i2 = counter + 95;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 44 / 0;
        }
        return lambda;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i1 = lastCounter + 115;
        counter = i1 % 128;
        HestiaLandingFragmentDelegatecontroller1ExternalSyntheticLambda0 lambda;
        if (i1 % 2 == 0) {
            lambda = createLambda();
            int i4 = 5 / 0;
        } else {
            lambda = createLambda();
        }
        int i2 = counter + 17;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return lambda;
    }

    public HestiaLandingFragmentDelegatecontroller1ExternalSyntheticLambda0 createLambda() {
        int i = 2 % 2;
        int i2 = lastCounter + 77;
        counter = i2 % 128;
        int i3 = i2 % 2;
        HestiaLandingFragmentDelegatecontroller1ExternalSyntheticLambda0 newLambda = newLambda();
        int i4 = lastCounter + 9;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 23 / 0;
        }
        return newLambda;
    }

    public static HestiaLandingLambdaFactory instance() {
        int i = 2 % 2;
        int i2 = counter + 57;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            HestiaLandingLambdaFactory.InstanceHolder.instance();
            throw null;
        }
        // Returns the single holder-created factory rather than constructing another.
        HestiaLandingLambdaFactory instance = HestiaLandingLambdaFactory.InstanceHolder.instance();
        int i3 = lastCounter + 51;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }
}
