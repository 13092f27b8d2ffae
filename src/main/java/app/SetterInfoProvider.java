/*
 * Creates SetterInfo instances as a dagger Factory without going through a module. get calls
 * provide, which reads the source, mapper and store from their javax.inject providers on each
 * call. provide hands them to the static newSetterInfo, which calls the SetterInfo constructor
 * directly. The static create and newSetterInfo let callers build the factory or the object
 * without an existing instance.
 */
package app;

public final class SetterInfoProvider implements dagger.internal.Factory {
    private static int cycleBase = 1;
    private static int cycleResult;
    private final javax.inject.Provider<SetterInfoSource> sourceProvider;
    private final javax.inject.Provider<SetterInfoStore> storeProvider;
    private final javax.inject.Provider<SetterInfoMapper> mapperProvider;

    /**
     * Arguments come in source, mapper, store order, which differs from the field order; create
     * and newSetterInfo use the same order as this constructor.
     */
    public SetterInfoProvider(javax.inject.Provider<SetterInfoSource> sourceProvider, javax.inject.Provider<SetterInfoMapper> mapperProvider, javax.inject.Provider<SetterInfoStore> storeProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
        this.storeProvider = storeProvider;
    }

    @Override // app.DependencyFactory
    public final Object get() {
        int i = 2 % 2;
        int i2 = cycleBase;
        int i3 = i2 + 91;
        cycleResult = i3 % 128;
        if (i3 % 2 != 0) {
            provide();
            throw null;
        }
        return provide();
    }

    public static SetterInfoProvider create(javax.inject.Provider<SetterInfoSource> sourceProvider, javax.inject.Provider<SetterInfoMapper> mapperProvider, javax.inject.Provider<SetterInfoStore> storeProvider) {
        int i = 2 % 2;
        SetterInfoProvider setterInfoProvider = new SetterInfoProvider(sourceProvider, mapperProvider, storeProvider);
        int i2 = cycleResult + 43;
        cycleBase = i2 % 128;
        int i3 = i2 % 2;
        return setterInfoProvider;
    }

    public static SetterInfo newSetterInfo(SetterInfoSource source, SetterInfoMapper mapper, SetterInfoStore store) {
        int i = 2 % 2;
        SetterInfo setterInfo = new SetterInfo(source, mapper, store);
        int i2 = cycleResult + 9;
        cycleBase = i2 % 128;
        if (i2 % 2 != 0) {
            return setterInfo;
        }
        throw null;
    }

    /**
     * Each call resolves all three providers again and builds a new SetterInfo; nothing is cached
     * here.
     */
    public SetterInfo provide() {
        int i = 2 % 2;
        int i1 = cycleBase + 37;
        cycleResult = i1 % 128;
        SetterInfo setterInfo;
        if (i1 % 2 != 0) {
            setterInfo = newSetterInfo(this.sourceProvider.get(), this.mapperProvider.get(), this.storeProvider.get());
            int i3 = 68 / 0;
        } else {
            setterInfo = newSetterInfo(this.sourceProvider.get(), this.mapperProvider.get(), this.storeProvider.get());
        }
        int i2 = cycleResult + 65;
        cycleBase = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return setterInfo;
    }
}
