/*
 * Builds All objects for Dagger from a Context taken from an injected Provider. get() calls
 * create(), which takes one Context from the provider and hands it to the static create(Context),
 * where the All constructor runs. The static create(Provider) builds the factory itself. Each
 * method also updates two static counters shared by every instance.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

public final class AllFactory implements dagger.internal.Factory {
    /**
     * Shared by all instances of this class. Each update adds a constant and keeps the result
     * modulo 128, so both counters stay in 0..127. For example, the first get() computes 1 + 115 =
     * 116 and stores 116 in lastSequence.
     */
    private static int sequence = 1;
    private static int lastSequence = 0;
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        int i = sequence + 115;
        lastSequence = i % 128;
        int i2 = i % 2;
        All all = create();
        int i3 = sequence + 99;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return all;
    }

    public AllFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Both branches make the same create(Context) call, so the counter only picks the path taken,
     * not the All that is returned.
     */
    public All create() {
        All all;
        int i = sequence + 55;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            all = create(this.contextProvider.get());
            int i2 = 5 / 0;
        } else {
            all = create(this.contextProvider.get());
        }
        int i3 = lastSequence + 113;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            return all;
        }
        Object obj = null;
        obj.hashCode();
        return all;
    }

    public static AllFactory create(Provider<Context> provider) {
        AllFactory factory = new AllFactory(provider);
        int i = sequence + 77;
        lastSequence = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Static entry point that needs no factory instance.
     */
    public static All create(Context context) {
        All all = new All(context);
        int i = sequence + 35;
        lastSequence = i % 128;
        int i2 = i % 2;
        return all;
    }
}
