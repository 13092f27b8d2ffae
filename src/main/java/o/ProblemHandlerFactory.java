/*
 * Obtains a ProblemHandler from a module companion method, given a Source plus lazily wrapped
 * KeyFactory and Introspector providers. get() calls createHandler(), which resolves the Source
 * immediately, wraps the other two providers with LazyProviders.lazy, and passes them to the
 * static handlerFor(). There the module's result goes through ProvisionChecks.checkProvided before
 * being returned. The static index and counter are rewritten on each call, each time as a value
 * modulo 128.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ProblemHandlerFactory implements Factory {
	
	@Override
	public Object get() {
		int i = index + 85;
		counter = i % 128;
		ProblemHandler problemHandler;
		if ((i % 2 == 0 ? 'T' : 'b') != 'b') {
			problemHandler = createHandler();
			int quotient = 94 / 0;
		} else {
			problemHandler = createHandler();
		}
		return problemHandler;
	}
			
	// Call counters; some parities make a call throw.
	private static  int index = 0, counter = 1;
	    
	/**
	 * Only sourceProvider is resolved by createHandler(); the other two are passed on as dagger
	 * Lazy wrappers, so their values are fetched only when get() is called on them.
	 */
	private Provider<Source> sourceProvider;
    private Provider<KeyFactory> keyFactoryProvider;
    private Provider<Introspector> introspectorProvider;

    

    public ProblemHandler createHandler() {
       	// counter starts at 1, so i is 82 and index becomes 82.
       	int i = counter + 81;
		index = i % 128;
		char branch = (i % 2 != 0 ? '#' : ')');
		ProblemHandler handler;
		switch (branch) {
		case ')':
			handler = handlerFor(sourceProvider.get(),
		                LazyProviders.lazy(keyFactoryProvider), LazyProviders.lazy(introspectorProvider));
			break;
		
		default:
			handler = handlerFor(sourceProvider.get(),
		                LazyProviders.lazy(keyFactoryProvider), LazyProviders.lazy(introspectorProvider));
			int quotient = 83 / 0;
			
			break;
			
			
		}
       	int i2 = index + 77;
		counter = i2 % 128;
		int parity = i2 % 2;
		
        return handler;
    }

    public static ProblemHandler handlerFor(Source sourceProvider,
                                                           Lazy<KeyFactory> keyFactoryLazy, Lazy<Introspector> introspectorLazy) {
      	// Reads counter and writes index, then the step below reads index back and writes counter.
      	int i = counter + 121;
		index = i % 128;
		int parity = i % 2;
		ProblemHandler handler = ProvisionChecks.checkProvided(OverviewFragmentModule.Companion.provideProblemHandler(sourceProvider, keyFactoryLazy, introspectorLazy));
		int i2 = index + 33;
		counter = i2 % 128;
		char branch = (i2 % 2 == 0 ? (char)28: '(');
		switch (branch) {
		case '(':
			break;
		default:
			Object obj = null;
			int hash = obj.hashCode();
			break;
		}
         return handler;
    }
}
