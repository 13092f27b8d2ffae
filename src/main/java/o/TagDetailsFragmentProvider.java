/*
 * Provides an OffsetResult built from a TagDetailsFragment and a PrintHelper provider. get() calls
 * createOffset(), which pulls a fragment from its provider and passes it, with the unresolved
 * PrintHelper provider, to resolveOffset. resolveOffset asks
 * TagDetailsFragmentModule.Companion.provideOffset for the result and passes it through
 * OffsetUnwrapper.unwrap. The static counters are rewritten on each call and kept in 0..127.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule;
import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment;

public final class TagDetailsFragmentProvider implements ObjectProvider {
    /**
     * Passed on as a provider; this class never calls get() on it.
     */
    private javax.inject.Provider<PrintHelper> printHelperProvider;
    /**
     * Queried on each createOffset call, so each offset uses whatever fragment the provider
     * returns at that time.
     */
    private javax.inject.Provider<TagDetailsFragment> fragmentProvider;
    private static int stateCounter = 0;
    private static int nextState = 1;

    public OffsetResult<PrintHelper> createOffset() {
        int i13 = 2 % 2;
        nextState = (stateCounter + 121) % 128;
        if (nextState % 2 == 0) {
            resolveOffset(this.fragmentProvider.get(), this.printHelperProvider);
            throw null;
        }
        OffsetResult<PrintHelper> offset = resolveOffset(this.fragmentProvider.get(), this.printHelperProvider);
        stateCounter = (nextState + 31) % 128;
        int i15 = stateCounter % 2;
        return offset;
    }

    @Override
    public Object get() {
        int i14 = 2 % 2;
        stateCounter = (nextState + 47) % 128;
        if (stateCounter % 2 != 0) {
            createOffset();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        OffsetResult<PrintHelper> createOffset = createOffset();
        stateCounter = (nextState + 9) % 128;
        int i16 = stateCounter % 2;
        return createOffset;
    }

    public static OffsetResult<PrintHelper> resolveOffset(TagDetailsFragment tagDetailsFragment, javax.inject.Provider<PrintHelper> provider) {
        int i3 = 2 % 2;
        stateCounter = (nextState + 37) % 128;
        int parity = stateCounter % 2;
        OffsetResult offset = TagDetailsFragmentModule.Companion.provideOffset(tagDetailsFragment, provider);
        OffsetResult result;
        if (parity != 0) {
            result = OffsetUnwrapper.unwrap(offset);
            int i4 = 0 / 0;
        } else {
            result = OffsetUnwrapper.unwrap(offset);
        }
        return result;
    }
}
