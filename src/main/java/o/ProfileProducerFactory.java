/*
 * Produces a ScopedProducer of Dependency for a ProfileFragment through a module companion method.
 * get() goes to createProducer(), which resolves the fragment provider but forwards the dependency
 * Provider itself unresolved. producerFor() passes both to the module and runs the result through
 * ProvisionChecks.checkProvided. create() wraps the two providers in a new factory, and every
 * method updates the static counters index and counter.
 */
package o;

import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.dagger.ProfileFragmentModule;

import javax.inject.Provider;

public final class ProfileProducerFactory implements Factory {
	
	@Override
	public Object get() {
		// index starts at 0, so i2 is 71 and counter becomes 71.
		int i = index;
		int i2 = i + 71;
		counter = i2 % 128;
		ScopedProducer<Dependency> scopedProducer;
		if ((i2 % 2 == 0 ? '2' : 'a') != 'a') {
			scopedProducer = createProducer();
			int quotient = 55 / 0;
		} else {
			scopedProducer = createProducer();
		}
		int i3 = counter + 45;
		index = i3 % 128;
		int parity = i3 % 2;
		return scopedProducer;
	}
			
	/**
	 * Resolved once per createProducer() call; the fragment returned at that moment is the one the
	 * producer is built for.
	 */
	private final Provider<ProfileFragment> fragmentProvider;
    
    /**
     * Never resolved in this class; it is passed through as a Provider, so resolution is left to
     * the code that receives it.
     */
    private final Provider<Dependency> dependencyProvider;

    

    public ProfileProducerFactory(Provider<ProfileFragment> fragmentProvider,
                                     Provider<Dependency> dependencyProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public ScopedProducer<Dependency> createProducer() {
    	int i = index + 5;
		counter = i % 128;
		int parity = i % 2;
        // Unlike the sibling factories, the dependency provider is not wrapped with
        // LazyProviders.lazy, because producerFor() takes a plain Provider.
        ScopedProducer<Dependency> producer = producerFor(fragmentProvider.get(), dependencyProvider);
        int i2 = counter + 107;
		index = i2 % 128;
		char branch = (i2 % 2 != 0 ? '$' : '[');
		switch (branch) {
		case '$':
			Object obj = null;
			int hash = obj.hashCode();
			break;
		default:
			break;
		}
        return producer;
    }

    public static ProfileProducerFactory create(Provider<ProfileFragment> fragmentProvider,
                                                     Provider<Dependency> dependencyProvider) {
       ProfileProducerFactory profileProducerFactory = new ProfileProducerFactory(fragmentProvider, dependencyProvider);
       int i = index + 29;
		counter = i % 128;
		int parity = i % 2;
        return profileProducerFactory;
    }

    /**
     * Static, so it can be called with an already resolved fragment without going through a
     * factory instance.
     */
    public static ScopedProducer<Dependency> producerFor(ProfileFragment fragment,
                                               Provider<Dependency> dependencyFactory) {
    	int i = index + 15;
		counter = i % 128;
		ScopedProducer<Dependency> scopedProducer;
		if (i % 2 == 0) {
			scopedProducer = ProvisionChecks.checkProvided(ProfileFragmentModule.Companion.provideProducer(fragment, dependencyFactory));
			Object[] array = null;
			int length = array.length;
		} else {
			scopedProducer = ProvisionChecks.checkProvided(ProfileFragmentModule.Companion.provideProducer(fragment, dependencyFactory));
		}
		int i2 = index + 73;
		counter = i2 % 128;
		int parity = i2 % 2;
		return scopedProducer;
	}
	
	// Call counters; some parities make a call throw.
	private static int index = 0, counter = 1;
}
