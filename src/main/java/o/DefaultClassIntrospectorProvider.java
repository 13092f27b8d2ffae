/*
 * Dagger factory that builds a TermSelectionSheetCoordinator from four injected providers: a
 * view-model source, a primary and a secondary sheet text, and a package source. get delegates to
 * createIntrospector. createIntrospector resolves one value from each provider on every call and
 * passes them, in constructor order, to the static newIntrospector. The static create only wraps
 * the providers in a new factory and resolves none of them.
 */
package o;

import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel;
import dagger.internal.Factory;

public final class DefaultClassIntrospectorProvider implements Factory {
    // Counters whose parity decides whether the calls below fail.
    private static int counter;
    private static int seed = 1;
    /**
     * Supplies the view-model source, which becomes the first coordinator argument.
     */
    private final javax.inject.Provider<ViewModelSource<TermSelectionSheetFragmentViewModel>> offsetProvider;
    private final javax.inject.Provider<SheetText> primaryTextProvider;
    private final javax.inject.Provider<PackageSource> packageProvider;
    private final javax.inject.Provider<SheetText> secondaryTextProvider;

    @Override
    public Object get() {
        int b = 2 % 2;
        int i = (seed + 111) % 128;
        counter = i;
        boolean z = i % 2 != 0;
        TermSelectionSheetCoordinator createIntrospector = createIntrospector();
        if (z) {
            int i2 = 95 / 0;
        }
        return createIntrospector;
    }

    /**
     * Parameters are taken as view-model source, primary text, secondary text, package source.
     * Both text providers have the same type, so swapping them still compiles but swaps the two
     * texts the coordinator receives.
     */
    public DefaultClassIntrospectorProvider(javax.inject.Provider<ViewModelSource<TermSelectionSheetFragmentViewModel>> provider, javax.inject.Provider<SheetText> provider2, javax.inject.Provider<SheetText> provider3, javax.inject.Provider<PackageSource> provider4) {
        this.offsetProvider = provider;
        this.primaryTextProvider = provider2;
        this.secondaryTextProvider = provider3;
        this.packageProvider = provider4;
    }

    public TermSelectionSheetCoordinator createIntrospector() {
        int i2 = 2 % 2;
        int i3 = (seed + 97) % 128;
        counter = i3;
        // Each provider is asked anew on every call, so each coordinator gets whatever instances
        // the providers hand out at that moment. The arguments must stay in the order
        // newIntrospector declares.
        TermSelectionSheetCoordinator newIntrospector = newIntrospector(this.offsetProvider.get(), this.primaryTextProvider.get(), this.secondaryTextProvider.get(), this.packageProvider.get());
        int i4 = seed + 41;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return newIntrospector;
    }

    /**
     * Static entry point that only stores the four providers; nothing is resolved until get or
     * createIntrospector runs.
     */
    public static DefaultClassIntrospectorProvider create(javax.inject.Provider<ViewModelSource<TermSelectionSheetFragmentViewModel>> provider, javax.inject.Provider<SheetText> provider2, javax.inject.Provider<SheetText> provider3, javax.inject.Provider<PackageSource> provider4) {
        int z = 2 % 2;
        DefaultClassIntrospectorProvider defaultClassIntrospectorProvider = new DefaultClassIntrospectorProvider(provider, provider2, provider3, provider4);
        int i = (counter + 45) % 128;
        seed = i;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return defaultClassIntrospectorProvider;
    }

    /**
     * Builds the coordinator straight from values that are already resolved, so callers holding
     * them can skip the providers.
     */
    public static TermSelectionSheetCoordinator newIntrospector(ViewModelSource<TermSelectionSheetFragmentViewModel> ardsmanager, SheetText horizontalexpandeditem, SheetText horizontalexpandeditem2, PackageSource networkconnectivitymanager) {
        int z = 2 % 2;
        TermSelectionSheetCoordinator instance = new TermSelectionSheetCoordinator(ardsmanager, horizontalexpandeditem, horizontalexpandeditem2, networkconnectivitymanager);
        int i = (counter + 43) % 128;
        seed = i;
        if (i % 2 == 0) {
            throw null;
        }
        return instance;
    }
}
