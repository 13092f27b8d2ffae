/*
 * Supplies a PlaybackTimeSource by asking a PlaybackTimeCommonModule to build one from a
 * PlaybackTimeInput taken from a provider. get() calls create(), which reads one input and passes
 * it, with the module, to the static createPlaybackTimeSource. That method calls
 * providePlaybackTimeSource and passes the result through checkNotNullFromProvides. The static
 * two-argument create only builds a provider instance. counter and nextCounter are static, shared
 * by all instances and rewritten modulo 128 on each call, and their parity picks the branch.
 */
package common;

import com.calmevan.playback.time.common.di.PlaybackTimeCommonModule;

import javax.inject.Provider;

public final class PlaybackTimeSourceProvider implements Factory {
    // Counters for the parity checks below; some paths throw on purpose.
    private static int counter = 1;
    private static int nextCounter;
    private final PlaybackTimeCommonModule module;
    private final Provider<PlaybackTimeInput> inputProvider;

    /**
     * The module is kept for the provider's lifetime and reused for every source, while the input
     * is fetched fresh on each call.
     */
    public PlaybackTimeSourceProvider(PlaybackTimeCommonModule playbackTimeCommonModule, Provider<PlaybackTimeInput> provider) {
        this.module = playbackTimeCommonModule;
        this.inputProvider = provider;
    }

    public PlaybackTimeSource create() {
        int i = nextCounter + 69;
        counter = i % 128;
        // With nextCounter at its initial 0, i is 69, which is odd, so the second branch builds
        // the source.
        if (i % 2 == 0) {
            PlaybackTimeSource createSource = createPlaybackTimeSource(this.module, this.inputProvider.get());
            Object obj = null;
            obj.hashCode();
            return createSource;
        }
        PlaybackTimeSource createSource2 = createPlaybackTimeSource(this.module, this.inputProvider.get());
        int i2 = counter + 51;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        return createSource2;
    }

    /**
     * This overload differs from the instance create() by its arguments: it returns a provider,
     * while the other returns a source.
     */
    public static PlaybackTimeSourceProvider create(PlaybackTimeCommonModule playbackTimeCommonModule, Provider<PlaybackTimeInput> provider) {
        PlaybackTimeSourceProvider playbackTimeSourceProvider = new PlaybackTimeSourceProvider(playbackTimeCommonModule, provider);
        int i = counter + 85;
        nextCounter = i % 128;
        int i2 = i % 2;
        return playbackTimeSourceProvider;
    }

    public static PlaybackTimeSource createPlaybackTimeSource(PlaybackTimeCommonModule playbackTimeCommonModule, PlaybackTimeInput input) {
        int i = nextCounter + 111;
        counter = i % 128;
        int i2 = i % 2;
        // The module is called before the parity check, so it runs on both branches.
        PlaybackTimeSource source = Preconditions.checkNotNullFromProvides(playbackTimeCommonModule.providePlaybackTimeSource(input));
        if (i2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i3 = counter + 93;
        nextCounter = i3 % 128;
        int i4 = i3 % 2;
        return source;
    }

    @Override
    public Object get() {
        // The parity of counter + 85 is computed but does not affect the result, which always
        // comes from create().
        int i = counter + 85;
        nextCounter = i % 128;
        int i2 = i % 2;
        PlaybackTimeSource create = create();
        int i3 = nextCounter + 67;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
