/*
 * Dagger factory producing a DragStartHelperOnDragStartListener from a setMessageHeaderText
 * provider and a KineticButtonToggleChecker provider. get delegates to provideListener, which
 * resolves both providers and forwards the values to the static newInstance, where the listener is
 * built with new. Every get therefore returns a new listener. The factory itself holds only the
 * two providers, plus the static counters shared across instances.
 */
package o;

import com.calmevan.ui.digital.button.KineticButtonToggleChecker;
import dagger.internal.Factory;

public final class TreeRangeSetSubRangeSet implements Factory {
    // Opaque predicate counters.
    private static int opaqueCounter = 1;
    private static int opaqueState = 0;
    /**
     * Resolved before toggleCheckerProvider on every provideListener call, because Java evaluates
     * call arguments left to right.
     */
    private final javax.inject.Provider<setMessageHeaderText> aliasPromoWelcomeUseCaseProvider;
    private final javax.inject.Provider<KineticButtonToggleChecker> toggleCheckerProvider;

    public TreeRangeSetSubRangeSet(javax.inject.Provider<setMessageHeaderText> provider, javax.inject.Provider<KineticButtonToggleChecker> provider2) {
        this.aliasPromoWelcomeUseCaseProvider = provider;
        this.toggleCheckerProvider = provider2;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 59;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        DragStartHelperOnDragStartListener listener = provideListener();
        int i4 = opaqueState + 87;
        opaqueCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 87 / 0;
        }
        return listener;
    }

    /**
     * Unlike get, this returns the concrete listener type rather than Object.
     */
    public DragStartHelperOnDragStartListener provideListener() {
        int i = 2 % 2;
        int i2 = opaqueState + 57;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        DragStartHelperOnDragStartListener listener = newInstance(this.aliasPromoWelcomeUseCaseProvider.get(), this.toggleCheckerProvider.get());
        int i4 = opaqueCounter + 83;
        opaqueState = i4 % 128;
        int i5 = i4 % 2;
        return listener;
    }

    /**
     * Only stores the providers; neither is resolved until get runs.
     */
    public static TreeRangeSetSubRangeSet create(javax.inject.Provider<setMessageHeaderText> provider, javax.inject.Provider<KineticButtonToggleChecker> provider2) {
        int i = 2 % 2;
        TreeRangeSetSubRangeSet treeRangeSetSubRangeSet = new TreeRangeSetSubRangeSet(provider, provider2);
        int i2 = opaqueCounter + 29;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return treeRangeSetSubRangeSet;
    }

    /**
     * Static builder for callers that already hold both values; it skips provider lookup and
     * passes them straight to the constructor.
     */
    public static DragStartHelperOnDragStartListener newInstance(setMessageHeaderText text, KineticButtonToggleChecker checker) {
        int i = 2 % 2;
        DragStartHelperOnDragStartListener listener = new DragStartHelperOnDragStartListener(text, checker);
        int i2 = opaqueState + 85;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        return listener;
    }
}
