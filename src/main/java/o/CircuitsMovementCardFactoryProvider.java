package o;

import com.calmevan.circuits.dagger.CircuitsInjectorsModule_ContributesCircuitsMovementCardV2$circuits_platform_digital_release;

import javax.inject.Provider;

/**
 * Supplies a new CircuitsMovementCardV2Factory per get(), using root and host components from the
 * same owner.
 */
class CircuitsMovementCardFactoryProvider implements Provider {
    private static int counter = 1;
    private static int seed;
    final ComponentGraph.HostComponent owner;

    CircuitsMovementCardFactoryProvider(ComponentGraph.HostComponent hostComponent) {
        this.owner = hostComponent;
    }

    public CircuitsInjectorsModule_ContributesCircuitsMovementCardV2$circuits_platform_digital_release.Subcomponent.Factory createCompat() {
        ComponentGraph.CircuitsMovementCardV2Factory factory = new ComponentGraph.CircuitsMovementCardV2Factory(ComponentGraph.HostComponent.getRootComponent(this.owner),
                ComponentGraph.HostComponent.getHostComponent(this.owner));
        int i = counter + 69;
        seed = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return factory;
    }

    @Override
    public Object get() {
        // Both static fields are shared by all instances and stay in 0 to 127. First call: counter
        // becomes 107, createCompat sets seed to 48 (176 mod 128), then seed becomes 104.
        int i = seed + 107;
        counter = i % 128;
        int i1 = i % 2;
        CircuitsInjectorsModule_ContributesCircuitsMovementCardV2$circuits_platform_digital_release.Subcomponent.Factory createCompat = createCompat();
        int i2 = counter + 125;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return createCompat;
    }
}
