/*
 * Builds a LayoutHandler around a ContentLayout taken from an injected provider. get() goes
 * through createHandler(), which takes a layout from layoutProvider on each call and passes it to
 * the static newInstance. create() builds the factory itself. Every method apart from the
 * constructor steps the static sIndex and sOffset counters, each reduced modulo 128.
 */
package o;

import javax.inject.Provider;

public final class LayoutHandlerProvider implements ObjectProvider {
    private static int sIndex;
    private static int sOffset = 1;
    private final Provider<ContentLayout> layoutProvider;

    public LayoutHandlerProvider(Provider<ContentLayout> layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sIndex + 109;
        sOffset = i1 % 128;
        if (i1 % 2 == 0) {
            createHandler();
            throw null;
        }
        return createHandler();
    }

    public LayoutHandler createHandler() {
        int i = 2 % 2;
        int i1 = sIndex + 23;
        sOffset = i1 % 128;
        if (i1 % 2 == 0) {
            newInstance(this.layoutProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The layout is requested for every handler, so whether two handlers share a layout
        // depends on how that provider is scoped.
        LayoutHandler handler = newInstance(this.layoutProvider.get());
        int i2 = sOffset + 37;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return handler;
    }

    public static LayoutHandlerProvider create(Provider<ContentLayout> provider) {
        int i = 2 % 2;
        LayoutHandlerProvider layoutHandlerProvider = new LayoutHandlerProvider(provider);
        int i1 = sOffset + 83;
        sIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layoutHandlerProvider;
    }

    public static LayoutHandler newInstance(ContentLayout contentLayout) {
        int i = 2 % 2;
        // This is the only place a LayoutHandler is constructed.
        LayoutHandler handler = new LayoutHandler(contentLayout);
        int i1 = sIndex + 15;
        sOffset = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return handler;
    }
}
