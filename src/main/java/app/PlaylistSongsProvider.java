/*
 * Supplies a ValueSource of playlist songs derived from a PlaylistEpoxyController. get calls
 * createSongs, which obtains a controller from the injected provider and passes it to the static
 * fetchSongs. fetchSongs asks ClassDetailsFragmentModule.Companion.playlistSongs for the value and
 * returns whatever ArrayType.checkNotNull gives back for it. The counters change on every call but
 * do not shape the result.
 */
package app;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule;
import com.calmevan.classdetails.digital.featuredmusic.PlaylistEpoxyController;
import com.raltabex.dto.music.PlaylistSong;

import java.util.List;

import javax.inject.Provider;

public final class PlaylistSongsProvider implements InstanceFactory {
    // Counter arithmetic with parity checks; the throwing branches are unreachable.
    private static int counter = 1;
    private static int shadowCounter;
    private final Provider<PlaylistEpoxyController> controllerProvider;

    @Override
    public Object get() {
        counter = (shadowCounter + 125) % 128;
        ValueSource<List<PlaylistSong>> songs = createSongs();
        shadowCounter = (counter + 21) % 128;
        return songs;
    }

    public PlaylistSongsProvider(Provider<PlaylistEpoxyController> controller) {
        this.controllerProvider = controller;
    }

    public ValueSource<List<PlaylistSong>> createSongs() {
        counter = (shadowCounter + 85) % 128;
        // The controller is fetched anew on each call, so every get goes back to playlistSongs
        // with whatever controller the provider returns at that moment.
        ValueSource<List<PlaylistSong>> songs = fetchSongs(this.controllerProvider.get());
        int step = counter + 25;
        shadowCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return songs;
    }

    public static PlaylistSongsProvider create(Provider<PlaylistEpoxyController> controller) {
        PlaylistSongsProvider provider = new PlaylistSongsProvider(controller);
        counter = (shadowCounter + 15) % 128;
        return provider;
    }

    public static ValueSource<List<PlaylistSong>> fetchSongs(PlaylistEpoxyController playlistEpoxyController) {
        int step = counter + 49;
        shadowCounter = step % 128;
        // The local is a raw ValueSource, so the compiler does not check the List<PlaylistSong>
        // element type here, and the return is an unchecked conversion.
        ValueSource songs = ArrayType.checkNotNull(ClassDetailsFragmentModule.Companion.playlistSongs(playlistEpoxyController));
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return songs;
    }
}
