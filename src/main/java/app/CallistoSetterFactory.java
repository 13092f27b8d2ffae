/*
 * Supplies CallistoDataSource objects for dependency injection. get() calls createSetter(), which
 * takes a CallistoDatabase from the injected provider and passes it to the static createSetter
 * that constructs the data source. The static create method wraps a given database provider in a
 * new factory. Each method also moves two static counters, kept in 0 to 127 by taking sums modulo
 * 128. No returned value depends on them.
 */
package app;

import com.calmevan.database.CallistoDatabase;

public final class CallistoSetterFactory implements InstanceProvider {

    // Opaque counters updated on every call.
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Queried once per createSetter() call, so each data source receives whatever database the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<CallistoDatabase> databaseProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: with flowCounter at 100, flowState becomes (100 + 47) % 128 = 19.
        int i1 = flowCounter + 47;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        CallistoDataSource setter = createSetter();
        int i3 = flowCounter + 35;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return setter;
    }

    public CallistoSetterFactory(javax.inject.Provider<CallistoDatabase> provider) {
        this.databaseProvider = provider;
    }

    public CallistoDataSource createSetter() {
        int i = 2 % 2;
        int i1 = flowState + 55;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // A new CallistoDataSource is built on every call; the factory caches nothing.
        CallistoDataSource setter = createSetter(this.databaseProvider.get());
        int i3 = flowState + 31;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return setter;
    }

    public static CallistoSetterFactory create(javax.inject.Provider<CallistoDatabase> provider) {
        int i = 2 % 2;
        CallistoSetterFactory callistoSetterFactory = new CallistoSetterFactory(provider);
        int i1 = flowCounter + 11;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return callistoSetterFactory;
    }

    public static CallistoDataSource createSetter(CallistoDatabase callistoDatabase) {
        int i = 2 % 2;
        CallistoDataSource dataSource = new CallistoDataSource(callistoDatabase);
        int i1 = flowCounter + 25;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return dataSource;
    }
}
