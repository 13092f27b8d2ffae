/*
 * Builds the collection detail presenter producer as a dagger Factory. get() calls
 * createPresenter(), which fetches the fragment from its provider and passes it, with the
 * presenter provider, to the static providePresenter(). That method hands both to the module's
 * providePresenter and wraps the result with ProviderUtils.wrap. create() only constructs a
 * factory from the two providers. Two static counters are shared by every instance and method and
 * rewritten at each step, so the parity each method tests depends on all earlier calls in the
 * process.
 */
package app;

import com.calmevan.collections.digital.dagger.CollectionDetailFragmentModule;
import com.calmevan.collections.digital.programs.CollectionDetailFragment;

import javax.inject.Provider;

public final class CollectionDetailPresenterProvider implements dagger.internal.Factory {
	// Counters that drive the opaque branch checks below.
	private static int branchSeed = 1;
	private static int branchState;
	/**
	 * The fragment is resolved once per get(), while the presenter provider is passed on
	 * unresolved for the module to use.
	 */
	private final Provider<CollectionDetailFragment> fragmentProvider;

	private final Provider<CollectionDetailPresenter> presenterProvider;

	public CollectionDetailPresenterProvider(Provider<CollectionDetailFragment> fragmentProvider, Provider<CollectionDetailPresenter> presenterProvider) {
		this.fragmentProvider = fragmentProvider;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public Object get() {
		// On the first call, with branchSeed 1 and branchState 0, this stores 74. createPresenter
		// and providePresenter then move the counters through 79, 94 and 45, so next below is 46
		// and the even test returns the producer.
		int i = branchSeed + 73;
		branchState = i % 128;
		Producer<CollectionDetailPresenter> collectionDetailPresenter = createPresenter();
		int next = branchSeed + 1;
		branchState = next % 128;
		if (next % 2 == 0) {
			return collectionDetailPresenter;
		}
		int trap = 33 / 0;
		return collectionDetailPresenter;
	}

	public Producer<CollectionDetailPresenter> createPresenter() {
		int i = branchState + 5;
		branchSeed = i % 128;
		Producer<CollectionDetailPresenter> producer = providePresenter(fragmentProvider.get(), presenterProvider);
		int next = branchState + 79;
		branchSeed = next % 128;
		if (next % 2 != 0) {
			return producer;
		}
		int length = ((Object[]) null).length;
		return producer;
	}

	public static CollectionDetailPresenterProvider create(Provider<CollectionDetailFragment> fragmentProvider, Provider<CollectionDetailPresenter> presenterProvider) {
		CollectionDetailPresenterProvider collectionDetailPresenterProvider = new CollectionDetailPresenterProvider(fragmentProvider, presenterProvider);
		int i = branchSeed + 115;
		branchState = i % 128;
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
		return collectionDetailPresenterProvider;
	}

	public static Producer<CollectionDetailPresenter> providePresenter(CollectionDetailFragment collectionDetailFragment, Provider<CollectionDetailPresenter> presenterProvider) {
		int i = branchSeed + 15;
		branchState = i % 128;
		Producer<CollectionDetailPresenter> wrap;
		// Both arms build the producer with the same module call and wrap.
		if (i % 2 == 0) {
			wrap = ProviderUtils.wrap(CollectionDetailFragmentModule.Companion.providePresenter(collectionDetailFragment, presenterProvider));
		} else {
			wrap = ProviderUtils.wrap(CollectionDetailFragmentModule.Companion.providePresenter(collectionDetailFragment, presenterProvider));
			((Object) null).hashCode();
		}
		return wrap;
	}
}
