/*
 * A Dagger factory that produces a checkOffset<handleResponselambda_5> for a ClassDetailsFragment.
 * The fragment is resolved from its provider, while the handler provider is passed on unresolved
 * to ClassDetailsFragmentModule.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder. Each
 * throwing branch is an integer division by zero, which raises ArithmeticException. From the
 * starting counters, get runs 1+29, then 1+41=42 (even), then 1+93=94 (even), then 94+93=187
 * (odd). No trap fires, and flowSeed ends at 59.
 */
package o;

import com.calmevan.classdetails.digital.ClassDetailsFragment;
import dagger.internal.Factory;

public final class UnifiedPreferencesFragmentViewModelParamsCreator implements Factory {
    // Counters that decide the throwing branches below.
    private static int flowCounter;
    private static int flowSeed = 1;
    private final javax.inject.Provider<ClassDetailsFragment> fragmentProvider;
    /**
     * This is kept as a Provider and handed on in that form, so the handler is not created by this
     * factory.
     */
    private final javax.inject.Provider<handleResponselambda_5> handlerProvider;

    public UnifiedPreferencesFragmentViewModelParamsCreator(javax.inject.Provider<ClassDetailsFragment> fragmentProvider, javax.inject.Provider<handleResponselambda_5> paywallErrorHandlerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.handlerProvider = paywallErrorHandlerProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowSeed + 29;
        flowCounter = step % 128;
        int parity = step % 2;
        checkOffset<handleResponselambda_5> offset = createOffset();
        int nextStep = flowCounter + 93;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 63 / 0;
        }
        return offset;
    }

    public checkOffset<handleResponselambda_5> createOffset() {
        int zero = 2 % 2;
        int step = flowSeed + 41;
        flowCounter = step % 128;
        checkOffset<handleResponselambda_5> offset;
        // On the odd branch the offset is computed first and the division by zero follows, so the
        // module call's effects happen before the exception.
        if (step % 2 != 0) {
            offset = offsetFor(fragmentProvider.get(), handlerProvider);
            int trap = 66 / 0;
        } else {
            offset = offsetFor(fragmentProvider.get(), handlerProvider);
        }
        return offset;
    }

    /**
     * This raises ArithmeticException when flowSeed+83 is odd. The starting flowSeed of 1 gives
     * 84, so the factory is returned.
     */
    public static UnifiedPreferencesFragmentViewModelParamsCreator create(javax.inject.Provider<ClassDetailsFragment> fragmentProvider, javax.inject.Provider<handleResponselambda_5> paywallErrorHandlerProvider) {
        int zero = 2 % 2;
        UnifiedPreferencesFragmentViewModelParamsCreator creator = new UnifiedPreferencesFragmentViewModelParamsCreator(fragmentProvider, paywallErrorHandlerProvider);
        int step = flowSeed + 83;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 67 / 0;
        }
        return creator;
    }

    /**
     * checkNotNullFromProvides raises NullPointerException if the module method returns null.
     * After that, an odd flowSeed+93 triggers the division by zero.
     */
    public static checkOffset<handleResponselambda_5> offsetFor(ClassDetailsFragment fragment, javax.inject.Provider<handleResponselambda_5> paywallErrorHandlerProvider) {
        int zero = 2 % 2;
        int step = flowSeed + 93;
        flowCounter = step % 128;
        int parity = step % 2;
        checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule.BuiltInFictitiousFunctionClassFactory.ProtoBufTypeBuilder(fragment, paywallErrorHandlerProvider));
        if (parity != 0) {
            int trap = 3 / 0;
        }
        return offset;
    }
}
