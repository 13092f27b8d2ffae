package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.digital.details.share.ShareInviteFragment;
import com.calmevan.navigation.common.NavigationTracker;
import com.calmevan.schedule.core.common.dto.invites.InviteId;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The share-invite modal, shown in the started MainActivity as its opener shows it
 * (o.ShareInviteController.showInvite, which doesn't build: on the activity's fragment manager under
 * "ShareInviteFragment"), is injected and offers the invite's share; share asks the GraphQL server
 * for the invite's share link, which fails here, so no share chooser opens and the modal stays;
 * cancel closes it.
 */
@RunWith(StartRunner.class)
public class ShareInviteTest {

    private static View button(FragmentActivity activity, ShareInviteFragment modal, String id) {
        View view = modal.requireView().findViewById(Screens.id(activity, id));
        assertTrue(id + " is not shown", view != null && view.isShown());
        return view;
    }

    @Test
    public void shareAsksForTheLinkAndCancelCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the start opened
        }
        ShareInviteFragment modal = ShareInviteFragment.Companion.newInstance(
                "class-1", new InviteId("invite-1"), new NavigationTracker(Collections.emptyList()));
        modal.show(activity.getSupportFragmentManager(), "ShareInviteFragment");
        AppStart.runMainLooper(500);
        assertSame("the modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, ShareInviteFragment.class));
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue(texts.toString(), texts.contains("Invite friends") && texts.contains("Share invite"));

        button(activity, modal, "share_invite_button").performClick();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertNull("a share opened without a link", shadowOf(activity).getNextStartedActivity());
        assertTrue("the modal closed after a failed share", modal.isAdded());

        button(activity, modal, "invite_friends_cancel").performClick();
        AppStart.runMainLooper(500);
        assertFalse("the modal stays after cancel", modal.isAdded());
    }
}
