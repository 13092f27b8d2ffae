/*
 * Produces EncodedImage objects from one WebDialogCompanion provider. get() goes through
 * createImage(), which reads the provider and delegates to the static createImage overload that
 * constructs the image. create() only wraps the provider. Every call updates the shared static
 * counters and branches on their parity.
 */
package app;

public final class EncodedImageFactory implements InstanceFactory {
    // Parity counters that guard the throwing branches.
    private static int guardState;
    private static int guardSeed = 1;
    private final javax.inject.Provider<WebDialogCompanion> provider;

    public EncodedImageFactory(javax.inject.Provider<WebDialogCompanion> provider) {
        this.provider = provider;
    }

    public EncodedImage createImage() {
        int i = 2 % 2;
        int step = guardState + 47;
        guardSeed = step % 128;
        if (step % 2 == 0) {
            createImage(this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return createImage(this.provider.get());
    }

    public static EncodedImageFactory create(javax.inject.Provider<WebDialogCompanion> provider) {
        int i = 2 % 2;
        EncodedImageFactory factory = new EncodedImageFactory(provider);
        int step = guardSeed + 17;
        guardState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static EncodedImage createImage(WebDialogCompanion companion) {
        int i = 2 % 2;
        // A new image is built per call; nothing is cached.
        EncodedImage image = new EncodedImage(companion);
        int step = guardSeed + 33;
        guardState = step % 128;
        int parity = step % 2;
        return image;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // With guardSeed at its initial 1, step is 8, so guardState becomes 8 and this odd-parity
        // branch is skipped.
        int step = guardSeed + 7;
        guardState = step % 128;
        if (step % 2 != 0) {
            createImage();
            throw null;
        }
        EncodedImage image = createImage();
        int next = guardSeed + 115;
        guardState = next % 128;
        if (next % 2 != 0) {
            int trap = 44 / 0;
        }
        return image;
    }
}
