/*
 * Wraps Android Resources in a ResourceHolder. create() builds a factory over a Resources
 * provider, and get() delegates to createHolder(), which resolves the provider and passes the
 * Resources to the static holderFor(), where the ResourceHolder constructor is called. The static
 * index and counter fields are advanced on each call, each stored modulo 128.
 */
package o;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourceHolderFactory implements Factory {
	
	@Override
	public Object get() {
		// With index at its initial 0, i is 49 and counter becomes 49.
		int i = index + 49;
        counter = i % 128;
		ResourceHolder resourceHolder;
		char branch = (i % 2 == 0 ? (char) 26 : 'X');
    	switch (branch) {
    	case 'X':
    		resourceHolder = createHolder();
    		break;
    	default:
    	    resourceHolder = createHolder();
    		Object obj = null;
    		int hash = obj.hashCode();
    		break;
    	}
        return resourceHolder;
    }

	// Call counters; some parities make a call throw.
	private static  int index = 0;
    
	private final Provider<Resources> resourcesProvider;
    private static  int counter = 1;
    
    /**
     * Keeps the provider unresolved, so each createHolder() call asks it for Resources again.
     */
    public ResourceHolderFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    public ResourceHolder createHolder() {
       	// counter starts at 1, so i is 68 and index becomes 68; the even value selects the ';'
       	// case below.
       	int i = counter + 67;
		index = i % 128;
		char branch = (i % 2 != 0 ? 'K' : ';');
    	ResourceHolder holder;
    	switch (branch) {
    	default:
    	   	holder = holderFor(resourcesProvider.get());
    		Object[] array = null;
    		int length = array.length;
    		break;
    	case ';':
        	holder = holderFor(resourcesProvider.get());
    	   	// This case advances index a second time, from counter plus 117 reduced modulo 128.
    	   	int i2 = counter + 117;
    		index = i2 % 128;
    		int parity = i2 % 2;
    		break;
    	}
    	return holder;
    }

    public static ResourceHolderFactory create(Provider<Resources> resourcesProvider) {
    	ResourceHolderFactory resourceHolderFactory = new ResourceHolderFactory(resourcesProvider);
       	int i = index + 5;
		counter = i % 128;
		if ((i % 2 != 0 ? 'V' : 'I') != 'I') {
		   return resourceHolderFactory;
		}
		int quotient = 13 / 0;
        return resourceHolderFactory;
    }

    /**
     * Takes concrete Resources, for callers that do not go through a provider.
     */
    public static ResourceHolder holderFor(Resources resources) {
    	ResourceHolder holder = new ResourceHolder(resources);
       	int i = counter + 79;
		index = i % 128;
		if ((i % 2 != 0 ? (char) 16 : '=') != '=') {
			Object obj = null;
			int hash = obj.hashCode();
		}
        return holder;
    }
}
