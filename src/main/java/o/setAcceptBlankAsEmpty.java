/*
 * Factory producing getFullRootName from a readExternal and a modifySerializer obtained from
 * injected providers; get goes through create, which fetches both values and hands them to
 * newInstance.
 */
package o;

import javax.inject.Provider;

public final class setAcceptBlankAsEmpty implements dagger.internal.Factory {
    private static int offset = 0;
    private static int cursor = 1;
    private final Provider<readExternal> externalProvider;
    private final Provider<modifySerializer> serializerProvider;

    @Override // dagger.internal.Factory
    public Object get() {
        int i = offset + 43;
        cursor = i % 128;
        getFullRootName name;
        if (i % 2 == 0) {
            name = create();
            int i2 = 50 / 0;
        } else {
            name = create();
        }
        return name;
    }

    /**
     * Keeps the providers unqueried until create runs.
     */
    public setAcceptBlankAsEmpty(Provider<readExternal> provider, Provider<modifySerializer> provider2) {
        this.externalProvider = provider;
        this.serializerProvider = provider2;
    }

    public getFullRootName create() {
        int i = offset + 59;
        cursor = i % 128;
        // Both providers are queried on every call, so each getFullRootName gets whatever values
        // they return at that moment.
        getFullRootName name = newInstance(this.externalProvider.get(), this.serializerProvider.get());
        int i2 = offset + 81;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    /**
     * Static entry point that builds the factory from the two providers.
     */
    public static setAcceptBlankAsEmpty of(Provider<readExternal> provider, Provider<modifySerializer> provider2) {
        setAcceptBlankAsEmpty instance = new setAcceptBlankAsEmpty(provider, provider2);
        offset = (cursor + 9) % 128;
        return instance;
    }

    /**
     * Builds the product directly from values the caller already holds.
     */
    public static getFullRootName newInstance(readExternal external, modifySerializer serializer) {
        getFullRootName name = new getFullRootName(external, serializer);
        offset = (cursor + 107) % 128;
        return name;
    }
}
