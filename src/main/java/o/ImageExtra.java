/*
 * Supplies a SimpleModuleHolder built around a SimpleModule taken from a Provider. get calls the
 * instance produce, which reads the provider once and passes the module to the static produce,
 * which constructs the holder. The static counters are shared by all instances and rewritten by
 * each method, so the parity branch each method takes depends on every earlier call in the class.
 */
package o;

import javax.inject.Provider;

public final class ImageExtra implements ObjectFactory {
    // Rolling counters: the parity of each updated sum selects a branch; some branches end in an exception.
    private static int stateA = 1;
    private static int stateB = 0;
    private final Provider<SimpleModule> moduleProvider;

    @Override
    public Object get() {
        int i = (stateB + 47) % 128;
        stateA = i;
        boolean z = !(i % 2 == 0);
        SimpleModuleHolder produce = produce();
        int i2 = (stateB + 43) % 128;
        stateA = i2;
        if (!(i2 % 2 == 0)) {
            return produce;
        }
        Object obj = null;
        obj.hashCode();
        return produce;
    }

    public ImageExtra(Provider<SimpleModule> provider) {
        this.moduleProvider = provider;
    }

    public SimpleModuleHolder produce() {
        SimpleModuleHolder produce;
        int i = (stateB + 113) % 128;
        stateA = i;
        boolean z = !(i % 2 == 0);
        if (z) {
            // Both branches read the provider and build the holder the same way.
            produce = produce(this.moduleProvider.get());
        } else {
            produce = produce(this.moduleProvider.get());
            int i1 = 91 / 0;
        }
        int i2 = (stateB + 35) % 128;
        stateA = i2;
        if (i2 % 2 == 0) {
            int i3 = 95 / 0;
            return produce;
        }
        return produce;
    }

    public static ImageExtra create(Provider<SimpleModule> provider) {
        ImageExtra imageExtra = new ImageExtra(provider);
        // create writes stateB from stateA, while the other methods here write stateA from stateB.
        // From the initial stateA of 1, the first call gives (1 + 5) % 128 = 6.
        int i = (stateA + 5) % 128;
        stateB = i;
        boolean z = !(i % 2 == 0);
        return imageExtra;
    }

    public static SimpleModuleHolder produce(SimpleModule simpleModule) {
        SimpleModuleHolder moduleHolder = new SimpleModuleHolder(simpleModule);
        int i2 = (stateB + 111) % 128;
        stateA = i2;
        boolean z2 = i2 % 2 == 0;
        if (z2) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return moduleHolder;
    }
}
