/*
 * Dagger factory that builds a hasJavaGenerateEqualsAndHash from two injected values, a
 * KotshiPolarisButtonModuleItemJsonAdapter and a launchSharingDeferredFlowKt__ShareKt. get calls
 * getHash, which resolves both providers (adapter first, then share) and passes them to the static
 * createHash, so every call constructs a new object. The constructor and newInstance take the two
 * providers in that same order. read and write are static counters shared by all instances, and
 * each method stores a value modulo 128 into one of them.
 */
package o;

import dagger.internal.Factory;

public final class LogoSettingsKt implements Factory {
    private static int read = 1;
    private static int write;
    private final javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> adapterProvider;
    private final javax.inject.Provider<launchSharingDeferredFlowKt__ShareKt> shareProvider;

    /**
     * Only stores the providers; nothing is resolved until getHash runs.
     */
    public LogoSettingsKt(javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> provider, javax.inject.Provider<launchSharingDeferredFlowKt__ShareKt> provider2) {
        this.adapterProvider = provider;
        this.shareProvider = provider2;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i1 = read + 63;
        write = i1 % 128;
        int i2 = i1 % 2;
        hasJavaGenerateEqualsAndHash hash = getHash();
        int i3 = read + 29;
        write = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }

    /**
     * Every call asks both providers again, so whether the dependencies are shared depends on the
     * providers, not on this factory.
     */
    public hasJavaGenerateEqualsAndHash getHash() {
        int i = 2 % 2;
        int i1 = write + 103;
        read = i1 % 128;
        if (i1 % 2 == 0) {
            createHash(this.adapterProvider.get(), this.shareProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return createHash(this.adapterProvider.get(), this.shareProvider.get());
    }

    /**
     * Static construction path with the same parameter order as the constructor.
     */
    public static LogoSettingsKt newInstance(javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> provider, javax.inject.Provider<launchSharingDeferredFlowKt__ShareKt> provider2) {
        int i = 2 % 2;
        LogoSettingsKt logoSettingsKt = new LogoSettingsKt(provider, provider2);
        int i1 = read + 75;
        write = i1 % 128;
        int i2 = i1 % 2;
        return logoSettingsKt;
    }

    /**
     * Builds from values that are already resolved and bypasses the providers; it also sets read
     * to (write + 101) modulo 128.
     */
    public static hasJavaGenerateEqualsAndHash createHash(KotshiPolarisButtonModuleItemJsonAdapter kotshiPolarisButtonModuleItemJsonAdapter, launchSharingDeferredFlowKt__ShareKt launchsharingdeferredflowkt__sharekt) {
        int i = 2 % 2;
        hasJavaGenerateEqualsAndHash hasjavageneratequalsandhash = new hasJavaGenerateEqualsAndHash(kotshiPolarisButtonModuleItemJsonAdapter, launchsharingdeferredflowkt__sharekt);
        int i1 = write + 101;
        read = i1 % 128;
        int i2 = i1 % 2;
        return hasjavageneratequalsandhash;
    }
}
