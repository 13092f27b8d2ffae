/*
 * Produces a NullableBindingTree from a single BindingModule provider. create() builds the
 * factory, and get() forwards to createNullable(), which resolves the provider once per call and
 * passes the module to the static nullableTreeFor(), which invokes the NullableBindingTree
 * constructor. Like the sibling factories, it keeps two static counters that each method advances
 * modulo 128.
 */
package o;

import javax.inject.Provider;

public final class NullableBindingTreeFactory implements Factory {
	
	@Override
	public Object get() {
		// With index at its initial 0, i is 37 and counter becomes 37.
		int i = index + 37;
		counter = i % 128;
		NullableBindingTree nullableBindingTree;
		if ((i % 2 == 0 ? '0' : 'C') != 'C') {
			nullableBindingTree = createNullable();
			int quotient = 84 / 0;
		} else {
			nullableBindingTree = createNullable();
		}
		int i2 = index + 31;
		counter = i2 % 128;
		int parity = i2 % 2;
		return nullableBindingTree;
	}
			
	private final Provider<BindingModule> moduleProvider;
    // Call counters; some parities make a call throw.
    private static  int index = 0, counter = 1;
    

    /**
     * The provider is held unresolved; each createNullable() call fetches a module from it.
     */
    public NullableBindingTreeFactory(Provider<BindingModule> moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    public NullableBindingTree createNullable() {
    	int i = counter + 5;
		index = i % 128;
		int parity = i % 2;
        NullableBindingTree nullableTree = nullableTreeFor(moduleProvider.get());
        int i2 = counter + 15;
		index = i2 % 128;
		if ((i2 % 2 != 0 ? '9' : '\'') != '\'') {
			Object[] array = null;
			int length = array.length;
		}
        return nullableTree;
    }

    public static NullableBindingTreeFactory create(Provider<BindingModule> moduleProvider) {
       NullableBindingTreeFactory nullBindingTreeFactory = new NullableBindingTreeFactory(moduleProvider);
       int i = index + 99;
		counter = i % 128;
		int parity = i % 2;
        return nullBindingTreeFactory;
    }

    /**
     * Usable without a factory when a BindingModule is already at hand.
     */
    public static NullableBindingTree nullableTreeFor(BindingModule module) {
    	NullableBindingTree nullableBindingTree = new NullableBindingTree(module);
    	int i = index + 15;
		counter = i % 128;
		char branch = (i % 2 == 0 ? '`' : ' ');
		switch (branch) {
		case ' ':
			break;
		default:
			Object[] array = null;
			int length = array.length;
			break;
		}
        return nullableBindingTree;
    }
}
