package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmevan.classdetails.digital.featuredmusic.FeaturedMusic;
import com.raltabex.dto.music.Playlist;
import com.raltabex.dto.music.PlaylistAlbum;
import com.raltabex.dto.music.PlaylistArtist;
import com.raltabex.dto.music.PlaylistSong;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A class's featured music section, shown in the started MainActivity as the class details screen
 * shows it (its FeaturedMusic view, given the class's playlist): it is injected, and its delegate
 * (o.FeaturedMusicFragment) shows the top artists and the numbered songs.
 */
@RunWith(StartRunner.class)
public class FeaturedMusicTest {

    private static final PlaylistArtist ARTIST_A = new PlaylistArtist("a1", "Artist A");
    private static final PlaylistArtist ARTIST_B = new PlaylistArtist("b1", "Artist B");

    @Test
    public void featuredMusicShowsTopArtistsAndNumberedSongs() throws Exception {
        Activity activity = AppStart.launch(AppStart.intentFor("main"), 1000);
        FeaturedMusic music = show(activity, new Playlist(null, "ride-1",
                List.of(song("s1", "First song", ARTIST_A, 0), song("s2", "Second song", ARTIST_B, 1)),
                List.of(ARTIST_A, ARTIST_B), Collections.emptyList(), true, true, false));

        List<String> texts = AppStart.visibleTexts(music);
        String topArtists = ((TextView) music.findViewById(o.R.id.top_artists_text)).getText().toString();
        assertTrue("the top artists are not shown: " + topArtists, topArtists.startsWith("Artist A") && topArtists.endsWith("Artist B"));
        assertTrue("the songs are not listed with their positions: " + texts, texts.containsAll(
                List.of("1", "First song", "Artist A", "2", "Second song", "Artist B")));
        assertEquals("the explicit icon does not show for the explicit song alone", 1, iconsShown(music, activity));
    }

    /** A section whose flag is off, or whose list is empty, is hidden. */
    @Test
    public void sectionsHideWhenOffOrEmpty() throws Exception {
        Activity activity = AppStart.launch(AppStart.intentFor("main"), 1000);
        FeaturedMusic music = show(activity, new Playlist(null, "ride-1", Collections.emptyList(),
                List.of(ARTIST_A), Collections.emptyList(), true, false, false));

        assertFalse("the top artists show while their flag is off",
                music.findViewById(o.R.id.featured_music_top_artists).isShown());
        assertFalse("an empty playlist shows",
                music.findViewById(o.R.id.featured_music_playlist).isShown());
    }

    private static FeaturedMusic show(Activity activity, Playlist playlist) {
        FeaturedMusic music = new FeaturedMusic(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(music);
        music.setPlaylist(playlist);
        AppStart.runMainLooper(500);
        return music;
    }

    private static PlaylistSong song(String id, String title, PlaylistArtist artist, int explicitRating) {
        return new PlaylistSong(id, title, List.of(artist), new PlaylistAlbum("al-" + id, null, "Album"),
                null, null, false, explicitRating);
    }

    private static int iconsShown(FeaturedMusic music, Activity activity) {
        int id = Screens.id(activity, "playlist_item_explicit_icon");
        ViewGroup list = music.findViewById(Screens.id(activity, "playlist_recycler"));
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View icon = list.getChildAt(i).findViewById(id);
            if (icon.isShown()) {
                shown++;
            }
        }
        return shown;
    }
}
