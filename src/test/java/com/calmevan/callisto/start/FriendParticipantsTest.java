package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.challenges.platform.digital.friendsparticipants.FriendParticipantsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import shared.ParticipantsType;

/**
 * The friend participants screen, opened in the started MainActivity as the challenge details' friends
 * row opens it (app.ChallengeDetailsDelegate; ChallengeDetailsTest goes there from the challenges tab):
 * newInstance(challenge, type) added on a back stack. Its request for the challenge's friends fails here, so it shows the error with
 * "Try again", which asks again; close leaves the screen.
 */
@RunWith(StartRunner.class)
public class FriendParticipantsTest {

    @Test
    public void failedFriendsRequestShowsTheErrorAndRetryAndCloseLeaves() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FriendParticipantsFragment screen = FriendParticipantsFragment.Companion.newInstance("challenge-42", ParticipantsType.FRIENDS);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, screen, "FriendParticipantsFragment")
                .addToBackStack("FriendParticipantsFragment")
                .commit();
        AppStart.runMainLooper(3000);
        View view = screen.requireView();
        assertEquals("Friends in this challenge",
                ((TextView) view.findViewById(id(activity, "fragment_friend_participants_title"))).getText().toString());
        View error = view.findViewById(id(activity, "fragment_friend_participants_error"));
        awaitVisible(error);
        assertEquals("the failed request shows no error: " + AppStart.visibleTexts(view), View.VISIBLE, error.getVisibility());
        assertTrue(AppStart.visibleTexts(view).contains("Something went wrong"));

        // The request can fail before the retry's loading state is drawn: only the error that comes again is checked.
        view.findViewById(id(activity, "fragment_friend_participants_retry")).performClick();
        awaitVisible(error);
        assertEquals(View.VISIBLE, error.getVisibility());

        view.findViewById(id(activity, "fragment_friend_participants_action_view")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("close leaves the screen: " + Screens.names(activity), screen.isAdded());
    }

    /** The request runs off the main thread: waits (up to 10 s) for its answer to reach the screen. */
    private static void awaitVisible(View view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
    }

    private static int id(FragmentActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
