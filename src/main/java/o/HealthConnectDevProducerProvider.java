/*
 * Supplies a ThrottlingProducer for HealthConnectDevViewModel through a raw Dagger Factory. get
 * delegates to createProducer, which resolves the fragment from its provider. It then passes that
 * fragment and the still-unresolved view-model provider to the static provideProducer.
 * provideProducer hands both to the fragment module's provideViewModel and returns that result
 * after passing it through ArrayType.checkNotNull.
 */
package o;

import com.calmevan.dev.menu.dagger.HealthConnectDevFragmentModule;
import com.calmevan.dev.menu.digital.healthconnect.HealthConnectDevFragment;

import javax.inject.Provider;

public final class HealthConnectDevProducerProvider implements dagger.internal.Factory {
    // Call counters; on some parities a call deliberately throws.
    private static int secondaryCounter = 1;
    private static int primaryCounter;

    /**
     * This is resolved once on every createProducer call, because provideViewModel needs a
     * fragment instance as its argument.
     */
    private Provider<HealthConnectDevFragment> fragmentProvider;

    /**
     * This is handed on as a Provider, not as a resolved value; any call to its get is left to
     * provideViewModel.
     */
    private Provider<HealthConnectDevViewModel> viewModelProvider;

    /**
     * The return type is Object because the Factory interface is used raw here, so callers must
     * cast the result to ThrottlingProducer.
     */
    @Override public Object get() {
        int first = secondaryCounter + 85;
        primaryCounter = first % 128;
        ThrottlingProducer<HealthConnectDevViewModel> producer = createProducer();
        int second = secondaryCounter + 59;
        primaryCounter = second % 128;
        if (second % 2 != 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }

    public ThrottlingProducer<HealthConnectDevViewModel> createProducer() {
        int first = primaryCounter + 125;
        secondaryCounter = first % 128;
        // Only the fragment provider is called here, and the view-model provider is forwarded
        // unchanged.
        ThrottlingProducer<HealthConnectDevViewModel> producer = provideProducer(fragmentProvider.get(), viewModelProvider);
        int second = primaryCounter + 49;
        secondaryCounter = second % 128;
        if (second % 2 == 0) {
            int quotient = 53 / 0;
        }
        return producer;
    }

    /**
     * Being static, this can build the producer from a fragment the caller already holds, without
     * any factory instance.
     */
    public static ThrottlingProducer<HealthConnectDevViewModel> provideProducer(
            HealthConnectDevFragment fragment,
            Provider<HealthConnectDevViewModel> viewModelProvider
    ) {
        int first = secondaryCounter + 61;
        primaryCounter = first % 128;
        ThrottlingProducer producer = ArrayType.checkNotNull(
                HealthConnectDevFragmentModule.Companion.provideViewModel(
                        fragment,
                        viewModelProvider
                )
        );
        int second = secondaryCounter + 89;
        primaryCounter = second % 128;
        if (second % 2 != 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }
}
