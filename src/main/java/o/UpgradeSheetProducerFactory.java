/*
 * Supplies a ThrottlingProducer for UpgradeFreeToAppOneMonthlySheetFragment as a dagger Factory.
 * get calls createProducer, which resolves the fragment from its provider at once but passes the
 * view-model provider on unresolved; provide asks
 * UpgradeFreeToAppOneMonthlySheetFragmentModule.Providers.provideProducer for the producer and
 * returns it after passing it through ArrayType.values.
 */
package o;

import com.calmevan.membership.gating.dagger.UpgradeFreeToAppOneMonthlySheetFragmentModule;
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment;
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragmentViewModel;

import javax.inject.Provider;

public final class UpgradeSheetProducerFactory implements dagger.internal.Factory {
    // Opaque-predicate state; some branches throw on purpose.
    private static int counter = 0;
    private static int seed = 1;
    private Provider<UpgradeFreeToAppOneMonthlySheetFragment> fragment;
    private Provider<UpgradeFreeToAppOneMonthlySheetFragmentViewModel> viewModel;

    @Override
    public Object get() {
        // counter starts even and seed odd, and each is set from the other plus an odd number, so
        // i is odd here (0 + 39 = 39) and the first branch runs.
        int i = counter + 39;
        seed = i % 128;
        ThrottlingProducer<UpgradeFreeToAppOneMonthlySheetFragmentViewModel> producer;
        if (i % 2 != 0) {
            producer = createProducer();
        } else {
            producer = createProducer();
            int length = ((Object[]) null).length;
        }
        return producer;
    }

    public ThrottlingProducer<UpgradeFreeToAppOneMonthlySheetFragmentViewModel> createProducer() {
        int i = counter + 113;
        seed = i % 128;
        ThrottlingProducer<UpgradeFreeToAppOneMonthlySheetFragmentViewModel> producer;
        if (i % 2 != 0) {
            producer = provide(this.fragment.get(), this.viewModel);
        } else {
            producer = provide(this.fragment.get(), this.viewModel);
            int length = ((Object[]) null).length;
        }
        // Starting from counter 0: get sets seed 39, this method sets seed 113, provide leaves
        // counter 114, and this line sets counter to (113 + 121) % 128 = 106.
        int i2 = seed + 121;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return producer;
    }

    public static ThrottlingProducer<UpgradeFreeToAppOneMonthlySheetFragmentViewModel> provide(UpgradeFreeToAppOneMonthlySheetFragment upgradeFreeToAppOneMonthlySheetFragment, Provider<UpgradeFreeToAppOneMonthlySheetFragmentViewModel> provider) {
        int i = seed + 119;
        counter = i % 128;
        int i2 = i % 2;
        ThrottlingProducer provide = ArrayType.values(UpgradeFreeToAppOneMonthlySheetFragmentModule.Providers.provideProducer(upgradeFreeToAppOneMonthlySheetFragment, provider));
        int i3 = seed + 1;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return provide;
    }
}
