package o;

/**
 * Produces an EventReporter built from the ReporterService that the injected provider supplies.
 */
public final class ProductProvider implements InstanceFactory {
    private static int counter = 0;
    private static int sequence = 1;
    private final javax.inject.Provider<ReporterService> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 89;
        counter = i2 % 128;
        EventReporter reporter;
        if (i2 % 2 != 0) {
            reporter = provideReporter();
            int i3 = 70 / 0;
        } else {
            reporter = provideReporter();
        }
        int i4 = sequence + 35;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 16 / 0;
        }
        return reporter;
    }

    public ProductProvider(javax.inject.Provider<ReporterService> service) {
        this.provider = service;
    }

    public EventReporter provideReporter() {
        int i = 2 % 2;
        int i2 = counter + 53;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Every call builds a new EventReporter from provider.get().
        EventReporter newReporter = newReporter(this.provider.get());
        int i4 = sequence + 89;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newReporter;
    }

    /**
     * Only wraps the provider; no service is fetched until get is called.
     */
    public static ProductProvider create(javax.inject.Provider<ReporterService> service) {
        int i = 2 % 2;
        ProductProvider productProvider = new ProductProvider(service);
        int i2 = sequence + 63;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return productProvider;
    }

    /**
     * Needs no ProductProvider, only a service that is already in hand.
     */
    public static EventReporter newReporter(ReporterService service) {
        int i = 2 % 2;
        EventReporter reporter = new EventReporter(service);
        int i2 = sequence + 111;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 31 / 0;
        }
        return reporter;
    }
}
