/*
 * Builds Summary objects from a NameSource and an ErrorReporter, each taken from its own injected
 * provider. get() calls the instance createLow(), which fetches one value from each provider and
 * passes them to the static createLow(name, errorReporter), where the Summary is constructed. of()
 * is the static way to build the factory. The static counter and offset fields are shared and are
 * rewritten on each call.
 */
package app;

import javax.inject.Provider;

public final class SummaryProviderFactory implements ProvisionFactory {
    private static int counter;
    private static int offset = 1;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counter + 31;
        offset = next % 128;
        if (next % 2 == 0) {
            createLow();
            ((Object) null).hashCode();
            throw null;
        }
        Summary summary = createLow();
        int after = offset + 95;
        counter = after % 128;
        int parity = after % 2;
        return summary;
    }

    private final Provider<NameSource> nameProvider;
    private final Provider<ErrorReporter> errorProvider;
    public SummaryProviderFactory(Provider<NameSource> nameProvider, Provider<ErrorReporter> errorProvider) {
        this.nameProvider = nameProvider;
        this.errorProvider = errorProvider;
    }

    public Summary createLow() {
        int zero = 2 % 2;
        int next = offset + 69;
        counter = next % 128;
        if (next % 2 != 0) {
            createLow(this.nameProvider.get(), this.errorProvider.get());
            throw null;
        }
        // Java evaluates the arguments left to right, so the name provider is queried before the
        // error provider, each once per call.
        return createLow(this.nameProvider.get(), this.errorProvider.get());
    }

    public static SummaryProviderFactory of(Provider<NameSource> nameProvider, Provider<ErrorReporter> errorProvider) {
        int zero = 2 % 2;
        SummaryProviderFactory factory = new SummaryProviderFactory(nameProvider, errorProvider);
        int next = offset + 33;
        counter = next % 128;
        int parity = next % 2;
        return factory;
    }

    public static Summary createLow(NameSource name, ErrorReporter errorReporter) {
        int zero = 2 % 2;
        Summary summary = new Summary(name, errorReporter);
        int next = counter + 83;
        offset = next % 128;
        int parity = next % 2;
        return summary;
    }
}
