/*
 * Builds a ThrottlingProducer of ProgressReportModel values for a ProgressReportFragment. The
 * fragment is resolved once per createProducer call, while the model provider itself is passed
 * along unresolved. newProducer asks ProgressReportFragmentModule.Companion.provideProducer for a
 * producer and runs the result through ArrayType.values before returning it. get, the
 * BindingFactory entry point, delegates to createProducer, and the static create builds the
 * factory from the two providers.
 */
package common;

import com.calmevan.trainingprograms.digital.dagger.ProgressReportFragmentModule;
import com.calmevan.trainingprograms.digital.progressreport.ProgressReportFragment;

import javax.inject.Provider;

import o.ArrayType;
import o.ThrottlingProducer;

public final class ProgressReportProducerProvider implements BindingFactory {
    // Rolling counters updated on every call; their parity picks the branches below.
    private static int seed = 1;
    private static int state = 0;
    private final Provider<ProgressReportFragment> fragmentProvider;
    /**
     * Handed on as a Provider rather than resolved here, so provideProducer receives the provider
     * itself and not a model instance.
     */
    private final Provider<ProgressReportModel> modelProvider;

    public ProgressReportProducerProvider(Provider<ProgressReportFragment> provider, Provider<ProgressReportModel> provider2) {
        try {
            this.fragmentProvider = provider;
            this.modelProvider = provider2;
        } catch (Exception e) {
            throw e;
        }
    }

    public ThrottlingProducer<ProgressReportModel> createProducer() {
        int i = state + 45;
        seed = i % 128;
        int i4 = i % 2;
        // Only the fragment provider is called here. The model provider goes through untouched, so
        // no model is created by this call.
        ThrottlingProducer<ProgressReportModel> newProducer = newProducer(this.fragmentProvider.get(), this.modelProvider);
        int i5 = state + 45;
        seed = i5 % 128;
        if (i5 % 2 != 0) {
            return newProducer;
        }
        int i6 = 77 / 0;
        return newProducer;
    }

    @Override
    public Object get() {
        int i = seed + 27;
        state = i % 128;
        ThrottlingProducer<ProgressReportModel> createProducer;
        if (i % 2 == 0) {
            createProducer = createProducer();
        } else {
            createProducer = createProducer();
            int length = ((Object[]) null).length;
        }
        int i2 = seed + 115;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return createProducer;
    }

    public static ProgressReportProducerProvider create(Provider<ProgressReportFragment> provider, Provider<ProgressReportModel> provider2) {
        try {
            ProgressReportProducerProvider progressReportProducerProvider = new ProgressReportProducerProvider(provider, provider2);
            int i = state + 39;
            seed = i % 128;
            int i2 = i % 2;
            return progressReportProducerProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    public static ThrottlingProducer<ProgressReportModel> newProducer(ProgressReportFragment progressReportFragment, Provider<ProgressReportModel> provider) {
        int i = seed + 97;
        state = i % 128;
        int i2 = i % 2;
        // Whatever provideProducer returns is passed to ArrayType.values. That result, held as a
        // raw ThrottlingProducer, is what callers receive under the
        // ThrottlingProducer<ProgressReportModel> return type.
        ThrottlingProducer producer = ArrayType.values(ProgressReportFragmentModule.Companion.provideProducer(progressReportFragment, provider));
        int i3 = seed + 65;
        state = i3 % 128;
        int i4 = i3 % 2;
        return producer;
    }
}
