/*
 * Builds the view model for the upgrade monthly sheet. get() calls createModel(), which reads a
 * sheet size, a merge-default source and a timeout source from three providers and passes them to
 * the static newModel(), where the view model's constructor is called. The static create() wraps
 * the providers in a new factory. Each method also moves the static counters stateA and stateB,
 * which every instance shares.
 */
package o;

import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment;
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragmentViewModel;

public final class UpgradeModelFactory implements InstanceFactory {
    /**
     * The field order differs from the constructor's parameter order (size, merge default,
     * timeout). The constructor assigns each field by name, so the order of these declarations has
     * no effect.
     */
    private final javax.inject.Provider<UpgradeFreeToAppOneMonthlySheetFragment.SheetSize> sizeProvider;
    private final javax.inject.Provider<TimeoutSource> timeoutProvider;
    private final javax.inject.Provider<MergeDefaultSource> mergeDefaultProvider;

    @Override
    public Object get() {
        int b = 2 % 2;
        // stateA starts at 1, so a is 18 and stateB becomes 18. createModel() then reads 18,
        // computes 18 + 125 = 143 and stores 143 % 128 = 15 in stateA.
        int a = stateA + 17;
        stateB = a % 128;
        int isOdd = a % 2;
        UpgradeFreeToAppOneMonthlySheetFragmentViewModel model = createModel();
        int c = stateA + 53;
        stateB = c % 128;
        int isOddC = c % 2;
        return model;
    }

    public UpgradeModelFactory(javax.inject.Provider<UpgradeFreeToAppOneMonthlySheetFragment.SheetSize> sizeProvider, javax.inject.Provider<MergeDefaultSource> mergeDefaultProvider, javax.inject.Provider<TimeoutSource> timeoutProvider) {
        this.sizeProvider = sizeProvider;
        this.mergeDefaultProvider = mergeDefaultProvider;
        this.timeoutProvider = timeoutProvider;
    }

    public UpgradeFreeToAppOneMonthlySheetFragmentViewModel createModel() {
        int b = 2 % 2;
        int a = stateB + 125;
        stateA = a % 128;
        int isOdd = a % 2;
        // Arguments are evaluated left to right, so sizeProvider is queried first and
        // timeoutProvider last, which is the same order as the parameters of newModel().
        UpgradeFreeToAppOneMonthlySheetFragmentViewModel model = newModel(sizeProvider.get(), mergeDefaultProvider.get(), timeoutProvider.get());
        if (isOdd == 0) {
            throw null;
        }
        int i = stateB + 31;
        stateA = i % 128;
        int isOddI = i % 2;
        if (isOddI == 0) {
            int d = 1 / 0;
        }
        return model;
    }

    public static UpgradeModelFactory create(javax.inject.Provider<UpgradeFreeToAppOneMonthlySheetFragment.SheetSize> sizeProvider, javax.inject.Provider<MergeDefaultSource> mergeDefaultProvider, javax.inject.Provider<TimeoutSource> timeoutProvider) {
        int b = 2 % 2;
        UpgradeModelFactory factory = new UpgradeModelFactory(sizeProvider, mergeDefaultProvider, timeoutProvider);
        int a = stateA + 37;
        stateB = a % 128;
        int isOdd = a % 2;
        return factory;
    }

    /**
     * Each call builds a fresh view model and nothing is cached, so each get() that returns yields
     * a distinct instance.
     */
    public static UpgradeFreeToAppOneMonthlySheetFragmentViewModel newModel(UpgradeFreeToAppOneMonthlySheetFragment.SheetSize size, MergeDefaultSource mergeDefaultProvider, TimeoutSource timeoutProvider) {
        int b = 2 % 2;
        UpgradeFreeToAppOneMonthlySheetFragmentViewModel model = new UpgradeFreeToAppOneMonthlySheetFragmentViewModel(size, mergeDefaultProvider, timeoutProvider);
        int a = stateA + 81;
        stateB = a % 128;
        int isOdd = a % 2;
        return model;
    }

    // Call counters; their parity picks the failing branches.
    private static int stateA = 1;

    private static int stateB;
}
