/*
 * Injection factory producing a JsonComponent from a PlaybackInfoListener and a PlaybackContext,
 * each taken from its own Provider. get delegates to provide, which fetches both and calls the
 * static two-argument create; the other static create builds the factory. All methods also step
 * the class-wide static seed and counter, held in 0 to 127 by the modulo 128.
 */
package app;

import javax.inject.Provider;

public final class ToJsonObjectFactory implements InstanceFactory {
    // Call-sequence state; on some parities a call fails on purpose.
    private static int counter = 0;
    private static int seed = 1;
    private final Provider<PlaybackContext> playbackContextProvider;
    private final Provider<PlaybackInfoListener> playbackInfoListenerProvider;

    /**
     * Argument order matters: the listener provider comes first and the context provider second,
     * matching the static create.
     */
    public ToJsonObjectFactory(Provider<PlaybackInfoListener> provider, Provider<PlaybackContext> provider2) {
        this.playbackInfoListenerProvider = provider;
        this.playbackContextProvider = provider2;
    }

    @Override
    public Object get() {
        int i = seed + 59;
        counter = i % 128;
        JsonComponent object;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            object = provide();
        } else {
            object = provide();
            int i2 = 14 / 0;
        }
        return object;
    }

    public JsonComponent provide() {
        int i = counter + 45;
        seed = i % 128;
        int i2 = i % 2;
        // The listener is fetched before the context, since Java evaluates arguments left to
        // right.
        JsonComponent object = create(this.playbackInfoListenerProvider.get(), this.playbackContextProvider.get());
        int i3 = seed + 123;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return object;
    }

    public static ToJsonObjectFactory create(Provider<PlaybackInfoListener> provider, Provider<PlaybackContext> provider2) {
        ToJsonObjectFactory imageDecorationFactory = new ToJsonObjectFactory(provider, provider2);
        int i = seed + 35;
        counter = i % 128;
        int i2 = i % 2;
        return imageDecorationFactory;
    }

    /**
     * Builds the component directly from the given listener and context, without touching either
     * provider.
     */
    public static JsonComponent create(PlaybackInfoListener playbackInfoListener, PlaybackContext playbackContext) {
        JsonComponent object = new JsonComponent(playbackInfoListener, playbackContext);
        int i = counter + 69;
        seed = i % 128;
        if ((i % 2 == 0 ? 87 : 11) != 87) {
            return object;
        }
        ((Object) null).hashCode();
        return object;
    }
}
