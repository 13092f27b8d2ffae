/*
 * Provider that builds a new CarouselScrollListener around a FindMembersEpoxyController taken from
 * the injected provider each time get is called.
 */
package o;

public final class AddBackupSoSource implements ObjectProvider {
    private final javax.inject.Provider<FindMembersEpoxyController> controllerProvider;

    public AddBackupSoSource(javax.inject.Provider<FindMembersEpoxyController> provider) {
        controllerProvider = provider;
    }

    /**
     * Asks the provider for a controller on every call, so each listener wraps whatever instance
     * that provider hands out.
     */
    public CarouselScrollListener createListener() {
        return listenerFor(controllerProvider.get());
    }

    public static AddBackupSoSource create(javax.inject.Provider<FindMembersEpoxyController> provider) {
        return new AddBackupSoSource(provider);
    }

    @Override
    public Object get() {
        return createListener();
    }

    public static CarouselScrollListener listenerFor(FindMembersEpoxyController findMembersEpoxyController) {
        return new CarouselScrollListener(findMembersEpoxyController);
    }
}
