/*
 * Builds a StatsService from a StatsStore provider and a StatsDispatcher provider. get calls the
 * no-argument create, which reads both providers and passes them to the static newInstance, where
 * the service constructor runs. The static two-argument create only wraps the providers in a new
 * factory. Each method also adds a constant to one of two static counters and stores the sum
 * modulo 128 in the other, so all instances share that state.
 */
package common;

public final class StatsServiceFactory implements ValueFactory {
    private static int counter1 = 1;
    private static int counter2 = 0;
    private final javax.inject.Provider<StatsStore> listProvider;
    private final javax.inject.Provider<StatsDispatcher> lambdaProvider;

    @Override
    public java.lang.Object get() {
        int j = 2 % 2;
        // From the starting counter2 of 0, i is 17, so the odd sum selects the else branch that
        // calls create.
        int i = counter2 + 17;
        counter1 = i % 128;
        if (i % 2 == 0) {
            StatsService avgCad = this.create();
        } else {
            StatsService avgCad = this.create();
            // On a first call, counter2 is still 0 here, because create and newInstance only write
            // counter1, so o is 39 and the service is returned.
            int o = counter2 + 39;
            counter1 = o % 128;
            if (o % 2 == 0) throw null;
            return avgCad;
        }
        throw null;
    }

    public StatsServiceFactory(javax.inject.Provider<StatsStore> listProvider,
                               javax.inject.Provider<StatsDispatcher> lambdaProvider) {
        this.listProvider = listProvider;
        this.lambdaProvider = lambdaProvider;
    }

    /**
     * This no-argument instance create builds the service; the static create with two providers
     * builds the factory instead.
     */
    public StatsService create() {
        int i = 2 % 2;
        // On a first call, counter2 is 0, so o is 101 and the odd sum selects the else branch,
        // which returns the service.
        int o = counter2 + 101;
        counter1 = o % 128;
        if (o % 2 == 0) {
            StatsStore store = this.listProvider.get();
            StatsDispatcher dispatcher = this.lambdaProvider.get();
            StatsService service = StatsServiceFactory.newInstance(store, dispatcher);
            throw null;
        } else {
            StatsStore store = this.listProvider.get();
            StatsDispatcher dispatcher = this.lambdaProvider.get();
            StatsService service = StatsServiceFactory.newInstance(store, dispatcher);
            return service;
        }
    }

    public static StatsServiceFactory create(javax.inject.Provider<StatsStore> listProvider,
                                             javax.inject.Provider<StatsDispatcher> lambdaProvider) {
        int i = 2 % 2;
        StatsServiceFactory factory = new StatsServiceFactory(listProvider, lambdaProvider);
        // With the starting counter1 of 1, o is 100, so counter2 becomes 100 and the even sum lets
        // the factory be returned.
        int o = counter1 + 99;
        counter2 = o % 128;
        if (o % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return factory;
    }

    public static StatsService newInstance(StatsStore store,
                                           StatsDispatcher dispatcher) {
        int i = 2 % 2;
        StatsService service = new StatsService(store, dispatcher);
        // newInstance reads counter2 and writes counter1; with the starting counter2 of 0, o is 39
        // and the service is returned.
        int o = counter2 + 39;
        counter1 = o % 128;
        if (o % 2 == 0) {
            int i2 = 14 / 0;
            return service;
        }
        return service;
    }
}
