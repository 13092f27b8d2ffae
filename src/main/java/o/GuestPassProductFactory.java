/*
 * Supplies an Offset of GuestPassProduct for dependency injection. get() calls createOffset(),
 * which resolves a fragment from fragmentProvider and passes it, together with the unresolved
 * productProvider, to the static createOffset. That static method asks
 * GuestPassModule.Companion.provideProductOffset for a value and wraps the result with
 * OffsetFactory.of. Two static counters, shared by every instance, are updated modulo 128 along
 * the way.
 */
package o;

import com.calmevan.guestpass.platform.digital.GuestPassFragment;
import com.calmevan.guestpass.platform.digital.dagger.GuestPassModule;

public final class GuestPassProductFactory implements dagger.internal.Factory
{

    public Offset<GuestPassProduct> createOffset()
    {
        int i = 2 % 2;
        int i1 = counter + 87;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        // Only the fragment is resolved here. The product provider is passed along as a provider,
        // so provideProductOffset decides when, or whether, to call it.
        Offset<GuestPassProduct> offset = createOffset(fragmentProvider.get(), productProvider);
        int i3 = lastCounter + 45;
        counter = i3 % 128;
        if(i3 % 2 == 0)
        {
            throw null;
        }
        return offset;
    }

    @Override
    public Object get()
    {
        int i = 2 % 2;
        i = lastCounter + 1;
        counter = i % 128;
        if(i % 2 == 0)
        {
            createOffset();
            Object obj = null;
            obj.hashCode();
            throw null;
        } else
        {
            return createOffset();
        }
    }

    public static Offset<GuestPassProduct> createOffset(GuestPassFragment guestpassfragment, javax.inject.Provider<GuestPassProduct> provider)
    {
        int i = 2 % 2;
        int i1 = lastCounter + 121;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // The value from the module is wrapped by OffsetFactory.of into a raw Offset, which is
        // then returned as the generic Offset of GuestPassProduct.
        Offset offset = OffsetFactory.of(GuestPassModule.Companion.provideProductOffset(guestpassfragment, provider));
        int i3 = counter + 59;
        lastCounter = i3 % 128;
        if(i3 % 2 != 0)
        {
            throw null;
        } else
        {
            return offset;
        }
    }

    private javax.inject.Provider<GuestPassFragment> fragmentProvider;
    private javax.inject.Provider<GuestPassProduct> productProvider;
    /**
     * The static counters belong to the class, not to an instance, so every factory object
     * advances the same pair.
     */
    private static int counter = 1;
    private static int lastCounter = 0;

}
