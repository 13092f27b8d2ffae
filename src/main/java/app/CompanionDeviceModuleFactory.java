/*
 * Supplies one CompanionDeviceBinding, obtained from CompanionDeviceModule.INSTANCE.provide() and
 * passed through ProvisionChecks.requireProvided, behind the InstanceProvider interface. Callers
 * get the single factory from create(), which reads it from the nested InstanceHolder. get()
 * delegates to getProvided(), which calls the static provideInstance(). No binding is cached, so
 * each request goes back to the module.
 */
package app;

import com.calmevan.companion.devices.digital.dagger.CompanionDeviceModule;

public final class CompanionDeviceModuleFactory implements InstanceProvider {
    // Counter arithmetic below has no effect on the returned values.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    /**
     * Returns Object to satisfy InstanceProvider; the value is always the binding from
     * getProvided().
     */
    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = secondaryCounter + 105;
        primaryCounter = step % 128;
        int stepParity = step % 2;
        CompanionDeviceBinding component = getProvided();
        int nextStep = secondaryCounter + 23;
        primaryCounter = nextStep % 128;
        int nextStepParity = nextStep % 2;
        return component;
    }

    public CompanionDeviceBinding getProvided() {
        int unused = 2 % 2;
        int step = primaryCounter + 33;
        secondaryCounter = step % 128;
        int stepParity = step % 2;
        CompanionDeviceBinding component = provideInstance();
        int nextStep = secondaryCounter + 99;
        primaryCounter = nextStep % 128;
        int nextStepParity = nextStep % 2;
        return component;
    }

    /**
     * Repeated calls return the same factory, because the holder's static field is set once during
     * class initialization.
     */
    public static CompanionDeviceModuleFactory create() {
        int unused = 2 % 2;
        int step = primaryCounter + 125;
        secondaryCounter = step % 128;
        int stepParity = step % 2;
        CompanionDeviceModuleFactory factory = InstanceHolder.instance();
        int nextStep = primaryCounter + 73;
        secondaryCounter = nextStep % 128;
        int nextStepParity = nextStep % 2;
        return factory;
    }

    public static CompanionDeviceBinding provideInstance() {
        int unused = 2 % 2;
        int step = secondaryCounter + 37;
        primaryCounter = step % 128;
        int stepParity = step % 2;
        // The module result passes through requireProvided before it is returned.
        CompanionDeviceBinding component = ProvisionChecks.requireProvided(CompanionDeviceModule.INSTANCE.provide());
        int nextStep = secondaryCounter + 123;
        primaryCounter = nextStep % 128;
        int nextStepParity = nextStep % 2;
        return component;
    }

    static final class InstanceHolder {
        private static int holderCounter = 1;
        /**
         * Built when InstanceHolder is first initialized, which happens on the first instance()
         * call rather than when the outer class loads.
         */
        private static final CompanionDeviceModuleFactory INSTANCE = new CompanionDeviceModuleFactory();
        private static int holderRemainder;

        static {
            int step = holderCounter + 91;
            holderRemainder = step % 128;
            int stepParity = step % 2;
        }

        static CompanionDeviceModuleFactory instance() {
            int unused = 2 % 2;
            int step = holderCounter + 73;
            int remainder = holderRemainder = step % 128;
            int stepParity = step % 2;
            CompanionDeviceModuleFactory factory = INSTANCE;
            int nextStep = remainder + 89;
            holderCounter = nextStep % 128;
            int nextStepParity = nextStep % 2;
            return factory;
        }
    }
}
