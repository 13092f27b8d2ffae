/*
 * Dagger factory for MinSeparationValue: create stores three providers and get delegates to build.
 * build pulls one value from each provider and hands them to the static newInstance, which calls
 * the constructor. The static counter and sequenceCounter are shared across instances; each call
 * sets one of them to the other plus a constant, modulo 128.
 */
package o;

public final class SetMinSeparationValueFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ValueList> listProvider;
    // Rolling counters that drive the parity checks below.
    private static int counter = 0;
    private static int sequenceCounter = 1;
    private final javax.inject.Provider<CompletionSource> completableProvider;
    private final javax.inject.Provider<ClassInfo> rkcProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: with counter at 0, i1 is 49, which is odd, so sequenceCounter becomes 49 and
        // get goes on to call build once.
        int i1 = counter + 49;
        sequenceCounter = i1 % 128;
        if (i1 % 2 == 0) {
            build();
            throw null;
        }
        MinSeparationValue value = build();
        int i2 = sequenceCounter + 71;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    public SetMinSeparationValueFactory(javax.inject.Provider<ValueList> provider, javax.inject.Provider<CompletionSource> provider2, javax.inject.Provider<ClassInfo> provider3) {
        this.listProvider = provider;
        this.completableProvider = provider2;
        this.rkcProvider = provider3;
    }

    public MinSeparationValue build() {
        int i = 2 % 2;
        int i1 = counter + 53;
        sequenceCounter = i1 % 128;
        int i2 = i1 % 2;
        // Arguments are evaluated left to right, so the providers are queried in the order list,
        // completable, then rkc.
        MinSeparationValue value = newInstance(this.listProvider.get(), this.completableProvider.get(), this.rkcProvider.get());
        int i3 = sequenceCounter + 91;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    public static SetMinSeparationValueFactory create(javax.inject.Provider<ValueList> provider, javax.inject.Provider<CompletionSource> provider2, javax.inject.Provider<ClassInfo> provider3) {
        int i = 2 % 2;
        SetMinSeparationValueFactory setMinSeparationValueFactory = new SetMinSeparationValueFactory(provider, provider2, provider3);
        int i1 = sequenceCounter + 71;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return setMinSeparationValueFactory;
    }

    public static MinSeparationValue newInstance(ValueList list, CompletionSource completable, ClassInfo classInfo) {
        int i = 2 % 2;
        MinSeparationValue value = new MinSeparationValue(list, completable, classInfo);
        int i1 = counter + 113;
        sequenceCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return value;
    }
}
