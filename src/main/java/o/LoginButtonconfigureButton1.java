/*
 * Dagger factory that builds a KotlinClassHeaderKind from three injected dependencies. get hands
 * off to getKind, which takes one value from each provider on every call and passes them to the
 * static createKind, so each call constructs a new object and nothing is cached. The constructor
 * and createKind both take the dependencies in the order counter-length, selection-required,
 * view-structure, which differs from the field declaration order. The static counters read and
 * values are shared by every instance of the class.
 */
package o;

import dagger.internal.Factory;

public final class LoginButtonconfigureButton1 implements Factory {

    /**
     * Each method adds a constant to one of these counters and stores the result modulo 128 in the
     * other, so a written counter stays within 0..127.
     */
    private static int read = 0;
    private static int values = 1;
    private final javax.inject.Provider<setCounterMaxLength> counterMaxLengthProvider;
    private final javax.inject.Provider<ViewStructureCompatApi23Impl> viewStructureProvider;
    private final javax.inject.Provider<setSelectionRequired> selectionRequiredProvider;

    /**
     * Only stores the providers; no dependency is resolved until getKind runs.
     */
    public LoginButtonconfigureButton1(javax.inject.Provider<setCounterMaxLength> provider, javax.inject.Provider<setSelectionRequired> provider2, javax.inject.Provider<ViewStructureCompatApi23Impl> provider3) {
        this.counterMaxLengthProvider = provider;
        this.selectionRequiredProvider = provider2;
        this.viewStructureProvider = provider3;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i1 = read + 5;
        values = i1 % 128;
        int i2 = i1 % 2;
        KotlinClassHeaderKind kind = getKind();
        if (i2 == 0) {
            int i3 = 85 / 0;
        }
        return kind;
    }

    /**
     * The providers are queried in argument order, so any side effects of their get calls happen
     * counter-length first, then selection-required, then view-structure.
     */
    public KotlinClassHeaderKind getKind() {
        int i = 2 % 2;
        int i1 = read + 73;
        values = i1 % 128;
        KotlinClassHeaderKind kind;
        if (i1 % 2 == 0) {
            kind = createKind(this.counterMaxLengthProvider.get(), this.selectionRequiredProvider.get(), this.viewStructureProvider.get());
            int i2 = 5 / 0;
        } else {
            kind = createKind(this.counterMaxLengthProvider.get(), this.selectionRequiredProvider.get(), this.viewStructureProvider.get());
        }
        return kind;
    }

    /**
     * Static construction path that takes the providers in the same order as the constructor.
     */
    public static LoginButtonconfigureButton1 newInstance(javax.inject.Provider<setCounterMaxLength> provider, javax.inject.Provider<setSelectionRequired> provider2, javax.inject.Provider<ViewStructureCompatApi23Impl> provider3) {
        int i = 2 % 2;
        LoginButtonconfigureButton1 loginButtonconfigureButton1 = new LoginButtonconfigureButton1(provider, provider2, provider3);
        int i1 = read + 55;
        values = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 93 / 0;
        }
        return loginButtonconfigureButton1;
    }

    /**
     * Builds from dependencies that are already resolved, with no provider lookup; it also sets
     * read to (values + 13) modulo 128.
     */
    public static KotlinClassHeaderKind createKind(setCounterMaxLength setcountermaxlength, setSelectionRequired setselectionrequired, ViewStructureCompatApi23Impl viewstructurecompatapi23impl) {
        int i = 2 % 2;
        KotlinClassHeaderKind kotlinClassHeaderKind = new KotlinClassHeaderKind(setcountermaxlength, setselectionrequired, viewstructurecompatapi23impl);
        int i1 = values + 13;
        read = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return kotlinClassHeaderKind;
    }
}
