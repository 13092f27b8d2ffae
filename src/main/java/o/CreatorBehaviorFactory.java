/*
 * Builds a LoginBehavior for injection. get() hands off to create(), which fetches the serializer
 * at once and wraps the target-app and publish-permission providers as Lazy values. It then passes
 * all three to StriveScoreEducationModule.Companion.provideLoginBehavior. The static newInstance
 * and createBehavior repeat the constructor and the build step, so callers that already hold
 * providers or values need no prepared instance.
 */
package o;

import com.calmevan.inclass.common.evvotra.dagger.StriveScoreEducationModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class CreatorBehaviorFactory implements ObjectSupplier {
    // Obfuscation counters; the parity branches below may deliberately fault.
    private static int counter = 1;
    /**
     * counter and seed are static, so every instance and both static methods read and write the
     * same pair; each update is taken modulo 128, which keeps both within 0..127.
     */
    private static int seed = 0;
    private final Provider<PublishPermission> publishPermissionProvider;
    private final Provider<Serializer> serializerProvider;
    private final Provider<TargetApp> targetAppProvider;

    @Override
    public Object get() {
        char c;
        int i = seed + 65;
        counter = i % 128;
        if (i % 2 == 0) {
            c = 'D';
        } else {
            c = '+';
        }
        LoginBehavior create = create();
        if (c != '+') {
            int i2 = 25 / 0;
        }
        return create;
    }

    public LoginBehavior create() {
        int i = seed + 101;
        counter = i % 128;
        int i2 = i % 2;
        // The serializer is fetched from its provider on every call, while target app and publish
        // permission are only wrapped, so their providers are consulted once the behavior asks its
        // Lazy for a value.
        LoginBehavior createBehavior = createBehavior(this.serializerProvider.get(), LazyProviders.of(this.targetAppProvider), LazyProviders.of(this.publishPermissionProvider));
        int i3 = counter + 83;
        seed = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return createBehavior;
        }
        Object obj = null;
        obj.hashCode();
        return createBehavior;
    }

    /**
     * Only stores the providers; none of them is called until create() runs.
     */
    public CreatorBehaviorFactory(Provider<Serializer> provider, Provider<TargetApp> provider2, Provider<PublishPermission> provider3) {
        this.serializerProvider = provider;
        this.targetAppProvider = provider2;
        this.publishPermissionProvider = provider3;
    }

    public static CreatorBehaviorFactory newInstance(Provider<Serializer> provider, Provider<TargetApp> provider2, Provider<PublishPermission> provider3) {
        CreatorBehaviorFactory creatorBehaviorFactory = new CreatorBehaviorFactory(provider, provider2, provider3);
        int i = seed + 101;
        counter = i % 128;
        if (i % 2 != 0) {
            return creatorBehaviorFactory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return creatorBehaviorFactory;
    }

    public static LoginBehavior createBehavior(Serializer serializer, Lazy<TargetApp> lazy, Lazy<PublishPermission> lazy2) {
        boolean z = false;
        int i = seed + 119;
        counter = i % 128;
        if (i % 2 == 0) {
            z = true;
        }
        // Whatever the module returns goes through ProvisionChecks.checkNotNull before being
        // handed back.
        LoginBehavior scheduledBatcher = ProvisionChecks.checkNotNull(StriveScoreEducationModule.Companion.provideLoginBehavior(serializer, lazy, lazy2));
        if (z) {
            Object obj = null;
            obj.hashCode();
            return scheduledBatcher;
        }
        return scheduledBatcher;
    }
}
