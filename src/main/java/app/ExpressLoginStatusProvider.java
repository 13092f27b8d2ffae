/*
 * Injection factory that builds a ReadPermissionsValidator from six dependencies: an uploader, a
 * login result contract, a cache creator, an app-group privacy object, a spinner controller and a
 * collection serializer. get() calls the instance createPermissions(), which pulls a value from
 * each Provider and passes them to the static overload of the same name. Because nothing is
 * cached, every get() constructs a new validator. The static create builds the factory itself from
 * the six providers.
 */
package app;

import javax.inject.Provider;

public final class ExpressLoginStatusProvider implements InjectFactory {
    // Obfuscation counters: the parity of each sum picks a branch, and some branches throw on purpose.
    private static int phase = 0;
    private static int tick = 1;
    /**
     * Provider of the PacketUploader, which is passed first to the validator.
     */
    private final Provider<PacketUploader> cache;
    private final Provider<CacheCreator> cacheCreator;
    private final Provider<AppGroupPrivacy> appGroupPrivacy;
    private final Provider<SpinnerController> spinnerController;
    private final Provider<LoginResultContract> loginResultContract;
    private final Provider<CollectionSerializer> collectionSerializer;

    /**
     * The six-argument order here is the same one that create and the static createPermissions
     * use. Arguments map to fields by position, so any new dependency must be added to all three
     * signatures in the same slot.
     */
    public ExpressLoginStatusProvider(Provider<PacketUploader> uploaderProvider, Provider<LoginResultContract> contractProvider, Provider<CacheCreator> cacheCreatorProvider, Provider<AppGroupPrivacy> privacyProvider, Provider<SpinnerController> spinnerProvider, Provider<CollectionSerializer> serializerProvider) {
        this.cache = uploaderProvider;
        this.loginResultContract = contractProvider;
        this.cacheCreator = cacheCreatorProvider;
        this.appGroupPrivacy = privacyProvider;
        this.spinnerController = spinnerProvider;
        this.collectionSerializer = serializerProvider;
    }

    @Override
    public Object get() {
        int i = tick + 3;
        phase = i % 128;
        int i2 = i % 2;
        ReadPermissionsValidator permissions = createPermissions();
        int i3 = tick + 57;
        phase = i3 % 128;
        int i4 = i3 % 2;
        return permissions;
    }

    public ReadPermissionsValidator createPermissions() {
        int i = tick + 57;
        phase = i % 128;
        int i2 = i % 2;
        // Each provider is queried once per call, in constructor order. A provider that throws
        // stops the build before the validator is made.
        ReadPermissionsValidator permissions = createPermissions(this.cache.get(), this.loginResultContract.get(), this.cacheCreator.get(), this.appGroupPrivacy.get(), this.spinnerController.get(), this.collectionSerializer.get());
        int i3 = phase + 61;
        tick = i3 % 128;
        int i4 = i3 % 2;
        return permissions;
    }

    /**
     * Only wraps the given providers; none of them is queried until get() or createPermissions()
     * runs.
     */
    public static ExpressLoginStatusProvider create(Provider<PacketUploader> uploaderProvider, Provider<LoginResultContract> contractProvider, Provider<CacheCreator> cacheCreatorProvider, Provider<AppGroupPrivacy> privacyProvider, Provider<SpinnerController> spinnerProvider, Provider<CollectionSerializer> serializerProvider) {
        ExpressLoginStatusProvider status = new ExpressLoginStatusProvider(uploaderProvider, contractProvider, cacheCreatorProvider, privacyProvider, spinnerProvider, serializerProvider);
        int i = phase + 81;
        tick = i % 128;
        if (i % 2 != 0) {
            return status;
        }
        int i2 = 31 / 0;
        return status;
    }

    public static ReadPermissionsValidator createPermissions(PacketUploader uploader, LoginResultContract contract, CacheCreator cacheCreator, AppGroupPrivacy privacy, SpinnerController spinner, CollectionSerializer serializer) {
        // Dependencies are forwarded unchanged, in the same order, to the validator's constructor.
        ReadPermissionsValidator validator = new ReadPermissionsValidator(uploader, contract, cacheCreator, privacy, spinner, serializer);
        int i = phase + 45;
        tick = i % 128;
        int i2 = i % 2;
        return validator;
    }
}
