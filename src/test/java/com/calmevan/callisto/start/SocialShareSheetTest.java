package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import o.SocialShareLauncher;

/**
 * The social share sheet (socialshare.platform.digital.SocialShareBottomsheet, view logic
 * SocialShareBottomsheetDelegate), shown in the started MainActivity as o.SocialShareLauncher opens
 * it for a tag (nothing that builds calls the launcher yet): the link row opens the system share
 * sheet with the tag's link, the story row says Instagram is missing, close closes it. A workout's
 * sheet opens from its details' share menu; its link comes from the share service, which can't be
 * reached here: the sheet says so and stays.
 */
@RunWith(StartRunner.class)
public class SocialShareSheetTest {

    private static SocialShareBottomsheet shown(FragmentActivity activity) {
        AppStart.runMainLooper(500);
        SocialShareBottomsheet sheet = (SocialShareBottomsheet)
                activity.getSupportFragmentManager().findFragmentByTag("SocialShareBottomsheet");
        assertNotNull("the sheet is not shown: " + Screens.names(activity), sheet);
        assertTrue(AppStart.shownFragments(activity).contains(sheet));
        return sheet;
    }

    @Test
    public void aTagIsSharedThroughTheSystemShareSheet() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new SocialShareLauncher(activity).launch("yoga");
        SocialShareBottomsheet sheet = shown(activity);
        View root = sheet.requireView();
        List<String> texts = AppStart.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("Share this tag") && texts.contains("Share a link to the tag"));

        root.findViewById(Screens.id(activity, "share_link_card")).performClick();
        AppStart.runMainLooper(200);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no share sheet opened", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("https://members.app.example/tags/yoga?utm_source=android&utm_medium=in_app"));

        root.findViewById(Screens.id(activity, "share_to_instagram_card")).performClick();
        AppStart.runMainLooper(200);
        assertEquals("Instagram isn't installed, so this can't go to your story.", ShadowToast.getTextOfLatestToast());

        root.findViewById(Screens.id(activity, "close_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("close leaves the sheet", sheet.isAdded());
    }

    /**
     * The owner's loaded workout shares from the app's start: the profile tab's workouts page opens its details
     * (WorkoutDetailsTest, whose workout service the test answers), whose share menu's popup item opens the sheet.
     */
    @Test
    public void aWorkoutLinkThatCantBeHadIsSaid() throws Exception {
        WorkoutDetailsTest details = new WorkoutDetailsTest();
        View view = details.answerWith(details.openFromTheWorkoutsPage(), WorkoutAnswers.withStatus("COMPLETE"));
        FragmentActivity activity = details.activity;
        Toolbar toolbar = view.findViewById(o.R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(com.calmevan.callisto.R.id.profile_menu_share_workout, 0);
        AppStart.runMainLooper(300);
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(com.calmevan.callisto.R.id.profile_menu_share_workout, 0);
        SocialShareBottomsheet sheet = shown(activity);
        View root = sheet.requireView();
        assertTrue(AppStart.visibleTexts(root).contains("Share this workout"));

        root.findViewById(Screens.id(activity, "share_link_card")).performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertEquals("Couldn't make a link to share. Try again.", ShadowToast.getTextOfLatestToast());
        assertNull("a share sheet opened without a link", shadowOf(activity).getNextStartedActivity());
        assertTrue(sheet.isAdded());
    }
}
