/*
 * Supplies Constructors instances to the dependency-injection graph. get() calls create(), which
 * pulls a SimpleModule from the injected Provider and hands it to the static createConstructors,
 * which wraps it in a new Constructors. The module is fetched from the provider on every request,
 * not when the factory is built. The static create(Provider) is how the factory itself is made.
 */
package o;

import javax.inject.Provider;

public final class ConstructorsProvider implements dagger.internal.Factory {
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Held unresolved; only create() calls get() on it, so the module is looked up when a
     * Constructors is requested.
     */
    private final Provider<SimpleModule> moduleProvider;

    public Constructors create() {
        int i = flowState + 39;
        flowCounter = i % 128;
        int i2 = i % 2;
        Constructors createConstructors = createConstructors(this.moduleProvider.get());
        int i3 = flowState + 5;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return createConstructors;
    }

    @Override
    public Object get() {
        int i = flowCounter + 29;
        flowState = i % 128;
        Constructors create;
        if (i % 2 != 0) {
            create = create();
        } else {
            create = create();
            int i2 = 69 / 0;
        }
        int i3 = flowState + 13;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public ConstructorsProvider(Provider<SimpleModule> provider) {
        this.moduleProvider = provider;
    }

    public static ConstructorsProvider create(Provider<SimpleModule> provider) {
        ConstructorsProvider constructorsProvider = new ConstructorsProvider(provider);
        int i = flowState + 69;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 84 / 0;
        }
        return constructorsProvider;
    }

    /**
     * Static path for callers that already hold a SimpleModule; it builds a new Constructors on
     * each call and needs no factory instance.
     */
    public static Constructors createConstructors(SimpleModule simpleModule) {
        Constructors constructors = new Constructors(simpleModule);
        int i = flowCounter + 29;
        flowState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return constructors;
    }
}
