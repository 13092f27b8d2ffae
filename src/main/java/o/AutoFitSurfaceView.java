/*
 * Dagger-style factory for getCorePoolSize objects built from five providers: get calls
 * createSize, which reads one value from each provider and passes them to the static newSize
 * constructor, while the static create method builds the factory itself. Two static counters,
 * branchSeed and branchState, are rewritten mod 128 through the call chain, and their parity
 * decides whether createSize and create return or throw.
 */
package o;

import dagger.internal.Factory;

public final class AutoFitSurfaceView implements Factory {
    // Counters that steer the opaque branches below.
    private static int branchSeed = 1;
    private static int branchState;
    private final javax.inject.Provider<commonWriteShortLe> leProvider;
    private final javax.inject.Provider<createEmptyEvent> eventProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<populateRequest> requestProvider;
    private final javax.inject.Provider<TypeConstructorSubstitutionCompanioncreateByConstructorsMap1> mapProvider;

    public AutoFitSurfaceView(javax.inject.Provider<commonWriteShortLe> leProvider, javax.inject.Provider<createEmptyEvent> eventProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<populateRequest> requestProvider, javax.inject.Provider<TypeConstructorSubstitutionCompanioncreateByConstructorsMap1> mapProvider) {
        this.leProvider = leProvider;
        this.eventProvider = eventProvider;
        this.typeProvider = typeProvider;
        this.requestProvider = requestProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public Object get() {
        int pad = 2 % 2;
        int next = branchState + 29;
        branchSeed = next % 128;
        int parity = next % 2;
        // First call traced: branchState 0 gives branchSeed 29; createSize sets branchState to 134
        // % 128 = 6, newSize sets it to 116, then after = 116 + 91 = 207 makes branchSeed 79, and
        // here after = 84 sets branchState to 84.
        getCorePoolSize size = createSize();
        int after = branchSeed + 5;
        branchState = after % 128;
        int afterParity = after % 2;
        return size;
    }

    public getCorePoolSize createSize() {
        int pad = 2 % 2;
        int next = branchSeed + 105;
        branchState = next % 128;
        int parity = next % 2;
        getCorePoolSize size = newSize(this.leProvider.get(), this.eventProvider.get(), this.typeProvider.get(), this.requestProvider.get(), this.mapProvider.get());
        int after = branchState + 91;
        branchSeed = after % 128;
        // Only an odd branchState makes after even and throws; newSize leaves it at branchSeed +
        // 87, which is even while branchSeed stays odd, as every method here keeps it.
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return size;
    }

    public static AutoFitSurfaceView create(javax.inject.Provider<commonWriteShortLe> leProvider, javax.inject.Provider<createEmptyEvent> eventProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<populateRequest> requestProvider, javax.inject.Provider<TypeConstructorSubstitutionCompanioncreateByConstructorsMap1> mapProvider) {
        int pad = 2 % 2;
        AutoFitSurfaceView view = new AutoFitSurfaceView(leProvider, eventProvider, typeProvider, requestProvider, mapProvider);
        int next = branchSeed + 109;
        branchState = next % 128;
        // With branchSeed odd, next is even and the factory is returned; from the start 1 + 109 =
        // 110.
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return view;
    }

    public static getCorePoolSize newSize(commonWriteShortLe le, createEmptyEvent event, CameraAnimatorType type, populateRequest request, TypeConstructorSubstitutionCompanioncreateByConstructorsMap1 map) {
        int pad = 2 % 2;
        getCorePoolSize size = new getCorePoolSize(le, event, type, request, map);
        int next = branchSeed + 87;
        branchState = next % 128;
        int parity = next % 2;
        return size;
    }
}
