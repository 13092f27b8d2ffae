/*
 * Produces MovementGroupHandler objects for dependency injection from an injected
 * MovementRepository provider. get() delegates to createHandler(), which fetches the repository
 * and passes it to the static newHandler() for construction. create() is the static way to build
 * the factory. Alongside this, each method except the constructor folds an offset into two static
 * counters taken modulo 128, and these counters are shared by all instances.
 */
package o;

import javax.inject.Provider;

public final class MovementGroupIdFactory implements DependencyProvider {
    // Counters that only steer the opaque branches below.
    private static int branchState;
    private static int branchSeed = 1;

    public static MovementGroupIdFactory create(Provider<MovementRepository> provider) {
        int zero = 2 % 2;
        MovementGroupIdFactory rep = new MovementGroupIdFactory(provider);
        int read = branchState + 69;
        branchSeed = read % 128;
        int i = read % 2;
        return rep;
    }

    /**
     * Queried on every createHandler() call and never cached here.
     */
    private final Provider<MovementRepository> repositoryProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int read3 = branchState + 115;
        branchSeed = read3 % 128;
        int i = read3 % 2;
        MovementGroupHandler repositoryProvider = this.createHandler();
        int read = branchState + 41;
        branchSeed = read % 128;
        int i2 = read % 2;
        return repositoryProvider;
    }

    public MovementGroupIdFactory(Provider<MovementRepository> provider) {
        this.repositoryProvider = provider;
    }

    public MovementGroupHandler createHandler() {
        int zero = 2 % 2;
        int read = branchSeed + 81;
        // Starting from the initial seed of 1, the sum is 82, which is below 128 and so is stored
        // unchanged.
        branchState = read % 128;
        MovementGroupHandler handler;
        if (read % 2 != 0) {
            handler = newHandler(this.repositoryProvider.get());
            int i = 2 / 0;
        } else {
            handler = newHandler(this.repositoryProvider.get());
        }
        return handler;
    }

    /**
     * Static, so callers can build a handler directly from a repository without a factory
     * instance.
     */
    public static MovementGroupHandler newHandler(MovementRepository movementRepository) {
        int zero = 2 % 2;
        MovementGroupHandler repository = new MovementGroupHandler(movementRepository);
        int read = branchState + 17;
        branchSeed = read % 128;
        int i = read % 2;
        return repository;
    }
}
