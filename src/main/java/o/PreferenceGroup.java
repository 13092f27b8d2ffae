/*
 * Builds groupBy_jgv0xPQ objects through Dagger's Factory interface. The class holds nine
 * Providers: get() calls build(), which resolves each Provider and passes the nine values to the
 * static newInstance, which calls the groupBy_jgv0xPQ constructor. create() is the static way to
 * wrap nine Providers in a new factory. The two static counters are shared by every instance and
 * every method, and each update is reduced modulo 128.
 */
package o;

public final class PreferenceGroup implements dagger.internal.Factory {
    // Counters driving the opaque branch checks below.
    private static int firstCounter = 0;
    /**
     * Both counters are static, so all PreferenceGroup instances read and write the same pair.
     * Every assignment is a non-negative sum taken % 128, which keeps each value in 0..127.
     */
    private static int secondCounter = 1;
    private final javax.inject.Provider<addOnUnhandledKeyEventListener> adapterProvider;
    private final javax.inject.Provider<shared.PlatformType> cacheProvider;
    private final javax.inject.Provider<decodeFileDescriptorAsPurgeable> clientProvider;
    private final javax.inject.Provider<AntPlusBaseControllableDevicePcc> connectivityProvider;
    private final javax.inject.Provider<getApplicationFramework> dataManagerProvider;
    private final javax.inject.Provider<yearWeekDay> detectorProvider;
    /**
     * Filled from the constructor's getvalueProvider argument and resolved fifth in build().
     */
    private final javax.inject.Provider<leftRotate> getvalue;
    private final javax.inject.Provider<gestureStopped> native_descriptorProvider;
    private final javax.inject.Provider<getLayoutData> resourcesProvider;

    /**
     * The parameter order (native descriptor first, data manager last) differs from the field
     * declaration order. create, build and newInstance all use this same order, so reordering one
     * parameter list means reordering the matching calls in the others.
     */
    public PreferenceGroup(javax.inject.Provider<gestureStopped> nativeDescriptorProvider, javax.inject.Provider<addOnUnhandledKeyEventListener> adapterProvider, javax.inject.Provider<shared.PlatformType> cacheProvider, javax.inject.Provider<AntPlusBaseControllableDevicePcc> connectivityProvider, javax.inject.Provider<leftRotate> getvalueProvider, javax.inject.Provider<getLayoutData> resourcesProvider, javax.inject.Provider<decodeFileDescriptorAsPurgeable> clientProvider, javax.inject.Provider<yearWeekDay> detectorProvider, javax.inject.Provider<getApplicationFramework> dataManagerProvider) {
        this.native_descriptorProvider = nativeDescriptorProvider;
        this.adapterProvider = adapterProvider;
        this.cacheProvider = cacheProvider;
        this.connectivityProvider = connectivityProvider;
        this.getvalue = getvalueProvider;
        this.resourcesProvider = resourcesProvider;
        this.clientProvider = clientProvider;
        this.detectorProvider = detectorProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // With secondCounter at its starting value of 1, the first call computes 1 + 19 = 20. That
        // is even, so control goes to the return of build() below, and firstCounter becomes 20.
        int i2 = secondCounter + 19;
        firstCounter = i2 % 128;
        if (i2 % 2 != 0) {
            build();
            throw null;
        }
        return build();
    }

    public groupBy_jgv0xPQ build() {
        int i = 2 % 2;
        int i2 = firstCounter + 107;
        secondCounter = i2 % 128;
        int i3 = i2 % 2;
        // Each Provider's get() runs once per build() call, in constructor parameter order.
        // Whether a fresh object or a shared one comes back depends on how that Provider is bound,
        // not on this class.
        groupBy_jgv0xPQ newInstance = newInstance(this.native_descriptorProvider.get(), this.adapterProvider.get(), this.cacheProvider.get(), this.connectivityProvider.get(), this.getvalue.get(), this.resourcesProvider.get(), this.clientProvider.get(), this.detectorProvider.get(), this.dataManagerProvider.get());
        int i4 = firstCounter + 15;
        secondCounter = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    public static PreferenceGroup create(javax.inject.Provider<gestureStopped> nativeDescriptorProvider, javax.inject.Provider<addOnUnhandledKeyEventListener> adapterProvider, javax.inject.Provider<shared.PlatformType> cacheProvider, javax.inject.Provider<AntPlusBaseControllableDevicePcc> connectivityProvider, javax.inject.Provider<leftRotate> getvalueProvider, javax.inject.Provider<getLayoutData> resourcesProvider, javax.inject.Provider<decodeFileDescriptorAsPurgeable> clientProvider, javax.inject.Provider<yearWeekDay> detectorProvider, javax.inject.Provider<getApplicationFramework> dataManagerProvider) {
        int i = 2 % 2;
        PreferenceGroup preferenceGroup = new PreferenceGroup(nativeDescriptorProvider, adapterProvider, cacheProvider, connectivityProvider, getvalueProvider, resourcesProvider, clientProvider, detectorProvider, dataManagerProvider);
        int i2 = firstCounter + 71;
        secondCounter = i2 % 128;
        int i3 = i2 % 2;
        return preferenceGroup;
    }

    /**
     * Because this method is static, callers that already hold resolved values can build a group
     * without any Providers. The arguments go straight to the groupBy_jgv0xPQ constructor in the
     * same order.
     */
    public static groupBy_jgv0xPQ newInstance(gestureStopped nativeDescriptor, addOnUnhandledKeyEventListener adapter, shared.PlatformType cache, AntPlusBaseControllableDevicePcc connectivity, leftRotate getvalue, getLayoutData resources, decodeFileDescriptorAsPurgeable client, yearWeekDay detector, getApplicationFramework dataManager) {
        int i = 2 % 2;
        groupBy_jgv0xPQ group = new groupBy_jgv0xPQ(nativeDescriptor, adapter, cache, connectivity, getvalue, resources, client, detector, dataManager);
        int i2 = secondCounter + 61;
        firstCounter = i2 % 128;
        int i3 = i2 % 2;
        return group;
    }
}
