/*
 * Produces an Offset of PreloadedItem. createOffset takes a fragment from one injected provider
 * and passes it, with a second provider, to PreloadedClassesModule.Companion.provideOffset. The
 * result goes through Provisions.checkProvided before it is returned. get reaches the static
 * create through createOffset. Shared static counters are rewritten modulo 128 on each call, and a
 * sum of one parity makes a call throw.
 */
package o;

import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesFragment;
import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesModule;

public final class PreloadedOffsetProvider implements dagger.internal.Factory {

    // The counters only take values that skip the throwing branches.
    private static int oddCounter = 1;
    private static int evenCounter;
    private javax.inject.Provider<PreloadedClassesFragment> fragmentProvider;
    private javax.inject.Provider<PreloadedItem> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From oddCounter 1, next is 34, so evenCounter becomes 34 before createOffset runs.
        int next = oddCounter + 33;
        evenCounter = next % 128;
        int parity = next % 2;
        Offset<PreloadedItem> offset = createOffset();
        int after = oddCounter + 51;
        evenCounter = after % 128;
        int afterParity = after % 2;
        return offset;
    }

    public Offset<PreloadedItem> createOffset() {
        int zero = 2 % 2;
        // With evenCounter 34, next is 81 and odd, so fragmentProvider.get is called once and
        // create's result is returned.
        int next = evenCounter + 47;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            create(fragmentProvider.get(), provider);
            throw null;
        }
        return create(fragmentProvider.get(), provider);
    }

    public static Offset<PreloadedItem> create(PreloadedClassesFragment fragment, javax.inject.Provider<PreloadedItem> provider) {
        int zero = 2 % 2;
        // Through get, next is 91, so oddCounter becomes 91 until it is overwritten below.
        int next = evenCounter + 57;
        oddCounter = next % 128;
        int parity = next % 2;
        Offset offset = Provisions.checkProvided(PreloadedClassesModule.Companion.provideOffset(fragment, provider));
        // Through get, after is 129 and odd, so the division is skipped and oddCounter returns to
        // 1.
        int after = evenCounter + 95;
        oddCounter = after % 128;
        if (after % 2 == 0) {
            int unreachable = 20 / 0;
        }
        return offset;
    }

}
