/*
 * Produces a readValueAsTree for the browse-classes navigator fragment: get delegates to
 * createTree, which fetches the fragment from the stored provider and passes it to treeFor.
 * treeFor asks BrowseClassesNavigatorFragmentModule.cancel to map the fragment and wraps that
 * result with ArrayType.values.
 */
package o;

import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment;
import com.calmevan.browse.classes.digital.dagger.BrowseClassesNavigatorFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TreeFactory implements Factory {
    @Override
    public Object get() {
        int i = sequenceB + 25;
        sequenceA = i % 128;
        int i2 = i % 2;
        readValueAsTree tree = createTree();
        int i3 = sequenceB + 77;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return tree;
    }

    public readValueAsTree createTree() {
        int i = sequenceB + 51;
        sequenceA = i % 128;
        int i2 = i % 2;
        readValueAsTree treeFor;
        // The provider is queried on every call, so each tree is built from whatever fragment the
        // provider returns at that moment.
        treeFor = treeFor(this.fragmentProvider.get());
        int i3 = sequenceB + 11;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return treeFor;
    }

    // Counters stepped on every call; their parity picks the branches taken.
    private static int sequenceA;
    private final Provider<BrowseClassesNavigatorFragment> fragmentProvider;
    private static int sequenceB = 1;

    /**
     * Stores the provider without calling it; the fragment is not requested until get or
     * createTree runs.
     */
    public static TreeFactory create(Provider<BrowseClassesNavigatorFragment> provider) {
        TreeFactory treeFactory = new TreeFactory(provider);
        int i = sequenceB + 13;
        sequenceA = i % 128;
        int i2 = i % 2;
        return treeFactory;
    }

    public TreeFactory(Provider<BrowseClassesNavigatorFragment> provider) {
        this.fragmentProvider = provider;
    }

    /**
     * Static and independent of any TreeFactory instance, so a caller already holding a fragment
     * can build the tree directly.
     */
    public static readValueAsTree treeFor(BrowseClassesNavigatorFragment browseClassesNavigatorFragment) {
        int i = sequenceA + 119;
        sequenceB = i % 128;
        int i2 = i % 2;
        readValueAsTree values = ArrayType.values(BrowseClassesNavigatorFragmentModule.cancel.cancel(browseClassesNavigatorFragment));
        int i3 = sequenceB + 69;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            return values;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return values;
    }
}
