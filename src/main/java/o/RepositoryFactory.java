/*
 * Supplies CallistoRepository objects backed by a CallistoDatabase from an injected provider.
 * get() delegates to the instance createRepository(), which resolves the provider and passes the
 * database to the static overload that calls the repository constructor; create() wraps a provider
 * in a new factory. The static fields counter and offset are updated on each call, each from the
 * other, with remainders by 128.
 */
package o;

import com.calmevan.database.CallistoDatabase;

import javax.inject.Provider;

public final class RepositoryFactory implements ObjectFactory {
    // Scratch counters stepped on every call; some parities deliberately fail.
    private static int counter = 1;
    private static int offset;
    private final Provider<CallistoDatabase> databaseProvider;

    public RepositoryFactory(Provider<CallistoDatabase> provider) {
        this.databaseProvider = provider;
    }

    @Override
    public Object get() {
        int i = offset + 71;
        counter = i % 128;
        int i2 = i % 2;
        CallistoRepository repository = createRepository();
        int i3 = offset + 87;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return repository;
    }

    public CallistoRepository createRepository() {
        int i = counter + 15;
        offset = i % 128;
        int i2 = i % 2;
        // The provider is queried on every call, so whether repositories share one database
        // depends on what the provider returns.
        CallistoRepository repository = createRepository(this.databaseProvider.get());
        int i3 = offset + 77;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return repository;
    }

    public static RepositoryFactory create(Provider<CallistoDatabase> provider) {
        RepositoryFactory repositoryFactory = new RepositoryFactory(provider);
        int i = offset + 75;
        counter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            return repositoryFactory;
        }
        return repositoryFactory;
    }

    public static CallistoRepository createRepository(CallistoDatabase callistoDatabase) {
        CallistoRepository callistoRepository = new CallistoRepository(callistoDatabase);
        int i = counter + 61;
        offset = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            return callistoRepository;
        }
        return callistoRepository;
    }
}
