/*
 * Each call to get or createWarning builds a new SubstitutionWarning. It draws a fresh
 * StreamSource and DataSource from the two injected providers on every call. create is a static
 * alternative to the constructor, and newWarning builds an instance directly from objects that
 * already exist, without the providers.
 */
package o;

public final class WarningFactory implements FactoryProvider {

    private final javax.inject.Provider<StreamSource> streamProvider;
    private final javax.inject.Provider<DataSource> dataProvider;

    public WarningFactory(javax.inject.Provider<StreamSource> streamProvider, javax.inject.Provider<DataSource> dataProvider) {
        this.streamProvider = streamProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        return createWarning();
    }

    public SubstitutionWarning createWarning() {
        return newWarning(streamProvider.get(), dataProvider.get());
    }

    public static WarningFactory create(
            javax.inject.Provider<StreamSource> streamProvider, javax.inject.Provider<DataSource> dataProvider) {
        return new WarningFactory(streamProvider, dataProvider);
    }

    public static SubstitutionWarning newWarning(StreamSource stream, DataSource data) {
        return new SubstitutionWarning(stream, data);
    }
}
