/*
 * Builds ImageInfo objects from ImageOptions. get calls createInfo, which pulls the current
 * options from the provider and hands them to the static createImageInfo, where a new ImageInfo is
 * built around them. create is the static factory for the supplier itself, and every method except
 * the constructor steps the shared state and seed counters, keeping each below 128.
 */
package o;

import javax.inject.Provider;

public final class ImageInfoSupplier implements ObjectSupplier {
    // Counters for the parity checks below.
    private static int seed = 1;
    private static int state = 0;
    /**
     * Queried on each createInfo call, so options are not held here between calls.
     */
    private final Provider<ImageOptions> optionsProvider;

    @Override
    public Object get() {
        try {
            int i2 = state + 113;
            seed = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
        ImageInfo createInfo = createInfo();
        int i5 = seed + 9;
        state = i5 % 128;
        int i6 = i5 % 2;
        return createInfo;
    }

    public ImageInfoSupplier(Provider<ImageOptions> provider) {
        this.optionsProvider = provider;
    }

    public ImageInfo createInfo() {
        int i2 = state + 5;
        seed = i2 % 128;
        ImageInfo info;
        // Both branches build the info from a fresh provider value; with state 0 the sum is 5,
        // which is odd, so this branch runs.
        if (i2 % 2 != 0) {
            info = createImageInfo(this.optionsProvider.get());
        } else {
            info = createImageInfo(this.optionsProvider.get());
            ((Object) null).hashCode();
        }
        return info;
    }

    public static ImageInfoSupplier create(Provider<ImageOptions> provider) {
        ImageInfoSupplier imageInfoSupplier = new ImageInfoSupplier(provider);
        int i2 = seed + 99;
        state = i2 % 128;
        int i3 = i2 % 2;
        return imageInfoSupplier;
    }

    public static ImageInfo createImageInfo(ImageOptions options) {
        ImageInfo imageInfo = new ImageInfo(options);
        int i2 = state + 23;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return imageInfo;
    }
}
