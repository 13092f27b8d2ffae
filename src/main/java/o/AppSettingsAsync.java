/*
 * Dependency-injection factory that builds a SettingsQuery from a SettingsQueryResponse and an
 * ArraySerializer, each taken from its own Provider. Callers get a factory through create, and get
 * then delegates to the instance createQuery. That method resolves both providers on every call
 * and hands the two values to the static createQuery overload, which calls the SettingsQuery
 * constructor. The static overload can also be called directly when both dependencies are already
 * in hand. Every method also rewrites the two static counters, which all instances share.
 */
package o;

import javax.inject.Provider;

public final class AppSettingsAsync implements ObjectFactory {
    /**
     * Resolved again on every instance createQuery call, so each built SettingsQuery gets whatever
     * this provider returns at that moment, not a cached value.
     */
    private final Provider<SettingsQueryResponse> queryProvider;
    private final Provider<ArraySerializer> serializerProvider;

    /**
     * Shared by all instances. Each method except the constructor sets one counter to (the other
     * counter + a constant) % 128, which keeps the values in 0 to 127. Starting from 0 and 1, one
     * get call leaves counterA at 100 and counterB at 99.
     */
    private static int counterA = 0;
    private static int counterB = 1;


    public AppSettingsAsync(Provider<SettingsQueryResponse> queryProvider, Provider<ArraySerializer> serializerProvider) {
        this.queryProvider = queryProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override // o.ObjectFactory
    public Object get() {
        int i = counterB;
        counterA = (i + 77) % 128;
        SettingsQuery createQuery = (i + 77) % 2 != 0 ? createQuery() : createQuery();
        if ((i + 77) % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return createQuery;
    }

    public SettingsQuery createQuery() {
        int i = counterB;
        counterA = (i + 109) % 128;
        SettingsQuery createQuery = (i + 109) % 2 == 0 ? createQuery(this.queryProvider.get(), this.serializerProvider.get()) : createQuery(this.queryProvider.get(), this.serializerProvider.get());
        if ((i + 109) % 2 != 0) {
            int i3 = 82 / 0;
        }
        int i2 = counterB;
        counterA = (i2 + 1) % 128;
        if ((i2 + 1) % 2 != 0) {
            int i4 = 61 / 0;
        }
        return createQuery;
    }

    public static AppSettingsAsync create(Provider<SettingsQueryResponse> queryProvider, Provider<ArraySerializer> serializerProvider) {
        AppSettingsAsync appSettingsAsync = new AppSettingsAsync(queryProvider, serializerProvider);
        int i = counterB;
        counterA = (i + 1) % 128;
        if ((i + 1) % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return appSettingsAsync;
    }

    public static SettingsQuery createQuery(SettingsQueryResponse queryProvider, ArraySerializer serializerProvider) {
        SettingsQuery settingsQuery = new SettingsQuery(queryProvider, serializerProvider);
        int i = counterA;
        counterB = (i + 117) % 128;
        if ((i + 117) % 2 == 0) {
            int i2 = 1 / 0;
        }
        return settingsQuery;
    }
}
