/*
 * Dagger factory that produces a ClassesService. get calls service, which takes a Repository and a
 * TargetConscryptPlatform from their providers. service passes both, with the
 * CallistoServiceModule, to provideService, which calls the module's getPurchaseDetailsMap. create
 * builds the factory from the same module and providers. The static counter and lastCounter fields
 * are shared by all instances and rewritten on each call with sums kept below 128.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;
import dagger.internal.Factory;

public final class FitnessDiscipline implements Factory {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * The module is fixed at construction, while the repository and platform come fresh from their
     * providers on each call.
     */
    private final CallistoServiceModule module;
    private final javax.inject.Provider<Repository> repositoryProvider;
    private final javax.inject.Provider<TargetConscryptPlatform> platformProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Starting from lastCounter's default 0, sum is 83 and counter becomes 83.
        int sum = lastCounter + 83;
        counter = sum % 128;
        int sumParity = sum % 2;
        ClassesService service = service();
        int nextIndex = counter + 13;
        lastCounter = nextIndex % 128;
        int nextParity = nextIndex % 2;
        return service;
    }

    public FitnessDiscipline(CallistoServiceModule module, javax.inject.Provider<Repository> repositoryProvider, javax.inject.Provider<TargetConscryptPlatform> platformProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.platformProvider = platformProvider;
    }

    public ClassesService service() {
        int zero = 2 % 2;
        int i = counter + 19;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            provideService(this.module, this.repositoryProvider.get(), this.platformProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Both providers are queried again on every call, so separate gets may hand the module
        // different dependencies unless the providers themselves are scoped.
        ClassesService service = provideService(this.module, this.repositoryProvider.get(), this.platformProvider.get());
        int nextIndex = counter + 17;
        lastCounter = nextIndex % 128;
        int nextParity = nextIndex % 2;
        return service;
    }

    public static FitnessDiscipline create(CallistoServiceModule module, javax.inject.Provider<Repository> repositoryProvider, javax.inject.Provider<TargetConscryptPlatform> platformProvider) {
        int zero = 2 % 2;
        FitnessDiscipline discipline = new FitnessDiscipline(module, repositoryProvider, platformProvider);
        int sum = lastCounter + 115;
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return discipline;
    }

    /**
     * The module result passes through Preconditions.checkNotNullFromProvides and is then cast. A result
     * that is not a ClassesService throws ClassCastException.
     */
    public static ClassesService provideService(CallistoServiceModule module, Repository repository, TargetConscryptPlatform platform) {
        int zero = 2 % 2;
        int sum = counter + 67;
        lastCounter = sum % 128;
        int sumParity = sum % 2;
        Object result = dagger.internal.Preconditions.checkNotNullFromProvides(module.getPurchaseDetailsMap(repository, platform));
        if (sumParity != 0) {
            ClassesService classesService = (ClassesService) result;
            throw null;
        }
        return (ClassesService) result;
    }
}
