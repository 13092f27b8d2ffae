package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.FragmentNavigator;
import app.WeeklyPlanNavigator;

import com.calmevan.callisto.R;
import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.personalizedplans.core.WeeklyPlanFragment;
import com.calmevan.personalizedplans.publik.education.EducationModalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * The personalized plans' education modal, opened by the weekly plan's top nav info (the weekly plan
 * opened as its navigator opens it; nothing that builds calls that navigator): it starts on the
 * first page, with its pre-title, Next goes page by page to the last, which offers Done instead,
 * and Done closes the modal.
 */
@RunWith(StartRunner.class)
public class EducationModalTest {

    @Test
    public void nextWalksThePagesAndDoneCloses() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        new WeeklyPlanNavigator(new FragmentNavigator(activity)).openWeeklyPlan(NavigationSource.PersonalizedPlans.INSTANCE, null);
        AppStart.runMainLooper(1000);
        WeeklyPlanFragment plan = (WeeklyPlanFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WeeklyPlanFragment.Companion.getTAG());
        assertTrue("no info on the weekly plan", plan.requireView().findViewById(R.id.weekly_plan_top_nav_info).performClick());
        AppStart.runMainLooper(500);
        EducationModalFragment modal = (EducationModalFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EducationModalFragment.Companion.getTag());
        assertTrue("the modal is not shown: " + Screens.names(activity), modal != null && AppStart.shownFragments(activity).contains(modal));

        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue(texts.toString(), texts.contains("New") && texts.contains("Your personalized plan") && texts.contains("Next"));
        String[] titles = {"Plan your week", "Track your progress", "Adjust as you go"};
        for (String title : titles) {
            assertTrue("no Next to press: " + texts, ComposeScreens.click(modal.requireView(), "Next"));
            texts = awaitText(modal, title);
            assertTrue(title + " is not shown: " + texts, texts.contains(title));
            assertFalse("the pre-title stays past the first page", texts.contains("New"));
        }
        assertFalse("the last page still offers Next: " + texts, texts.contains("Next"));

        assertTrue("no Done on the last page: " + texts, ComposeScreens.click(modal.requireView(), "Done"));
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after Done", modal.isAdded());
    }

    /** Waits (up to two seconds) for the next frame of the modal's Compose content to show text. */
    private static List<String> awaitText(EducationModalFragment modal, String text) throws InterruptedException {
        List<String> texts = ComposeScreens.texts(modal.requireView());
        for (int i = 0; i < 20 && !texts.contains(text); i++) {
            AppStart.runMainLooper(100);
            Thread.sleep(50);
            texts = ComposeScreens.texts(modal.requireView());
        }
        return texts;
    }
}
