/*
 * Supplies the CallistoDatabase by asking the held DatabaseModule to build it from a context. The
 * context is drawn from its provider on each get, and the built result is returned through
 * ProvisionChecks.requireProvided.
 */
package o;

import android.content.Context;

import com.calmevan.database.CallistoDatabase;
import com.calmevan.database.dagger.DatabaseModule;

public final class DatabaseFactory implements dagger.internal.Factory {
    private final DatabaseModule module;
    private final javax.inject.Provider<Context> contextProvider;

    @Override  // o.DependencyFactory
    public Object get() {
        return provideDatabase();
    }

    /**
     * The module is kept for the factory's whole lifetime; only the context is fetched per call.
     */
    public DatabaseFactory(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public CallistoDatabase provideDatabase() {
        // Delegates to the static overload, so the instance path and the static path build the
        // database the same way.
        return provideDatabase(this.module, this.contextProvider.get());
    }

    public static DatabaseFactory create(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
        return new DatabaseFactory(module, contextProvider);
    }

    /**
     * The module result passes through requireProvided. This static form takes the
     * module and context directly.
     */
    public static CallistoDatabase provideDatabase(DatabaseModule databaseModule, Context context) {
        return ProvisionChecks.requireProvided(databaseModule.provideCallistoDatabase(context));
    }
}
