/*
 * Produces LocalizedLabels by passing a LabelSource and a LocalizationContext, each drawn from its
 * own provider, to CallistoServiceModule.localizeLabels. get calls provideLabels, which fetches
 * both inputs and passes them, with the stored module, to the static localize. localize wraps the
 * module's result in ProvisionChecks.checkProvided before returning it. Each method also steps the
 * shared static counters, adding a fixed offset and reducing the sum modulo 128.
 */
package app;

import com.calmevan.callisto.dagger.CallistoServiceModule;

public final class LabelsProvider implements InstanceFactory {
    // Branch counters updated on every call
    private static int flowState = 0;
    private static int flowCounter = 1;
    private final javax.inject.Provider<LabelSource> valueProvider;
    private final javax.inject.Provider<LocalizationContext> platformProvider;
    private final CallistoServiceModule module;

    public LabelsProvider(CallistoServiceModule callistoServiceModule, javax.inject.Provider<LabelSource> valueProvider, javax.inject.Provider<LocalizationContext> platformProvider) {
        super();
        this.module = callistoServiceModule;
        this.valueProvider = valueProvider;
        this.platformProvider = platformProvider;
    }

    public static LabelsProvider create(CallistoServiceModule callistoServiceModule, javax.inject.Provider<LabelSource> valueProvider, javax.inject.Provider<LocalizationContext> platformProvider) {
        int seed = 2 % 2;
        LabelsProvider provider = new LabelsProvider(callistoServiceModule, valueProvider, platformProvider);
        // With flowState at 0, next is 41, so flowCounter becomes 41.
        int next = flowState + 41;
        flowCounter = next % 128;
        int parity = next % 2;
        return provider;
    }

    public static LocalizedLabels localize(CallistoServiceModule callistoServiceModule, LabelSource value, LocalizationContext context) {
        int seed = 2 % 2;
        // From flowCounter 1, next is 2, so flowState becomes 2 and parity is 0.
        int next = flowCounter + 1;
        flowState = next % 128;
        int parity = next % 2;
        // localizeLabels and checkProvided both run before the parity test below, so the module is
        // called on every invocation.
        LocalizedLabels labels = ProvisionChecks.checkProvided(callistoServiceModule.localizeLabels(value, context));
        if (parity != 0) {
            throw null;
        }
        int after = flowState + 45;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return labels;
    }

    public LocalizedLabels provideLabels() {
        int seed = 2 % 2;
        int next = flowState + 65;
        flowCounter = next % 128;
        int parity = next % 2;
        // Both providers are queried on every call, so any new value or context they supply is
        // picked up each time.
        LocalizedLabels labels = LabelsProvider.localize(this.module, this.valueProvider.get(), this.platformProvider.get());
        int after = flowState + 77;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return labels;
    }

    @Override
    public Object get() {
        int seed = 2 % 2;
        int next = flowState + 51;
        flowCounter = next % 128;
        int parity = next % 2;
        LocalizedLabels labels = provideLabels();
        int after = flowState + 41;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return labels;
    }
}
