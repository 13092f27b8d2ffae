/*
 * Supplies a ThrottlingProducer of BeanDeserializerFactory for TagDetailsFragment. get() calls
 * provide(), which resolves the fragment from its provider and passes it, with the
 * still-unresolved BeanDeserializerFactory provider, to the static provide. That method forwards
 * both to TagDetailsFragmentModule.Companion.provideFactory and returns the result after
 * ArrayType.requireProvided. The fragment is fetched on every request, while the argument provider
 * is left for the module to call.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule;
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment;

import javax.inject.Provider;

public final class TagDetailsFactory implements dagger.internal.Factory {
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Not resolved in this class. It is handed to the module as a Provider, so its value can be
     * obtained later or repeatedly.
     */
    private Provider<BeanDeserializerFactory> argProvider;
    private Provider<TagDetailsFragment> fragmentProvider;

    public ThrottlingProducer<BeanDeserializerFactory> provide() {
        ThrottlingProducer<BeanDeserializerFactory> provide;
        int i = flowCounter + 73;
        flowState = i % 128;
        if (i % 2 != 0) {
            provide = provide(this.fragmentProvider.get(), this.argProvider);
        } else {
            provide = provide(this.fragmentProvider.get(), this.argProvider);
            int i2 = 18 / 0;
        }
        int i3 = flowState + 105;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return provide;
    }

    @Override
    public Object get() {
        int i = flowCounter + 97;
        flowState = i % 128;
        int i2 = i % 2;
        Object provide = provide();
        int i3 = flowCounter + 87;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return provide;
    }

    /**
     * Static entry for callers that already hold the fragment. It returns the result of
     * provideFactory after passing it through ArrayType.requireProvided.
     */
    public static ThrottlingProducer<BeanDeserializerFactory> provide(TagDetailsFragment tagDetailsFragment, Provider<BeanDeserializerFactory> provider) {
        int i = flowCounter + 75;
        flowState = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<BeanDeserializerFactory> values = ArrayType.requireProvided(TagDetailsFragmentModule.Companion.provideFactory(tagDetailsFragment, provider));
        int i3 = flowCounter + 97;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return values;
    }
}
