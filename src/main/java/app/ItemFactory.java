/*
 * Builds an Item by asking the CallistoServiceModule to make one from a Location and a Segment,
 * each fetched fresh from its Provider on every provide call. get calls provide, which passes the
 * fetched values to the static provideItem; create only wraps the constructor. Each method also
 * rewrites the two static counters, which all instances share, so one call's path depends on the
 * calls made before it.
 */
package app;

import androidx.compose.ui.text.android.animation.Segment;
import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ItemFactory implements dagger.internal.Factory {
    // Call counters; their parity selects the branches below.
    private static int index;
    private static int sequence = 1;
    private final Provider<Location> environmentProvider;
    private final CallistoServiceModule module;
    private final Provider<Segment> segmentProvider;

    public ItemFactory(CallistoServiceModule callistoServiceModule, Provider<Location> provider, Provider<Segment> provider2) {
        this.module = callistoServiceModule;
        this.environmentProvider = provider;
        this.segmentProvider = provider2;
    }

    @Override
    public Object get() {
        Item provide;
        int i = sequence;
        int i2 = i + 97;
        index = i2 % 128;
        // On the first call sequence is still 1, so i2 is 98, which is even, and the first branch
        // runs.
        if ((i2 % 2 != 0 ? '^' : (char) 4) != '^') {
            provide = provide();
        } else {
            provide = provide();
            Object obj = null;
            obj.hashCode();
        }
        return provide;
    }

    public Item provide() {
        Item provideItem;
        int i = sequence + 67;
        index = i % 128;
        // On a first get, sequence is still 1 here, so i is 68, which is even, and the else branch
        // runs.
        if ((i % 2 != 0 ? ')' : '%') != '%') {
            provideItem = provideItem(this.module, this.environmentProvider.get(), this.segmentProvider.get());
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            provideItem = provideItem(this.module, this.environmentProvider.get(), this.segmentProvider.get());
        }
        return provideItem;
    }

    public static ItemFactory create(CallistoServiceModule callistoServiceModule, Provider<Location> provider, Provider<Segment> provider2) {
        ItemFactory itemFactory = new ItemFactory(callistoServiceModule, provider, provider2);
        int i = sequence + 103;
        index = i % 128;
        // With sequence at 1, i is 104, which is even, so the early return is taken.
        if ((i % 2 == 0 ? '?' : 'E') != 'E') {
            return itemFactory;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return itemFactory;
    }

    public static Item provideItem(CallistoServiceModule callistoServiceModule, Location location, Segment segment) {
        int i = index + 123;
        // This writes sequence from index, so the next get starts from a new value: after a first
        // get leaves index at 68, sequence becomes 63 here and then 35.
        sequence = i % 128;
        int i2 = i % 2;
        // The module builds the Item, and the result goes through ProvisionChecks.check before it
        // is returned.
        Item item = ProvisionChecks.check(callistoServiceModule.getItem(location, segment));
        int i3 = index + 95;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return item;
    }
}
