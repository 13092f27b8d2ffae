package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.calmevan.profile.screen.cooldown.WatchCooldownFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The cooldown's highlights video, opened by the highlights tap of the cooldown profile (the cooldown link, with a
 * loaded year: CooldownVideoRequestsTest's tapOnLoadedCooldownProfile) over the activity: it plays the year's
 * highlights url over and over in its player view, and close closes it and lets the player go.
 */
@RunWith(StartRunner.class)
public class WatchCooldownTest {

    @Test
    public void theVideoPlaysOnRepeatAndCloseLetsItGo() throws Exception {
        FragmentActivity activity = CooldownVideoRequestsTestKt.tapOnLoadedCooldownProfile("cooldown_highlights_label_text");
        WatchCooldownFragment modal = Screens.shown(activity, WatchCooldownFragment.class);
        assertNotNull("the modal is not shown: " + Screens.names(activity), modal);

        ExoPlayer player = modal.delegate.getPlayer();
        assertNotNull("no player", player);
        PlayerView view = modal.requireView().findViewById(Screens.id(activity, "watch_cooldown_player_view"));
        assertSame("the player view shows another player", player, view.getPlayer());
        assertEquals(CooldownVideoRequestsTestKt.getLoadedCooldown().getHighlightVideoUrl(), player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("the video does not repeat", Player.REPEAT_MODE_ALL, player.getRepeatMode());
        assertTrue("the video does not play", player.getPlayWhenReady());

        modal.requireView().findViewById(Screens.id(activity, "exo_exit")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after close", modal.isAdded());
        assertNull("the player is kept after close", modal.delegate.getPlayer());
    }
}
