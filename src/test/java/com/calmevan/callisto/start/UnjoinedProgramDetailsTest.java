package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The details of a program not joined (UnjoinedProgramDetailsFragment, view logic
 * common.UnjoinedProgramDetailsDelegate), shown as a browse page's program opens it
 * (o.BrowseProgramsDelegate: by the program's id, under the screen's tag): it is injected and asks
 * the GraphQL server for the program's overview; the request fails here, so it shows the unjoined
 * program's error text and its try again button, which loads again. Back closes the screen.
 */
@RunWith(StartRunner.class)
public class UnjoinedProgramDetailsTest {

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
    }

    @Test
    public void theDetailsShowTheFailedLoadWhichLoadsAgainAndBackClosesThem() throws Exception {
        AppStart.signIn("programs-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        Screens.showWithoutAnimations(activity,
                UnjoinedProgramDetailsFragment.Companion.newInstance("p-1", NavigationSource.ProgramsBrowseScreen.INSTANCE),
                "UnjoinedProgramDetailsFragment");
        settle();

        UnjoinedProgramDetailsFragment details = Screens.shown(activity, UnjoinedProgramDetailsFragment.class);
        assertNotNull("the details are not shown: " + Screens.names(activity), details);
        View view = details.requireView();
        String body = activity.getString(Screens.res(activity, "string", "unjoined_program_error_body_text"));
        String button = activity.getString(Screens.res(activity, "string", "unjoined_program_error_button_text"));
        List<String> texts = AppStart.visibleTexts(view);
        assertTrue(texts.toString(), texts.contains(body) && texts.contains(button));
        View progress = view.findViewById(Screens.id(activity, "progress_bar"));
        assertFalse(progress.isShown());

        // The load fails before its request leaves the app, at times before its loading state is drawn: only the
        // error that comes again is checked.
        view.findViewById(Screens.id(activity, "retry_button")).performClick();
        settle();
        assertTrue(AppStart.visibleTexts(view).toString(), AppStart.visibleTexts(view).contains(body));

        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertNull("back does not close the details: " + Screens.names(activity),
                Screens.shown(activity, UnjoinedProgramDetailsFragment.class));
    }
}
