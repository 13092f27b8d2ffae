package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.postclass.summary.firstclasscelebration.FirstClassCelebrationFragment;

import java.util.List;

import shared.FirstClassCelebrationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The first-class celebration screen (the Compose version; the in-class navigator's
 * showFirstClassCelebration opens it, which nothing that builds calls), added to the started
 * MainActivity's back stack as that navigator adds it
 * (FirstClassCelebrationFragment.newInstance, not replacing the screen below). It is injected in the
 * activity's scope, shows its celebration, and done goes back from it through the activity's back
 * stack; the animation counts as seen once shown, so a recreated view doesn't play it again.
 */
@RunWith(StartRunner.class)
public class FirstClassCelebrationScreenTest {

    @Test
    public void celebrationShowsAndDoneGoesBack() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FirstClassCelebrationFragment celebration = FirstClassCelebrationFragment.Companion.newInstance(
                "class-1", "instructor-1", NavigationSource.None.INSTANCE);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, celebration, "FirstClassCelebrationFragment")
                .addToBackStack(null)
                .commit();
        AppStart.runMainLooper(1000);

        List<String> texts = ComposeScreens.texts(celebration.requireView());
        assertEquals(List.of("You finished your first class!", "Done"), texts);
        FirstClassCelebrationViewModel viewModel = new ViewModelProvider(celebration).get(FirstClassCelebrationViewModel.class);
        assertTrue("the shown animation is not counted as seen", viewModel.getState().getValue().getAnimationSeen());

        assertTrue(ComposeScreens.click(celebration.requireView(), "Done"));
        AppStart.runMainLooper(1000);
        assertFalse("the celebration stays after done: " + Screens.names(activity), celebration.isAdded());
    }
}
