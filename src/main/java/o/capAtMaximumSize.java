/*
 * Dependency-injection factory for a checkOffset of getPo2Warn tied to the replace-tag fragment.
 * get() calls createOffset(), which resolves the fragment provider and passes the fragment to the
 * static provideOffset(). The getPo2Warn provider goes along still unresolved. provideOffset()
 * calls the replace-tag module's provideCheckOffset and rejects a null result.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.ReplaceTagFragmentModule;
import dagger.internal.Factory;

public final class capAtMaximumSize implements Factory {

    private javax.inject.Provider<com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment> fragmentProvider;
    // Counters advanced on every call; only their parity is ever checked.
    private static int lastCounter;
    private static int counter = 1;
    /**
     * Passed on as a provider rather than a value, so the module decides when, or whether, a
     * getPo2Warn is fetched.
     */
    private javax.inject.Provider<getPo2Warn> valueProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 77;
        lastCounter = i1 % 128;
        checkOffset<getPo2Warn> offset;
        if (i1 % 2 != 0) {
            offset = createOffset();
            int i2 = 25 / 0;
        } else {
            offset = createOffset();
        }
        int i2 = lastCounter + 73;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    public checkOffset<getPo2Warn> createOffset() {
        int i = 2 % 2;
        int i1 = counter + 1;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        checkOffset<getPo2Warn> offset = provideOffset(fragmentProvider.get(), valueProvider);
        int i3 = lastCounter + 51;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
     * result is never handed back to the caller.
     */
    public static checkOffset<getPo2Warn> provideOffset(com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment fragment,
            javax.inject.Provider<getPo2Warn> provider) {
        int i = 2 % 2;
        int i1 = lastCounter + 21;
        counter = i1 % 128;
        int i2 = i1 % 2;
        checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(ReplaceTagFragmentModule.Companion.provideCheckOffset(fragment,
                provider));
        int i3 = lastCounter + 121;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }

}
