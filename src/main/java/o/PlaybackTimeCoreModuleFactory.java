/*
 * Factory for PlaybackTimeCoreModule. Both get and getModule pull a BackgroundExecutor from the
 * provider on every call and construct a new module around it. The static createModule builds a
 * module directly from an executor that is already in hand.
 */
package o;

public final class PlaybackTimeCoreModuleFactory implements Factory {

    private final javax.inject.Provider<o.BackgroundExecutor> moduleProvider;

    public PlaybackTimeCoreModuleFactory(javax.inject.Provider<o.BackgroundExecutor> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public Object get() {
        return getModule();
    }

    public PlaybackTimeCoreModule getModule() {
        return createModule(moduleProvider.get());
    }

    public static PlaybackTimeCoreModuleFactory create(javax.inject.Provider<o.BackgroundExecutor> moduleProvider) {
        return new PlaybackTimeCoreModuleFactory(moduleProvider);
    }

    public static PlaybackTimeCoreModule createModule(o.BackgroundExecutor module) {
        return new PlaybackTimeCoreModule(module);
    }

}
