/*
 * A Dagger factory that builds PlaylistRowHolder instances. get() delegates to
 * createPlaylistRow(), which takes a value from each of its two providers and passes both to the
 * static newPlaylistRow(), where the PlaylistRowHolder constructor runs. The static create()
 * builds the factory itself from the two providers. Every method except the constructor also
 * rewrites the shared static counter and savedCounter fields, and % 128 keeps each value within
 * 0..127.
 */
package o;

import com.raltabex.dto.music.PlaylistSong;
import java.util.List;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EditBlockModalFragment implements Factory {
    // Call counters, mixed on every call.
    private static int counter = 1;
    private static int savedCounter;
    private final Provider<setMessageHeaderText> textProvider;
    private final Provider<PostprocessorProducerRepeatedPostprocessorConsumer<List<PlaylistSong>>> consumerProvider;

    /**
     * Both providers are queried on every call, so whether rows share a text or consumer depends
     * on each provider's own scoping.
     */
    public PlaylistRowHolder createPlaylistRow() {
        int i = (2 % 2);
        savedCounter = (counter + 41) % 128;
        if ((counter + 41) % 2 != 0) {
            newPlaylistRow(this.textProvider.get(), this.consumerProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        PlaylistRowHolder newPlaylistRow = newPlaylistRow(this.textProvider.get(), this.consumerProvider.get());
        // The sum wraps back into 0..127. For example, savedCounter 42 gives (42+91)%128 = 5.
        counter = (savedCounter + 91) % 128;
        int i3 = ((savedCounter + 91) % 2);
        return newPlaylistRow;
    }

    /**
     * Being static, this lets callers that already hold both values build a row without any
     * providers.
     */
    public static PlaylistRowHolder newPlaylistRow(setMessageHeaderText text, PostprocessorProducerRepeatedPostprocessorConsumer<List<PlaylistSong>> consumer) {
        int i = (2 % 2);
        PlaylistRowHolder result = new PlaylistRowHolder(text, consumer);
        savedCounter = (counter + 77) % 128;
        int i2 = ((counter + 77) % 2);
        return result;
    }

    /**
     * The constructor only stores the providers. Nothing is fetched until get() or
     * createPlaylistRow() runs.
     */
    public EditBlockModalFragment(Provider<setMessageHeaderText> provider, Provider<PostprocessorProducerRepeatedPostprocessorConsumer<List<PlaylistSong>>> provider2) {
        this.textProvider = provider;
        this.consumerProvider = provider2;
    }

    @Override
    public Object get() {
        int i = (2 % 2);
        counter = (savedCounter + 7) % 128;
        int i2 = ((savedCounter + 7) % 2);
        PlaylistRowHolder createPlaylistRow = createPlaylistRow();
        savedCounter = (counter + 115) % 128;
        int i3 = ((counter + 115) % 2);
        return createPlaylistRow;
    }

    /**
     * This is the usual entry point for building the factory. It matches the constructor apart
     * from the counter update.
     */
    public static EditBlockModalFragment create(Provider<setMessageHeaderText> provider, Provider<PostprocessorProducerRepeatedPostprocessorConsumer<List<PlaylistSong>>> provider2) {
        int i = (2 % 2);
        EditBlockModalFragment fragment = new EditBlockModalFragment(provider, provider2);
        savedCounter = (counter + 51) % 128;
        int i2 = ((counter + 51) % 2);
        return fragment;
    }
}
