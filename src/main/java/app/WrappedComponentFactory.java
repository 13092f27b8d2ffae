/*
 * Builds a WrappedComponent around a ComponentSource taken from the injected provider, serving as
 * an InstanceFactory. get calls create, which takes one source from the provider and passes it to
 * the static createResource to construct the wrapper, and of builds the factory itself. A new
 * source is requested and a new wrapper built on each create call. The methods other than the
 * constructor also step two static counters kept modulo 128 and shared by all instances.
 */
package app;

public final class WrappedComponentFactory implements InstanceFactory {
    private static int nextIndex = 1;
    private static int index;
    private final javax.inject.Provider<ComponentSource> provider;

    public WrappedComponentFactory(javax.inject.Provider<ComponentSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = index + 53;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            create();
            throw null;
        }
        return create();
    }

    public WrappedComponent create() {
        int i = 2 % 2;
        int i2 = nextIndex + 75;
        index = i2 % 128;
        int i3 = i2 % 2;
        // Each call asks the provider again, so whether wrappers share a source depends on the
        // provider.
        WrappedComponent createResource = createResource(this.provider.get());
        int i4 = nextIndex + 61;
        index = i4 % 128;
        int i5 = i4 % 2;
        return createResource;
    }

    public static WrappedComponentFactory of(javax.inject.Provider<ComponentSource> provider) {
        int i = 2 % 2;
        WrappedComponentFactory factory = new WrappedComponentFactory(provider);
        int i2 = index + 19;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static WrappedComponent createResource(ComponentSource componentSource) {
        int i = 2 % 2;
        WrappedComponent wrappedComponent = new WrappedComponent(componentSource);
        int i2 = nextIndex + 41;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 71 / 0;
        }
        return wrappedComponent;
    }
}
