/*
 * Dagger factory that produces a NewFollowerBuilder_IA from the stored AppModule and a connection
 * taken from its provider on every get. provideBuilder passes both to a static AppModule method,
 * together with the module's identity hash obtained through reflection on System.identityHashCode.
 * It then requires a non-null result.
 */
package o;

import dagger.internal.Factory;

public final class DateTimeZoneStub implements Factory {
    private final javax.inject.Provider<noNewExchangesOnConnection> connectionProvider;
    private final com.calmevan.callisto.dagger.AppModule module;

    public DateTimeZoneStub(com.calmevan.callisto.dagger.AppModule module, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider) {
        this.module = module;
        this.connectionProvider = connectionProvider;
    }

    @Override
    public Object get() {
        return createBuilder();
    }

    /**
     * Nothing is cached here, so each call fetches a new connection and runs provideBuilder again.
     */
    public NewFollowerBuilder_IA createBuilder() {
        return provideBuilder(this.module, this.connectionProvider.get());
    }

    public static DateTimeZoneStub create(com.calmevan.callisto.dagger.AppModule module, javax.inject.Provider<noNewExchangesOnConnection> connectionProvider) {
        return new DateTimeZoneStub(module, connectionProvider);
    }

    public static NewFollowerBuilder_IA provideBuilder(com.calmevan.callisto.dagger.AppModule module, noNewExchangesOnConnection connection) {
        // Reflection failures, failures inside the AppModule call and a null rejected by
        // checkNotNullFromProvides all leave through sneakyThrow as they are, without wrapping.
        try {
            return dagger.internal.Preconditions.checkNotNullFromProvides((NewFollowerBuilder_IA) com.calmevan.callisto.dagger.AppModule.BuiltInFictitiousFunctionClassFactory(new Object[]{module, connection}, -1046333195, 1046333198, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, module)).intValue()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
