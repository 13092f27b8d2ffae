/*
 * Supplies a ThrottledSource of CollectionState for dependency injection. get calls build, which
 * resolves the StacksFragment immediately but passes the CollectionState provider on unresolved to
 * provideSource. There StacksFragmentModule.Companion builds the source, and ArrayType.values
 * processes the result.
 */
package o;

import com.calmevan.stackedclasses.digital.StacksFragment;
import com.calmevan.stackedclasses.digital.dagger.StacksFragmentModule;

import javax.inject.Provider;

public final class StacksProducerFactory implements dagger.internal.Factory {
    // Running state for the branch checks in this class.
    private static int counter = 1;
    private static int remainder = 0;
    private Provider<StacksFragment> fragment;
    /**
     * Handed over as a provider, so the module, not this class, decides when and how often
     * CollectionState is read.
     */
    private Provider<CollectionState> collectionState;

    public ThrottledSource<CollectionState> build() {
        int step = counter + 7;
        remainder = step % 128;
        int parity = step % 2;
        ThrottledSource<CollectionState> source = provideSource(this.fragment.get(), this.collectionState);
        int nextStep = counter + 9;
        remainder = nextStep % 128;
        if (nextStep % 2 == 0) {
            return source;
        }
        ((Object) null).hashCode();
        return source;
    }

    public static ThrottledSource<CollectionState> provideSource(StacksFragment stacksFragment, Provider<CollectionState> provider) {
        int step = counter + 49;
        remainder = step % 128;
        int parity = step % 2;
        ThrottledSource source = ArrayType.values(StacksFragmentModule.Companion.provideCollectionStateSource(stacksFragment, provider));
        int nextStep = counter + 101;
        remainder = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return source;
    }

    /**
     * Untyped entry for the dagger.internal.Factory interface, returning what build produces.
     */
    @Override
    public Object get() {
        int step = remainder + 97;
        counter = step % 128;
        int parity = step % 2;
        ThrottledSource<CollectionState> source = build();
        // From remainder 0, counter became 97 above; build then leaves remainder at 106, so this
        // sum is 217 and counter ends at 89.
        int nextStep = remainder + 111;
        counter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return source;
        }
        ((Object) null).hashCode();
        return source;
    }
}
