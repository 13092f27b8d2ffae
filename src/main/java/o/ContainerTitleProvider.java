/*
 * Factory that builds a ContainerTitle from a CircularRevealFrameLayout taken from the injected
 * layout provider. get returns provide's result as an Object, provide pulls a layout and hands it
 * to newInstance, and create is a static way to build the factory itself. Each provide call asks
 * layoutProvider again, so whether layouts are shared depends on that provider.
 */
package o;

public final class ContainerTitleProvider implements ObjectProvider {
    /**
     * Queried on every provide call, never during construction.
     */
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private static int offset;
    private static int counter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = offset + 53;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ContainerTitle title = provide();
        int i3 = counter + 5;
        offset = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 81 / 0;
        }
        return title;
    }

    public ContainerTitleProvider(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public ContainerTitle provide() {
        int i = 2 % 2;
        int i1 = offset + 51;
        counter = i1 % 128;
        int i2 = i1 % 2;
        ContainerTitle title = newInstance(this.layoutProvider.get());
        int i3 = offset + 29;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return title;
    }

    public static ContainerTitleProvider create(javax.inject.Provider<CircularRevealFrameLayout> layoutProvider) {
        int i = 2 % 2;
        ContainerTitleProvider provider = new ContainerTitleProvider(layoutProvider);
        int i1 = offset + 53;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return provider;
    }

    /**
     * Builds a ContainerTitle directly from a given layout without touching layoutProvider.
     */
    public static ContainerTitle newInstance(CircularRevealFrameLayout layout) {
        int i = 2 % 2;
        ContainerTitle title = new ContainerTitle(layout);
        int i1 = counter + 11;
        offset = i1 % 128;
        int i2 = i1 % 2;
        return title;
    }
}
