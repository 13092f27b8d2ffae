/*
 * Produces a ScopedProvider for LeaveChallengeConfirmationViewModel. It passes a fragment and a
 * view-model provider to the module singleton's provideScopedProvider, then applies
 * Preconditions.checkNotNull to the result.
 */
package app;

import com.calmevan.challenges.platform.digital.dagger.LeaveChallengeConfirmationModalFragmentModule;
import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment;

import javax.inject.Provider;

public final class LeaveChallengeConfirmationProducerFactory implements Factory {
	private Provider<LeaveChallengeConfirmationModalFragment> fragmentProvider;
	private Provider<LeaveChallengeConfirmationViewModel> setProvider;

	@Override
	public Object get() {
		return createProducer();
	}

	public ScopedProvider<LeaveChallengeConfirmationViewModel> createProducer() {
		return provideProducer(this.fragmentProvider.get(), this.setProvider);
	}

	/**
	 * The static form takes an already-resolved fragment and an unresolved view-model provider,
	 * and does not depend on this instance's fields.
	 */
	public static ScopedProvider<LeaveChallengeConfirmationViewModel> provideProducer(LeaveChallengeConfirmationModalFragment fragment, Provider<LeaveChallengeConfirmationViewModel> provider) {
		return Preconditions.checkNotNull(LeaveChallengeConfirmationModalFragmentModule.INSTANCE.provideScopedProvider(fragment, provider));
	}
}
