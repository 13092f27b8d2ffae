package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.preferences.digital.LearnMoreModal;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import shared.ModalTheme;

/**
 * The preferences' learn-more modal, shown in the started MainActivity as its opener shows it
 * (o.LearnMoreController.showLearnMore: create with the title and content strings, under the modal's
 * TAG; the preferences screen doesn't build): it shows both strings and closes on "got it"; a phone
 * gets a light sheet, a tablet a dialog over a dim layer.
 */
@RunWith(StartRunner.class)
public class LearnMoreModalTest {

    private static LearnMoreModal show(FragmentActivity activity) {
        LearnMoreModal modal = LearnMoreModal.Companion.create(
                Screens.res(activity, "string", "learn_more_private_profile_title"),
                Screens.res(activity, "string", "learn_more_private_profile_content"));
        modal.show(activity.getSupportFragmentManager(), LearnMoreModal.Companion.getTAG());
        AppStart.runMainLooper(500);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        return modal;
    }

    @Test
    public void learnMoreShowsItsTextsAsALightSheetAndClosesOnGotIt() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        LearnMoreModal modal = show(activity);

        assertEquals("a phone does not get the light sheet",
                new ModalConfig.BottomSheet(true, true, ModalTheme.LIGHT), modal.getModalPresentation());
        assertEquals("the title and content are not shown",
                List.of(activity.getString(Screens.res(activity, "string", "learn_more_private_profile_title")),
                        activity.getString(Screens.res(activity, "string", "learn_more_private_profile_content")),
                        activity.getString(Screens.res(activity, "string", "learn_more_got_it"))),
                AppStart.visibleTexts(modal.requireView()));

        modal.requireView().findViewById(Screens.id(activity, "learn_more_got_it_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after got it", modal.isAdded());
    }

    @Test
    public void aRecreatedActivityShowsTheModalWithTheSameTexts() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        show(activity);
        FragmentActivity[] recreated = new FragmentActivity[1];
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle state) { recreated[0] = (FragmentActivity) a; }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        activity.recreate();
        AppStart.runMainLooper(1000);

        LearnMoreModal modal = Screens.shown(recreated[0], LearnMoreModal.class);
        assertTrue("the modal is not shown again: " + Screens.names(recreated[0]), modal != null);
        assertTrue("the title is not shown again", AppStart.visibleTexts(modal.requireView()).contains(
                activity.getString(Screens.res(activity, "string", "learn_more_private_profile_title"))));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void aTabletShowsItAsADialog() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        assertEquals("a tablet does not get the dialog", ModalConfig.Hidden.INSTANCE, show(activity).getModalPresentation());
    }
}
