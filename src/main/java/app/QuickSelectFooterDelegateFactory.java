/*
 * Builds a footer view delegate from a Context, a QuickSelectFooterDataSource and a
 * QuickSelectFooterStateSource, each supplied by a provider. get forwards to createDelegate, which
 * resolves all three providers and passes the values to the static newDelegate. newDelegate only
 * invokes the delegate's constructor with those values. The static create wraps this class's
 * constructor. Each method other than the constructor updates the shared static counters.
 */
package app;

import android.content.Context;

import javax.inject.Provider;

public final class QuickSelectFooterDelegateFactory implements BindingFactory {
    // State for the opaque branch predicates.
    private static int opaqueSeed = 1;
    private static int opaqueState;
    /**
     * Field names do not follow the constructor order: contextProvider is the first argument,
     * projectionsProvider the second and healthyProvider the third.
     */
    private final Provider<QuickSelectFooterDataSource> projectionsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<QuickSelectFooterStateSource> healthyProvider;

    /**
     * The constructor only stores the providers; nothing is resolved until createDelegate runs.
     */
    public QuickSelectFooterDelegateFactory(Provider<Context> provider, Provider<QuickSelectFooterDataSource> provider2, Provider<QuickSelectFooterStateSource> provider3) {
        this.contextProvider = provider;
        this.projectionsProvider = provider2;
        this.healthyProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = opaqueSeed + 85;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1 lambda = createDelegate();
        int i3 = opaqueState + 39;
        opaqueSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }

    /**
     * Resolves each provider on every call, in context, data source, state source order, which is
     * also the order newDelegate takes.
     */
    public FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1 createDelegate() {
        int i = 2 % 2;
        int i1 = opaqueState + 65;
        opaqueSeed = i1 % 128;
        FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1 lambda;
        if (i1 % 2 == 0) {
            lambda = QuickSelectFooterDelegateFactory.newDelegate(this.contextProvider.get(), this.projectionsProvider.get(), this.healthyProvider.get());
            int i2 = 24 / 0;
        } else {
            lambda = QuickSelectFooterDelegateFactory.newDelegate(this.contextProvider.get(), this.projectionsProvider.get(), this.healthyProvider.get());
        }
        int i2 = opaqueState + 85;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return lambda;
    }

    /**
     * Static construction path that takes the providers in the same order as the constructor.
     */
    public static QuickSelectFooterDelegateFactory create(Provider<Context> provider, Provider<QuickSelectFooterDataSource> provider2, Provider<QuickSelectFooterStateSource> provider3) {
        int i = 2 % 2;
        QuickSelectFooterDelegateFactory factory = new QuickSelectFooterDelegateFactory(provider, provider2, provider3);
        int i1 = opaqueSeed + 77;
        opaqueState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Use this when the values are already resolved; no providers are involved.
     */
    public static FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1 newDelegate(Context context, QuickSelectFooterDataSource footerDataSource, QuickSelectFooterStateSource footerStateSource) {
        int i = 2 % 2;
        FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1 lambda = new FitnessDisciplineQuickSelectFooterViewDelegateExternalSyntheticLambda1(context, footerDataSource, footerStateSource);
        int i1 = opaqueState + 103;
        opaqueSeed = i1 % 128;
        int i2 = i1 % 2;
        return lambda;
    }
}
