package com.calmevan.callisto.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment;

/**
 * What the fullscreen video tests share: a fullscreen player shown in the started MainActivity is
 * injected with its delegate, and the delegate plays a video in the PlayerView of its layout.
 */
final class FullscreenVideos {

    private FullscreenVideos() {
    }

    /** Checks that {@code player} is shown, injected and playing: the URI of the video it plays. */
    static String playedUri(FragmentActivity activity, FullscreenVideoPlayerFragment player) {
        assertTrue("the video player is not shown: " + Screens.names(activity),
                AppStart.shownFragments(activity).contains(player) && player.requireView().isShown());
        assertNotNull("the video player has no delegate", player.delegate);
        PlayerView playerView = playerView(player.requireView());
        assertNotNull("the video player shows no PlayerView", playerView);
        assertTrue("the PlayerView is not on screen", playerView.isShown());
        assertNotNull("the PlayerView has no player", playerView.getPlayer());
        MediaItem item = playerView.getPlayer().getCurrentMediaItem();
        assertNotNull("the player was given no video", item);
        return item.localConfiguration.uri.toString();
    }

    private static PlayerView playerView(View view) {
        if (view instanceof PlayerView) {
            return (PlayerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PlayerView found = playerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
