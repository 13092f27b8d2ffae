/*
 * Adapts an injected WindowFactory to the TabLayoutMediatorViewPagerOnTabSelectedListener
 * interface: create hands each Window to wrapWindow and returns its result unchanged, and
 * createProvider wraps a new instance for injection. The static seed and counter are rewritten
 * modulo 128 around these calls but never feed a returned value.
 */
package o;

import android.view.Window;

public final class AntPlusFitnessEquipmentPccIRowerDataReceiver implements TabLayoutMediatorViewPagerOnTabSelectedListener
{
    private static int seed;
    /**
     * Set to seed plus a constant modulo 128 on each call; with seed fixed at 1 by the static
     * block, create leaves it at 14 and createProvider at 42.
     */
    private static int counter;
    private final WindowFactory wrapper;
    
    AntPlusFitnessEquipmentPccIRowerDataReceiver(final WindowFactory wrapper) {
        this.wrapper = wrapper;
    }
    
    @Override
    public WindowWrapper create(final Window window) {
        // The counter arithmetic does not affect the returned value.
        final int zero = 2 % 2;
        final int step = AntPlusFitnessEquipmentPccIRowerDataReceiver.seed + 65;
        AntPlusFitnessEquipmentPccIRowerDataReceiver.counter = step % 128;
        final int parity = step % 2;
        final WindowWrapper wrapped = this.wrapper.wrapWindow(window);
        final int nextStep = AntPlusFitnessEquipmentPccIRowerDataReceiver.seed + 13;
        AntPlusFitnessEquipmentPccIRowerDataReceiver.counter = nextStep % 128;
        final int nextParity = nextStep % 2;
        return wrapped;
    }
    
    public static javax.inject.Provider<TabLayoutMediatorViewPagerOnTabSelectedListener> createProvider(final WindowFactory factory) {
        final int zero = 2 % 2;
        final InstanceProvider provider = InstanceProviders.of(new AntPlusFitnessEquipmentPccIRowerDataReceiver(factory));
        final int step = AntPlusFitnessEquipmentPccIRowerDataReceiver.seed + 41;
        AntPlusFitnessEquipmentPccIRowerDataReceiver.counter = step % 128;
        final int parity = step % 2;
        return provider;
    }
    
    static {
        AntPlusFitnessEquipmentPccIRowerDataReceiver.seed = 1;
    }
}
