/*
 * Dagger factory for Priority. get() and providePriority() both end in createPriority(), which
 * hands a PlatformVariantSelector and two lazy handles to
 * CollectionsListFragmentModule.accessgetALLcp.ProtoBufTypeBuilder. Only the selector is fetched
 * eagerly; the other two providers are wrapped, so their values are not created while the Priority
 * is being built.
 */
package o;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

public final class PriorityProvider implements Factory {
    private static int counter;
    private static int nextCounter = 1;
    private javax.inject.Provider<PlatformVariantSelector> messageProvider;
    private javax.inject.Provider<_decodeSplitUTF8_3> firstLazyProvider;
    private javax.inject.Provider<getOnException> secondLazyProvider;

    /**
     * Returns the same value as providePriority(), typed as Object for the Factory contract.
     */
    @Override
    public Object get() {
        int i = (nextCounter + 91) % 128;
        counter = i;
        boolean odd = i % 2 != 0;
        Priority providePriority = providePriority();
        if (odd) {
            throw null;
        }
        int i2 = (counter + 47) % 128;
        nextCounter = i2;
        int i3 = 2 % 2;
        if (i2 % 2 == 0) {
            throw null;
        }
        return providePriority;
    }

    public Priority providePriority() {
        int zero = 2 % 2;
        int i = (counter + 71) % 128;
        nextCounter = i;
        int i2 = i % 2;
        // DoubleCheck.lazy returns a Lazy that calls the wrapped provider on its first get() and
        // returns that same value afterwards; a new Lazy is made on every call, so each Priority
        // caches its own _decodeSplitUTF8_3 and getOnException.
        Priority priority = createPriority(this.messageProvider.get(), DoubleCheck.lazy(this.firstLazyProvider), DoubleCheck.lazy(this.secondLazyProvider));
        int i3 = (nextCounter + 29) % 128;
        counter = i3;
        if (i3 % 2 != 0) {
            throw null;
        }
        return priority;
    }

    public static Priority createPriority(PlatformVariantSelector message, dagger.Lazy<_decodeSplitUTF8_3> firstLazy, dagger.Lazy<getOnException> secondLazy) {
        int zero = 2 % 2;
        int i = (nextCounter + 113) % 128;
        counter = i;
        boolean odd = i % 2 != 0;
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a Priority returned from here is never null.
        Priority priority = dagger.internal.Preconditions.checkNotNullFromProvides(com.calmevan.collections.digital.dagger.CollectionsListFragmentModule.accessgetALLcp.ProtoBufTypeBuilder(message, firstLazy, secondLazy));
        if (odd) {
            throw null;
        }
        return priority;
    }
}
