/*
 * Supplies a new CloseableBitmap on each get() call, wrapping an ExternalReader taken from an
 * injected provider. get() goes through createBitmap(), which reads the provider and passes the
 * reader to the static wrap. The static seed and state counters are updated along the way, and
 * their parity selects the branches that throw.
 */
package o;

import javax.inject.Provider;

public final class CloseableImage implements ProvisionFactory {
    // Branch counters; a branch taken on the unexpected parity throws on purpose.
    private static int seed = 1;
    private static int state;
    private final Provider<ExternalReader> readExternalProvider;

    @Override
    public Object get() {
        // From the initial seed 1, next is 12, so the even branch runs createBitmap without the
        // divide.
        int next = seed + 11;
        state = next % 128;
        CloseableBitmap bitmap;
        if (next % 2 != 0) {
            bitmap = createBitmap();
            int failure = 33 / 0;
        } else {
            bitmap = createBitmap();
        }
        return bitmap;
    }

    public CloseableImage(Provider<ExternalReader> provider) {
        this.readExternalProvider = provider;
    }

    public CloseableBitmap createBitmap() {
        // With seed still 1, next is 62 and state 62. wrap then computes 69, which is odd, and
        // after is also 69, so the bitmap is returned.
        int next = seed + 61;
        state = next % 128;
        int parity = next % 2;
        CloseableBitmap bitmap = wrap(this.readExternalProvider.get());
        int after = state + 7;
        seed = after % 128;
        if (after % 2 != 0) {
            return bitmap;
        }
        int failure = 45 / 0;
        return bitmap;
    }

    public static CloseableImage create(Provider<ExternalReader> provider) {
        CloseableImage closeableImage = new CloseableImage(provider);
        int next = seed + 35;
        state = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return closeableImage;
    }

    public static CloseableBitmap wrap(ExternalReader reader) {
        CloseableBitmap bitmap = new CloseableBitmap(reader);
        int next = state + 7;
        seed = next % 128;
        if (next % 2 != 0) {
            return bitmap;
        }
        ((Object) null).hashCode();
        return bitmap;
    }
}
