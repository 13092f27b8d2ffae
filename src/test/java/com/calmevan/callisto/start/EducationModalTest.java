package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.personalizedplans.publik.education.EducationModalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/**
 * The personalized plans' education modal, shown in the started MainActivity as its opener would
 * show it (newInstance(its source) under the modal's tag; the weekly plan that opens it does not
 * build): it starts on the first page, with its pre-title, Next goes page by page to the last,
 * which offers Done instead, and Done closes the modal.
 */
@RunWith(StartRunner.class)
public class EducationModalTest {

    @Test
    public void nextWalksThePagesAndDoneCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        EducationModalFragment modal = EducationModalFragment.Companion.newInstance(NavigationSource.PersonalizedPlans.INSTANCE);
        modal.show(activity.getSupportFragmentManager(), EducationModalFragment.Companion.getTag());
        AppStart.runMainLooper(500);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));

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
