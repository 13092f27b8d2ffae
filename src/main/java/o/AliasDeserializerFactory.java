/*
 * Supplies a Deserializer built by a module companion method from a Source and two lazily wrapped
 * providers. get() delegates to createDeserializer(), which pulls the current Source from its
 * provider, wraps the tracker and listener providers with LazyProviders.lazy, and hands all three
 * to the static create(). Every method also advances the shared static counters index and counter.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.ProgramOnboardingFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class AliasDeserializerFactory implements Factory {
	
	@Override
	public Object get() {
		Deserializer deserializer;
		// index + 111 reduced modulo 128 keeps counter within 0..127; with index at its initial 1
		// this gives 112, so counter becomes 112.
		int i = index + 111;
		counter = i % 128;
		if ((i % 2 == 0 ? (char) 24 : '%') != '%') {
			deserializer = createDeserializer();
		} else {
			deserializer = createDeserializer();
			Object obj = null;
			int hash = obj.hashCode();
		}
		int i2 = index + 59;
		counter = i2 % 128;
		int parity = i2 % 2;
		return deserializer;
	}
			
	// Call counters; some parities make a call throw.
	private static  int index = 1;
	    
	/**
	 * Read on each createDeserializer() call; only this provider is resolved there, while the
	 * tracker and listener providers are passed on as Lazy wrappers.
	 */
	private Provider<Source> sourceProvider;

    private Provider<Listener> listenerProvider;
    private Provider<Tracker> trackerProvider;
    private static  int counter = 0;

    

    public Deserializer createDeserializer() {
     	int i = index + 31;
		counter = i % 128;
		int parity = i % 2;
    	Deserializer deserializer = create(sourceProvider.get(),
                LazyProviders.lazy(trackerProvider), LazyProviders.lazy(listenerProvider));
    	int i2 = index + 83;
		counter = i2 % 128;
		if ((i2 % 2 != 0 ? 'O' : '(') != '(') {
			Object[] array = null;
			int length = array.length;
		}
        return deserializer;
    }

    public static Deserializer create(Source sourceProvider,
                                               Lazy<Tracker> trackerLazy, Lazy<Listener> listenerLazy) {
        int i = index + 59;
		counter = i % 128;
		int parity = i % 2;
        // The Source arrives already resolved, while tracker and listener stay Lazy, so their
        // values are fetched only when get() is called on the wrappers.
        Deserializer deserializer = ProvisionChecks.checkProvided(ProgramOnboardingFragmentModule.Companion.provideDeserializer(sourceProvider, trackerLazy, listenerLazy));
        // Unlike the other methods, which write counter from index, this step writes index from
        // counter.
        int i2 = counter + 115;
		index = i2 % 128;
		int parity2 = i2 % 2;
        return deserializer;
    }
}
