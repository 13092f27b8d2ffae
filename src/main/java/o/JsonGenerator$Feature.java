/*
 * Produces a RawUtf8Writer for dependency injection from a MoreFragment, a
 * DefaultAccessorNamingStrategy$BaseNameValidator and a FeatureMask, leaving construction to
 * MoreFragmentModule.Companion.provideRawUtf8Writer. get calls the instance create, which resolves
 * all three Providers and passes the values to the static create overload. The static of method
 * builds a factory from the three Providers. Each method also advances the static counters, which
 * all instances share.
 */
package o;

import com.calmevan.more.digital.MoreFragment;
import com.calmevan.more.digital.dagger.MoreFragmentModule;

import javax.inject.Provider;

public final class JsonGenerator$Feature implements ValueSupplier {
    // Call counters; their parity selects which branch runs.
    private static int index = 1;
    private static int offset;
    private final Provider<FeatureMask> maskProvider;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;
    private final Provider<MoreFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = (index + 115) % 128;
        offset = i;
        RawUtf8Writer writer;
        if (i % 2 == 0) {
            writer = create();
        } else {
            writer = create();
            int i1 = 90 / 0;
        }
        return writer;
    }

    /**
     * The parameter order (fragment, validator, mask) differs from the field declaration order,
     * and of forwards its arguments in this same order.
     */
    public JsonGenerator$Feature(Provider<MoreFragment> fragmentProvider, Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider, Provider<FeatureMask> maskProvider) {
        this.fragmentProvider = fragmentProvider;
        this.validatorProvider = validatorProvider;
        this.maskProvider = maskProvider;
    }

    public RawUtf8Writer create() {
        int i = (offset + 95) % 128;
        index = i;
        int i1 = i % 2;
        // All three Providers are resolved on every call, in fragment, validator, mask order, so
        // provideRawUtf8Writer runs once per call.
        RawUtf8Writer writer = create(this.fragmentProvider.get(), this.validatorProvider.get(), this.maskProvider.get());
        int i2 = (offset + 37) % 128;
        index = i2;
        int i3 = i2 % 2;
        return writer;
    }

    public static JsonGenerator$Feature of(Provider<MoreFragment> fragmentProvider, Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider, Provider<FeatureMask> maskProvider) {
        JsonGenerator$Feature feature = new JsonGenerator$Feature(fragmentProvider, validatorProvider, maskProvider);
        int i = (offset + 111) % 128;
        index = i;
        if (i % 2 != 0) {
            return feature;
        }
        int i2 = 70 / 0;
        return feature;
    }

    public static RawUtf8Writer create(MoreFragment fragment, DefaultAccessorNamingStrategy$BaseNameValidator validator, FeatureMask mask) {
        // Worked example: if this is the first call on the class, index is 1, so (1 + 43) % 128 =
        // 44 becomes offset. The same sum is computed again after the writer is built.
        int i = (index + 43) % 128;
        offset = i;
        int i1 = i % 2;
        RawUtf8Writer writer = ArrayType.checkNotNull(MoreFragmentModule.Companion.provideRawUtf8Writer(fragment, validator, mask));
        int i2 = (index + 43) % 128;
        offset = i2;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return writer;
    }
}
