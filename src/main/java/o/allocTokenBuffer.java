/*
 * Dagger factory for a ThrottlingProducer of SelectAccountFragmentViewModel, holding a fragment
 * provider and a view-model provider set once by the constructor. create builds the factory; get
 * calls createProducer, which resolves the SelectAccountFragment and passes it with the unresolved
 * view-model provider to provideProducer; that asks
 * SelectAccountFragmentModule.INotificationSideChannel.values for the value and passes it through
 * ArrayType.values. Each method advances the static counters and branches on their parity.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectAccountFragmentModule;
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragment;
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class allocTokenBuffer implements Factory {
    // Counters advanced on each call; only their parity is read.
    private static int generation = 0;
    private static int epoch = 1;
    private final Provider<SelectAccountFragment> fragmentProvider;
    private final Provider<SelectAccountFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int current;
        try {
            current = generation;
        } catch (Exception e) {
            throw e;
        }
        // From the initial values 0 plus 19 gives 19, odd, so the 87 branch returns
        // createProducer's result directly.
        int i = current + 19;
        int i2 = i % 128;
        try {
            epoch = i2;
            if ((i % 2 == 0 ? 91 : 87) == 87) {
                return createProducer();
            }
        } catch (Exception e) {
            throw e;
        }
        ThrottlingProducer<SelectAccountFragmentViewModel> producer = createProducer();
        try {
            ((Object) null).hashCode();
            return producer;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores the providers without resolving them; values are fetched only when createProducer
     * runs.
     */
    public allocTokenBuffer(Provider<SelectAccountFragment> provider, Provider<SelectAccountFragmentViewModel> viewModelProvider) {
        this.fragmentProvider = provider;
        this.viewModelProvider = viewModelProvider;
    }

    public ThrottlingProducer<SelectAccountFragmentViewModel> createProducer() {
        int current;
        try {
            current = epoch;
        } catch (Exception e) {
            throw e;
        }
        // After a first get, epoch 19 plus 77 gives 96; provideProducer then moves generation to
        // 120 and epoch to 53, and 120 plus 13 is 133, odd, so branch 0 returns.
        int i = current + 77;
        int i2 = i % 128;
        try {
            generation = i2;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i % 2;
        // The view-model provider stays unresolved, leaving to the module when the view model is
        // obtained.
        ThrottlingProducer<SelectAccountFragmentViewModel> producer = provideProducer(this.fragmentProvider.get(), this.viewModelProvider);
        int branch;
        try {
            int i4 = generation + 13;
            epoch = i4 % 128;
            branch = i4 % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 1) {
            return producer;
        }
        try {
            ((Object) null).hashCode();
            return producer;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static allocTokenBuffer create(Provider<SelectAccountFragment> provider, Provider<SelectAccountFragmentViewModel> viewModelProvider) {
        allocTokenBuffer factory = new allocTokenBuffer(provider, viewModelProvider);
        // From epoch 1 this is 90, even, so the ternary yields 1 and the factory is returned.
        int i = epoch + 89;
        generation = i % 128;
        if ((i % 2 != 0 ? 51 : 1) != 1) {
            try {
                int i2 = 5 / 0;
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }

    public static ThrottlingProducer<SelectAccountFragmentViewModel> provideProducer(SelectAccountFragment selectAccountFragment, Provider<SelectAccountFragmentViewModel> provider) {
        // With epoch 19 this is 120; 120 plus 61 is 181, odd, so the producer is returned by the
        // first return.
        int i = epoch + 101;
        generation = i % 128;
        int i2 = i % 2;
        ThrottlingProducer producer = ArrayType.values(SelectAccountFragmentModule.INotificationSideChannel.values(selectAccountFragment, provider));
        int i3 = generation + 61;
        epoch = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return producer;
        }
        try {
            ((Object) null).hashCode();
            return producer;
        } catch (Throwable th) {
            throw th;
        }
    }
}
