/*
 * Produces a ThrottlingProducer of TagsDependency for a TagsFragment. get calls the instance
 * produce, which reads the fragment from fragmentProvider and forwards the dependency provider
 * uncalled. The static produce hands both to TagsFragmentModule.values.valueOf and returns what
 * ArrayType.values gives for that result. The static counters start the other way round from the
 * sibling factories (stateA 0, stateB 1), are shared by all instances and change on every call.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsFragmentModule;
import com.calmevan.tags.platform.digital.common.modal.TagsFragment;

import javax.inject.Provider;

public final class TagsFragmentProducerProvider implements ObjectFactory {
    // Rolling counters: the parity of each updated sum selects a branch; some branches end in an exception.
    private static int stateA = 0;
    private static int stateB = 1;
    private Provider<TagsDependency> provider;
    private Provider<TagsFragment> fragmentProvider;

    @Override
    public Object get() {
        // From the initial stateA of 0, the first call gives i = 13, so stateB becomes 13 and the
        // parity is odd.
        int i = stateA + 13;
        stateB = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<TagsDependency> produce;
        boolean z = !(i2 != 0);
        if (z) {
            produce = produce();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            produce = produce();
        }
        return produce;
    }

    public ThrottlingProducer<TagsDependency> produce() {
        ThrottlingProducer<TagsDependency> produce;
        int i = stateA + 55;
        stateB = i % 128;
        int i2 = i % 2;
        boolean z = !(i2 != 0);
        if (z) {
            // The provider is forwarded rather than called, so no TagsDependency is fetched here.
            produce = produce(this.fragmentProvider.get(), this.provider);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            produce = produce(this.fragmentProvider.get(), this.provider);
        }
        return produce;
    }

    public static ThrottlingProducer<TagsDependency> produce(TagsFragment tagsFragment, Provider<TagsDependency> provider) {
        ThrottlingProducer values;
        // From the initial stateB of 1, the first direct call gives (1 + 27) % 128 = 28, which is
        // even.
        int i = (stateB + 27) % 128;
        stateA = i;
        boolean z = !(i % 2 == 0);
        if (z) {
            values = ArrayType.values(TagsFragmentModule.values.valueOf(tagsFragment, provider));
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            values = ArrayType.values(TagsFragmentModule.values.valueOf(tagsFragment, provider));
        }
        return values;
    }
}
