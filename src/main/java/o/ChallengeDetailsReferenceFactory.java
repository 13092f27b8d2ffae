/*
 * Builds a ChallengeDetailsRepository for dependency injection. It passes the settings and the two
 * repository sources to ChallengeDetailsModule's provideRepository, then returns that result
 * through ArrayType.values.
 */
package o;

import com.calmevan.challenges.platform.digital.dagger.ChallengeDetailsModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChallengeDetailsReferenceFactory implements Factory {
    private Provider<AlternateChallengeDetailsRepository> alternateRepositoryProvider;
    private Provider<ChallengeDetailsSettings> settingsProvider;
    private Provider<DefaultChallengeDetailsRepository> defaultRepositoryProvider;

    public ChallengeDetailsRepository createReference() {
        // Settings are resolved immediately. The two repository providers go through
        // ToEmptyObjectSerializer.valueOf, whose results fill newReference's Lazy parameters.
        return newReference(this.settingsProvider.get(), ToEmptyObjectSerializer.valueOf(this.defaultRepositoryProvider), ToEmptyObjectSerializer.valueOf(this.alternateRepositoryProvider));
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return createReference();
    }

    public static ChallengeDetailsRepository newReference(ChallengeDetailsSettings settings, Lazy<DefaultChallengeDetailsRepository> defaultRepository, Lazy<AlternateChallengeDetailsRepository> alternateRepository) {
        return ArrayType.values(ChallengeDetailsModule.INSTANCE.provideRepository(settings, defaultRepository, alternateRepository));
    }
}
