/*
 * Builds CoordinatePrinter objects on demand. get() delegates to the instance
 * createCoordinatePrinter(), which asks each of the three providers for a value and passes the
 * results to the static createCoordinatePrinter. That static method is the one place the
 * constructor is called. The static counter fields are shared by every instance of this class, and
 * each method rewrites one of them.
 */
package o;

// Supplies CoordinatePrinter instances built from the three injected dependencies.
public final class CoordinatePrinterFactory implements InstanceSupplier {
    /**
     * Each update sets one of these to the other's value plus a constant, taken modulo 128, so
     * after any update both stay within 0 to 127.
     */
    private static int counter = 1;
    private static int savedCounter;
    private final javax.inject.Provider<Coordinates> coordinatesProvider;
    private final javax.inject.Provider<Counter> counterProvider;
    private final javax.inject.Provider<Strategy> strategyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 41;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
        CoordinatePrinter createCoordinatePrinter = createCoordinatePrinter();
        int i4 = savedCounter + 39;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createCoordinatePrinter;
    }

    /**
     * Stores the providers without checking them for null; none is called until
     * createCoordinatePrinter() runs.
     */
    public CoordinatePrinterFactory(javax.inject.Provider<Coordinates> provider, javax.inject.Provider<Counter> provider2, javax.inject.Provider<Strategy> provider3) {
        this.coordinatesProvider = provider;
        this.counterProvider = provider2;
        this.strategyProvider = provider3;
    }

    public CoordinatePrinter createCoordinatePrinter() {
        int i = 2 % 2;
        int i2 = counter + 61;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are queried in the order
        // coordinates, counter, strategy. Each call asks the provider afresh, and whether the same
        // object comes back is up to the provider.
        CoordinatePrinter createCoordinatePrinter = createCoordinatePrinter(this.coordinatesProvider.get(), this.counterProvider.get(), this.strategyProvider.get());
        int i4 = counter + 3;
        savedCounter = i4 % 128;
        int i5 = i4 % 2;
        return createCoordinatePrinter;
    }

    /**
     * Static alternative to the constructor that takes the same three providers in the same order.
     */
    public static CoordinatePrinterFactory create(javax.inject.Provider<Coordinates> provider, javax.inject.Provider<Counter> provider2, javax.inject.Provider<Strategy> provider3) {
        int i = 2 % 2;
        CoordinatePrinterFactory coordinatePrinterFactory = new CoordinatePrinterFactory(provider, provider2, provider3);
        int i2 = savedCounter + 69;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return coordinatePrinterFactory;
        }
        throw null;
    }

    /**
     * Needs no factory instance and performs no null checks; the arguments go straight to the
     * CoordinatePrinter constructor.
     */
    public static CoordinatePrinter createCoordinatePrinter(Coordinates coordinates, Counter counter2, Strategy strategy) {
        int i = 2 % 2;
        CoordinatePrinter coordinatePrinter = new CoordinatePrinter(coordinates, counter2, strategy);
        int i2 = counter + 51;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
        return coordinatePrinter;
    }
}
