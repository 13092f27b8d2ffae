/*
 * Produces a ScopedProvider for CompletedChallengesViewModel. get() and createProducer() resolve
 * the fragment, then pass it, together with the unresolved view-model provider, to the module
 * singleton's provideScopedProvider. The result goes through Preconditions.checkNotNull before it
 * is returned.
 */
package app;

import com.calmevan.challenges.platform.digital.completed.CompletedChallengesFragment;
import com.calmevan.challenges.platform.digital.dagger.CompletedChallengeModule;

import javax.inject.Provider;

public final class CompletedChallengesProducerFactory implements Factory {
	private final Provider<CompletedChallengesFragment> fragmentProvider;
	/**
	 * Handed on as a provider, never called here, so the module decides when view models are
	 * created.
	 */
	private final Provider<CompletedChallengesViewModel> drawableUtilProvider;

	public CompletedChallengesProducerFactory(Provider<CompletedChallengesFragment> fragmentProvider, Provider<CompletedChallengesViewModel> drawableUtilProvider) {
		this.fragmentProvider = fragmentProvider;
		this.drawableUtilProvider = drawableUtilProvider;
	}

	@Override
	public Object get() {
		return createProducer();
	}

	public ScopedProvider<CompletedChallengesViewModel> createProducer() {
		// Only the fragment is resolved, on each call. The second provider is forwarded as it is.
		return provideProducer(fragmentProvider.get(), drawableUtilProvider);
	}

	public static CompletedChallengesProducerFactory create(Provider<CompletedChallengesFragment> fragmentProvider, Provider<CompletedChallengesViewModel> drawableUtilProvider) {
		return new CompletedChallengesProducerFactory(fragmentProvider, drawableUtilProvider);
	}

	public static ScopedProvider<CompletedChallengesViewModel> provideProducer(CompletedChallengesFragment fragment, Provider<CompletedChallengesViewModel> drawableUtilProvider) {
		return Preconditions.checkNotNull(CompletedChallengeModule.INSTANCE.provideScopedProvider(fragment, drawableUtilProvider));
	}
}
