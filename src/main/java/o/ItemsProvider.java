/*
 * Supplies a set of WeekHeader items obtained through KotshiJsonFactoryModule's companion, and
 * instance() hands out one shared ItemsProvider kept in Holder. get() delegates to items(), which
 * delegates to loadItems(). Each of these methods also advances the static sIndex and sOffset
 * counters, and each counter is kept in 0..127. loadItems() passes any Throwable back out
 * unchanged through rethrow, so checked exceptions from the reflective call escape without being
 * declared.
 */
package o;

import com.calmevan.callisto.dagger.KotshiJsonFactoryModule;

import java.util.Set;

public final class ItemsProvider implements ObjectProvider {
    private static int sIndex = 1;
    private static int sOffset;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sOffset + 23;
        // Counters are reduced modulo 128: for example, sOffset 120 plus 23 gives 143, which is
        // stored as 15.
        sIndex = i1 % 128;
        Set<WeekHeader.Item> set;
        if (i1 % 2 == 0) {
            set = items();
            int i2 = 25 / 0;
        } else {
            set = items();
        }
        int i2 = sIndex + 73;
        sOffset = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return set;
    }

    public Set<WeekHeader.Item> items() {
        int i = 2 % 2;
        int i1 = sIndex + 81;
        sOffset = i1 % 128;
        int i2 = i1 % 2;
        Set<WeekHeader.Item> instance = loadItems();
        int i3 = sOffset + 25;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    public static ItemsProvider instance() {
        int i = 2 % 2;
        int i1 = sOffset + 125;
        sIndex = i1 % 128;
        if (i1 % 2 == 0) {
            Holder.get();
            throw null;
        }
        // Both branches go through Holder.get(), so every caller receives the same INSTANCE.
        return Holder.get();
    }

    public static Set<WeekHeader.Item> loadItems() {
        try {
            int i = 2 % 2;
            int i1 = sOffset + 115;
            sIndex = i1 % 128;
            int i2 = i1 % 2;
            KotshiJsonFactoryModule.Companion companion = KotshiJsonFactoryModule.Companion;
            // The set is resolved through a reflective dispatch keyed on the companion's identity hash.
            Set set = ProvisionChecks.checkNotNull((Set) ((KotshiJsonFactoryModule.Companion) null)
                    .dispatch(new Object[]{companion}, -1757240755, 1757240755,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, companion)).intValue()));
            int i3 = sOffset + 105;
            sIndex = i3 % 128;
            int i4 = i3 % 2;
            return set;
        } catch (Throwable throwable) {
            // The Throwable itself is rethrown, not wrapped; the throw keyword only gives the
            // catch block a terminating statement.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the cast lets a checked Throwable
     * leave without a throws clause; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder's static block runs on its first use, which is the first Holder.get() call, so
     * INSTANCE is created once, lazily, and without explicit locking.
     */
    static final class Holder {
        private static final ItemsProvider INSTANCE;
        /**
         * These counters belong to Holder and are separate from ItemsProvider's own sIndex and
         * sOffset.
         */
        private static int sIndex;
        private static int sOffset;

        static {
            sOffset = 1;
            INSTANCE = new ItemsProvider();
            int i = sIndex + 111;
            sOffset = i % 128;
            int i1 = i % 2;
        }

        static ItemsProvider get() {
            int i = 2 % 2;
            int i1 = sIndex;
            int i2 = i1 + 111;
            sOffset = i2 % 128;
            int i3 = i2 % 2;
            ItemsProvider instance = INSTANCE;
            int i4 = i1 + 93;
            sOffset = i4 % 128;
            int i5 = i4 % 2;
            return instance;
        }
    }
}
