package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The cooldown share sheet, opened by the share tap of the cooldown profile (the cooldown link, with a loaded
 * generic year: CooldownVideoRequestsTest's tapOnLoadedCooldownProfile): it names its title and the generic
 * choices, shares only once a video is picked, keeps one choice checked, and a share whose request fails says so
 * and keeps the sheet.
 */
@RunWith(StartRunner.class)
public class CooldownShareSheetTest {

    @Test
    public void aPickedVideoSharesAndAFailedShareSaysSo() throws Exception {
        FragmentActivity activity = CooldownVideoRequestsTestKt.tapOnLoadedCooldownProfile("share_button_cooldown_profile");
        CooldownShareBottomSheet sheet = Screens.shown(activity, CooldownShareBottomSheet.class);
        assertNotNull("the sheet is not shown: " + Screens.names(activity), sheet);

        View root = sheet.requireView();
        List<String> texts = AppStart.visibleTexts(root);
        for (String text : new String[] {"Share your cooldown", "The full year in review", "The highlights", "Share"}) {
            assertTrue(text + " is not shown: " + texts, texts.contains(text));
        }
        View share = root.findViewById(Screens.id(activity, "share_cooldown_button_cooldown_sharesheet"));
        CheckBox full = root.findViewById(Screens.id(activity, "share_complete_video_checkbox_cooldown_sharesheet"));
        CheckBox highlights = root.findViewById(Screens.id(activity, "share_highlights_checkbox_cooldown_sharesheet"));
        assertFalse("share is enabled before a video is picked", share.isEnabled());

        highlights.performClick();
        AppStart.runMainLooper(100);
        assertTrue(highlights.isChecked());
        assertTrue("share stays disabled with a video picked", share.isEnabled());
        full.performClick();
        AppStart.runMainLooper(100);
        assertTrue(full.isChecked());
        assertFalse("both choices are checked", highlights.isChecked());

        share.performClick();
        // The request runs off the main thread: wait (up to ten seconds) for it to fail.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertEquals("Something went wrong with your cooldown. Try again.", ShadowToast.getTextOfLatestToast());
        assertTrue("the sheet closes on a failed share", sheet.isAdded());
    }
}
