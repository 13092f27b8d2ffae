/*
 * Dagger factory that builds a MapOverlayUtils around a WebSettingsBoundaryInterface taken from
 * the injected provider. get delegates to createInstance, which reads the provider on each call
 * and hands the value to the static newInstance, so each get builds a new MapOverlayUtils. The
 * static create method wraps a provider in a new factory. The two static int counters are shared
 * by all instances, updated on each call, and kept in the range 0 to 127 by the modulo.
 */
package o;

public final class BinaryWriterUnsafeHeapWriter implements dagger.internal.Factory {
    private static int nextSlot = 1;
    private static int lastSlot = 0;
    /**
     * Read once per createInstance call and never cached here, so the provider alone decides
     * whether the dependency is shared or new.
     */
    private final javax.inject.Provider<WebSettingsBoundaryInterface> provider;

    public BinaryWriterUnsafeHeapWriter(javax.inject.Provider<WebSettingsBoundaryInterface> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = lastSlot + 103;
        nextSlot = i1 % 128;
        if (i1 % 2 == 0) {
            createInstance();
            throw null;
        }
        return createInstance();
    }

    public MapOverlayUtils createInstance() {
        int i = 2 % 2;
        int i1 = lastSlot + 125;
        nextSlot = i1 % 128;
        MapOverlayUtils utils;
        if (i1 % 2 == 0) {
            utils = newInstance(this.provider.get());
            int i2 = 54 / 0;
        } else {
            utils = newInstance(this.provider.get());
        }
        return utils;
    }

    public static BinaryWriterUnsafeHeapWriter create(javax.inject.Provider<WebSettingsBoundaryInterface> provider) {
        int i = 2 % 2;
        BinaryWriterUnsafeHeapWriter binaryWriterUnsafeHeapWriter = new BinaryWriterUnsafeHeapWriter(provider);
        int i1 = nextSlot + 57;
        lastSlot = i1 % 128;
        int i2 = i1 % 2;
        return binaryWriterUnsafeHeapWriter;
    }

    public static MapOverlayUtils newInstance(WebSettingsBoundaryInterface webSettingsBoundaryInterface) {
        int i = 2 % 2;
        MapOverlayUtils mapOverlayUtils = new MapOverlayUtils(webSettingsBoundaryInterface);
        int i1 = nextSlot + 3;
        lastSlot = i1 % 128;
        int i2 = i1 % 2;
        return mapOverlayUtils;
    }
}
