/*
 * Dagger factory for InternalUpdater: get calls create, which takes a SubtypeResolver from the
 * single provider and passes it to the static create. The static create does not construct the
 * updater itself. It asks RaltabexScheduleModule.Companion.provideUpdater for one and passes the
 * module's result through ProvisionCheck.requireProvided before returning it.
 */
package app;

import com.calmevan.schedule.digital.schedulescreen.dagger.RaltabexScheduleModule;

import javax.inject.Provider;

public final class ConfigOverrideProvider implements dagger.internal.Factory {
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private Provider<SubtypeResolver> resolverProvider;

    public ConfigOverrideProvider(Provider<SubtypeResolver> resolverProvider) {
        this.resolverProvider = resolverProvider;
    }

    @Override
    public Object get() {
        sequenceA = (sequenceB + 3) % 128;
        Object create = create();
        sequenceB = (sequenceA + 1) % 128;
        return create;
    }

    public InternalUpdater create() {
        sequenceB = (sequenceA + 37) % 128;
        // The resolver provider is queried anew on each call.
        InternalUpdater create = create(this.resolverProvider.get());
        sequenceA = (sequenceB + 79) % 128;
        return create;
    }

    public static InternalUpdater create(SubtypeResolver resolver) {
        sequenceB = (sequenceA + 7) % 128;
        // Because the updater comes from the module, provideUpdater decides whether each call
        // yields a new instance or a shared one.
        InternalUpdater updater = ProvisionCheck.requireProvided(RaltabexScheduleModule.Companion.provideUpdater(resolver));
        if (sequenceB % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        sequenceB = (sequenceA + 27) % 128;
        if (sequenceB % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return updater;
    }
}
