/*
 * Builds AnimatedImage objects from an ImageSource and ImageSettings supplied by injected
 * providers. create wraps the two providers in a factory. get delegates to buildImage, which draws
 * a value from each provider and passes both to the static newImage, which calls the AnimatedImage
 * constructor. Two static counters are shared by all instances and updated modulo 128 on each
 * call.
 */
package app;

public final class AnimatedImage_Factory implements Factory {
    // State for the counter checks in the methods below
    private static int flowCounter = 0;
    private static int flowState = 1;
    private final javax.inject.Provider<ImageSettings> settingsProvider;
    private final javax.inject.Provider<ImageSource> sourceProvider;

    /**
     * Stores the providers without calling them, so each built image gets whatever the providers
     * return when buildImage runs.
     */
    public AnimatedImage_Factory(javax.inject.Provider<ImageSource> sourceProvider, javax.inject.Provider<ImageSettings> settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
    }

    public static AnimatedImage_Factory create(javax.inject.Provider<ImageSource> sourceProvider, javax.inject.Provider<ImageSettings> settingsProvider) {
        int i = 2 % 2;
        AnimatedImage_Factory factory = new AnimatedImage_Factory(sourceProvider, settingsProvider);
        int i2 = flowState + 11;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Needs no factory instance, for callers that already hold a source and settings.
     */
    public static AnimatedImage newImage(ImageSource source, ImageSettings settings) {
        int i = 2 % 2;
        AnimatedImage animatedImage = new AnimatedImage(source, settings);
        int i2 = flowCounter + 7;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return animatedImage;
    }

    public AnimatedImage buildImage() {
        int i = 2 % 2;
        int i2 = flowCounter + 59;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            newImage(sourceProvider.get(), settingsProvider.get());
            throw null;
        }
        AnimatedImage animatedImage = newImage(sourceProvider.get(), settingsProvider.get());
        int i3 = flowState + 37;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return animatedImage;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = flowState + 103;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            buildImage();
            throw null;
        }
        return buildImage();
    }
}
