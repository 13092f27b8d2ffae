/*
 * Dagger factory for a ThrottlingProducer of SelectSubscriptionFragmentViewModel. get calls
 * createProducer, which resolves the SelectSubscriptionFragment and passes it with the unresolved
 * view-model provider to provideProducer; that asks SelectSubscriptionFragmentModule.cancel.values
 * for the value and passes it through ArrayType.values. Each method advances the static counters
 * and branches on their parity.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectSubscriptionFragmentModule;
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragment;
import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class allocNameCopyBuffer implements Factory {
    // Counters advanced on each call; only their parity is read.
    private static int generation = 0;
    private static int epoch = 1;
    private Provider<SelectSubscriptionFragmentViewModel> viewModelProvider;
    private Provider<SelectSubscriptionFragment> fragmentProvider;

    @Override
    public Object get() {
        // From the initial values a first get sets epoch 103, generation 74, epoch 121 then 89
        // (odd, so provideProducer returns), generation 30 and epoch 105; 105 is odd, so the final
        // check returns directly.
        int i = generation + 103;
        epoch = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<SelectSubscriptionFragmentViewModel> producer = createProducer();
        int i3 = generation + 75;
        epoch = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
                return producer;
            } catch (Throwable th) {
                throw th;
            }
        }
        return producer;
    }

    public ThrottlingProducer<SelectSubscriptionFragmentViewModel> createProducer() {
        int i = epoch + 99;
        generation = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<SelectSubscriptionFragmentViewModel> producer;
        try {
            // The view-model provider is handed over unresolved, leaving to the module when the
            // view model is obtained.
            producer = provideProducer(this.fragmentProvider.get(), this.viewModelProvider);
        } catch (Exception e) {
            throw e;
        }
        int i3 = epoch + 69;
        generation = i3 % 128;
        int i4 = i3 % 2;
        return producer;
    }

    public static ThrottlingProducer<SelectSubscriptionFragmentViewModel> provideProducer(SelectSubscriptionFragment selectSubscriptionFragment, Provider<SelectSubscriptionFragmentViewModel> provider) {
        int i = generation + 47;
        epoch = i % 128;
        int i2 = i % 2;
        ThrottlingProducer producer;
        int current;
        try {
            producer = ArrayType.values(SelectSubscriptionFragmentModule.cancel.values(selectSubscriptionFragment, provider));
            // generation is read after the module call; this method itself writes only epoch, so
            // it is still the value it started with.
            current = generation;
        } catch (Exception e) {
            throw e;
        }
        int i3 = current + 15;
        epoch = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return producer;
        }
        try {
            int i4 = 11 / 0;
            return producer;
        } catch (Throwable th) {
            throw th;
        }
    }
}
