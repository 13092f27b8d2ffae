/*
 * Supplies RootValueService instances built from a single SharedConfig provider. get() calls
 * create(), which reads the provider and hands the config to the static create that constructs the
 * service. Each step updates checksum and counter, whose parity picks the branch each method
 * follows.
 */
package o;

import javax.inject.Provider;

public final class RootValueFactory implements dagger.internal.Factory {
    // Opaque state rewritten on every call.
    private static int checksum = 1;
    private static int counter;
    private final Provider<SharedConfig> externalProvider;

    public RootValueFactory(Provider<SharedConfig> externalProvider) {
        this.externalProvider = externalProvider;
    }

    /**
     * Starting from counter 0 and checksum 1, i1 is 93, which is odd, so i is 36 and the first
     * branch calls create(). create leaves counter at 64, so i2 is 97, again odd, and get()
     * returns the service.
     */
    @Override
    public Object get() {
        int i;
        try {
            int i1 = counter + 93;
            checksum = i1 % 128;
            i = i1 % 2 == 0 ? 81 : 36;
        } catch (Exception e) {
            throw e;
        }
        RootValueService create;
        if (i != 81) {
            create = create();
        } else {
            create = create();
            ((Object) null).hashCode();
        }
        int i2 = counter + 33;
        checksum = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return create;
        }
        int length = ((Object[]) null).length;
        return create;
    }

    public RootValueService create() {
        int i = checksum + 89;
        counter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return create(this.externalProvider.get());
        }
        RootValueService create = create(this.externalProvider.get());
        int length = ((Object[]) null).length;
        return create;
    }

    /**
     * Static entry point that wraps the provider in a new factory for later get() calls.
     */
    public static RootValueFactory of(Provider<SharedConfig> externalProvider) {
        RootValueFactory rootValueFactory = new RootValueFactory(externalProvider);
        int i = checksum + 45;
        counter = i % 128;
        if ((i % 2 != 0 ? 62 : 89) != 62) {
            return rootValueFactory;
        }
        int length = ((Object[]) null).length;
        return rootValueFactory;
    }

    /**
     * Constructs the service straight from a config already in hand, without going through a
     * provider.
     */
    public static RootValueService create(SharedConfig featureFlags) {
        RootValueService service = new RootValueService(featureFlags);
        int i = checksum + 99;
        counter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            return service;
        }
        return service;
    }
}
