/*
 * Produces a ValueHolder<PreloadDependency> for injection. get calls createOffset, which resolves
 * the current PreloadModalFragment and passes it, with the dependency provider still unresolved,
 * to offsetFor. offsetFor delegates creation to
 * PreloadConfirmationFragmentModule.Companion.provideValueHolder and returns the result through
 * NullChecks.requireNonNull. All three methods also update two static counters shared across
 * instances.
 */
package common;

import com.calmevan.classdetails.digital.preload.modals.PreloadConfirmationFragmentModule;
import com.calmevan.classdetails.digital.preload.modals.PreloadModalFragment;
import o.NullChecks;

public final class PreloadValueHolderFactory implements ProviderFactory {
    /**
     * Passed on unresolved, so the receiving module decides whether and when a PreloadDependency
     * is obtained.
     */
    private javax.inject.Provider<PreloadDependency> minElfProvider;
    private javax.inject.Provider<PreloadModalFragment> fragmentProvider;
    /**
     * Static counters reduced modulo 128; with stateB at 1, createOffset first sets stateA to 100.
     */
    private static int stateA;
    private static int stateB = 1;

    @Override
    public Object get() {
        int commitStateCounter = 2 % 2;
        int updateDragState = stateB + 5;
        stateA = updateDragState % 128;
        if (updateDragState % 2 != 0) {
            createOffset();
            ((Object) null).hashCode();
            throw null;
        }
        ValueHolder<PreloadDependency> provideLayoutEncoding = createOffset();
        int get = stateB;
        int i = get + 49;
        stateA = i % 128;
        int i2 = i % 2;
        return provideLayoutEncoding;
    }

    public ValueHolder<PreloadDependency> createOffset() {
        int parseImmShifterOperand = 2 % 2;
        int repeatCountIR4R15IRT = stateB + 99;
        stateA = repeatCountIR4R15IRT % 128;
        int i2 = repeatCountIR4R15IRT % 2;
        // The fragment is fetched from its provider on every createOffset call, before offsetFor
        // runs.
        ValueHolder<PreloadDependency> minElf = offsetFor(this.fragmentProvider.get(), this.minElfProvider);
        int parsePreload = stateA + 99;
        stateB = parsePreload % 128;
        int i3 = parsePreload % 2;
        return minElf;
    }

    /**
     * Static, so a holder can be built from an explicit fragment and provider without a factory
     * instance.
     */
    public static ValueHolder<PreloadDependency> offsetFor(PreloadModalFragment commitTransientState, javax.inject.Provider<PreloadDependency> printParity) {
        int i = 2 % 2;
        int curDataEnd = stateA + 121;
        stateB = curDataEnd % 128;
        int removeOldRunsMeasureAndDraw = curDataEnd % 2;
        ValueHolder<PreloadDependency> releaseProtectedContent = PreloadConfirmationFragmentModule.Companion.provideValueHolder(commitTransientState, printParity);
        if (removeOldRunsMeasureAndDraw == 0) {
            ValueHolder getCodecFormat = NullChecks.requireNonNull(releaseProtectedContent);
            ((Object) null).hashCode();
            throw null;
        }
        return NullChecks.requireNonNull(releaseProtectedContent);
    }
}
