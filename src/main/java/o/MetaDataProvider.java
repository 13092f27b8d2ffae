/*
 * Supplies MetaData by pulling an offset wrapper, a text source and compatibility info from three
 * injected providers. It passes them to the fragment module's provideMetaData and runs the result
 * through ProvisionChecks.requireProvided. The static create lets callers pass the three values
 * directly.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineFragmentModule;

public final class MetaDataProvider implements ObjectProvider {
    private javax.inject.Provider<Wrapper<Payload>> offsetProvider;
    private javax.inject.Provider<TextSource> textProvider;
    private javax.inject.Provider<CompatibilityInfo> incompatibilityProvider;

    @Override
    public final Object get() {
        // Returns the typed MetaData from create() as Object, as the ObjectProvider contract
        // requires.
        return create();
    }

    public final MetaData create() {
        return create(this.offsetProvider.get(),
                this.textProvider.get(),
                this.incompatibilityProvider.get());
    }

    public static MetaData create(Wrapper<Payload> offset,
                                  TextSource text, CompatibilityInfo incompatibility) {
        return ProvisionChecks.requireProvided(MovementsTimelineFragmentModule
                .Companion.provideMetaData(offset, text, incompatibility));
    }
}
