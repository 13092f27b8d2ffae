/*
 * Supplies a ScopedValue of ConsentModalModel for injection: get() delegates to createOffset(),
 * which resolves the fragment from its provider and passes it, along with the model provider
 * itself, to the static provide method.
 */
package o;

import com.calmevan.challenges.platform.digital.consentmodal.ChallengeConsentModalFragment;
import com.calmevan.challenges.platform.digital.dagger.ChallengeConsentModalModule;

public final class ChallengeConsentModalOffsetFactory implements ProvisionFactory {
    private javax.inject.Provider<ChallengeConsentModalFragment> fragmentProvider;
    private javax.inject.Provider<ConsentModalModel> jwtAudienceProvider;

    @Override
    public Object get() {
        return createOffset();
    }

    public ScopedValue<ConsentModalModel> createOffset() {
        return provide(this.fragmentProvider.get(), this.jwtAudienceProvider);
    }

    public static ScopedValue<ConsentModalModel> provide(ChallengeConsentModalFragment challengeConsentModalFragment, javax.inject.Provider<ConsentModalModel> jwtAudienceProvider) {
        // The model provider is forwarded unresolved, so no ConsentModalModel is obtained here;
        // the module's result goes through ProvisionChecks.checkProvided before being returned.
        return ProvisionChecks.checkProvided(ChallengeConsentModalModule.Companion.provideScopedValue(challengeConsentModalFragment, jwtAudienceProvider));
    }
}
