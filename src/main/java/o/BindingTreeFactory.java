/*
 * Builds a BindingTree from a BindingModule and a TypeResolver, each fetched from an injected
 * provider. create() wires a factory over the two providers, get() forwards to createTree(), and
 * createTree() resolves both providers and passes the results to the static newTree(), which calls
 * the BindingTree constructor directly. Each method reads one of the static fields index and
 * counter and stores a value in 0..127 in the other.
 */
package o;

import javax.inject.Provider;

public final class BindingTreeFactory implements Factory {
	
	@Override
	public Object get() {
		// With counter at its initial 1, i is 66 and index becomes 66.
		int i = counter + 65;
		index = i % 128;
		int parity = i % 2;
		BindingTree bindingTree = createTree();
		int i2 = index + 61;
		counter = i2 % 128;
		if ((i2 % 2 == 0 ? 'K' : ' ') != 'K') {
			return bindingTree;
		}
		int quotient = 39 / 0;
		return bindingTree;
	}
			
	private final Provider<BindingModule> moduleProvider;
    private final Provider<TypeResolver> resolverProvider;
    
    // Call counters; some parities make a call throw.
    private static  int index = 0 , counter = 1;

    /**
     * Stores the providers without resolving them; resolution happens on every createTree() call,
     * so each call asks the providers afresh.
     */
    public BindingTreeFactory(Provider<BindingModule> moduleProvider,
                                 Provider<TypeResolver> resolverProvider) {
        this.moduleProvider = moduleProvider;
        this.resolverProvider = resolverProvider;
    }

    public BindingTree createTree() {
    	int i = counter + 115;
		index = i % 128;
		int parity = i % 2;
        BindingTree tree = newTree(moduleProvider.get(), resolverProvider.get());
        int i2 = counter + 81;
		index = i2 % 128;
		int parity2 = i2 % 2;

        return tree;
    }

    /**
     * Static equivalent of the constructor for callers that hold only providers.
     */
    public static BindingTreeFactory create(Provider<BindingModule> moduleProvider,
                                                 Provider<TypeResolver> resolverProvider) {
       BindingTreeFactory bindingTreeFactory = new BindingTreeFactory(moduleProvider, resolverProvider);
       int i = index;
		int i2 = i + 35;
		counter = i2 % 128;
		int parity = i2 % 2;
        return bindingTreeFactory;
    }

    /**
     * Skips providers entirely, for callers that already hold a module and a resolver.
     */
    public static BindingTree newTree(BindingModule module,
                                         TypeResolver resolver) {
    	BindingTree bindingTree = new BindingTree(module, resolver);
    	int i = index + 27;
		counter = i % 128;
		if ((i % 2 == 0 ? '!' : (char)30) != '!') {
			return bindingTree;
		}
		Object obj = null;
		int hash = obj.hashCode();
        return bindingTree;
    }
}
