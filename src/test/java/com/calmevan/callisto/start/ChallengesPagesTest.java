package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.challenges.platform.digital.ChallengesFragment;
import com.calmevan.challenges.platform.digital.ChallengesViewModelParameter;
import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment;
import com.calmevan.challenges.platform.digital.completed.CompletedChallengesFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import common.BaseViewModel;
import common.ChallengesType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The challenges tab's pages (app.ChallengesPagerAdapter in common.ChallengesDelegate's pager): the
 * Active and Upcoming pages are ActiveUpcomingChallengesFragment, Completed is CompletedChallengesFragment;
 * each browses its challenges through app.ChallengesApi, whose request fails here, so each shows its
 * error with "Try again".
 */
@RunWith(StartRunner.class)
public class ChallengesPagesTest {

    private static final String ERROR = "Something went wrong";

    private ChallengesFragment openChallengesTab() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.challengesFragment);
        AppStart.runMainLooper(500);
        for (Fragment fragment : shell.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ChallengesFragment && fragment.getView() != null && fragment.requireView().isShown()) {
                return (ChallengesFragment) fragment;
            }
        }
        throw new AssertionError("the challenges tab is not shown: " + AppStart.shownFragments(activity));
    }

    private static <T extends Fragment> T shownPage(ChallengesFragment challenges, Class<T> page) {
        for (Fragment fragment : challenges.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null && fragment.requireView().isShown()) {
                return page.cast(fragment);
            }
        }
        throw new AssertionError(page.getSimpleName() + " is not shown: " + challenges.getChildFragmentManager().getFragments());
    }

    private static ChallengesType typeOf(Fragment page) {
        return ((ChallengesViewModelParameter) page.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY)).getType();
    }

    /** Waits (up to ten seconds) for the page's request, which runs off the main thread, to fail. */
    private static List<String> awaitError(Fragment page) throws InterruptedException {
        List<String> texts = AppStart.visibleTexts(page.requireView());
        for (int i = 0; i < 100 && !texts.contains(ERROR); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            texts = AppStart.visibleTexts(page.requireView());
        }
        return texts;
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(String.valueOf(((Button) view).getText()))) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void activePageShowsItsFailedLoadAndTryAgainLoadsAgain() throws Exception {
        ChallengesFragment challenges = openChallengesTab();
        ActiveUpcomingChallengesFragment active = shownPage(challenges, ActiveUpcomingChallengesFragment.class);
        assertEquals(ChallengesType.ACTIVE, typeOf(active));
        List<String> texts = awaitError(active);
        assertTrue("the failed load shows no error: " + texts, texts.contains(ERROR) && texts.contains("Try again"));

        Button tryAgain = button(active.requireView(), "Try again");
        assertNotNull(tryAgain);
        tryAgain.performClick();
        // The rows are made anew when a load ends: a new error row shows once the second load fails.
        Button again = tryAgain;
        for (int i = 0; i < 100 && (again == null || again == tryAgain); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            again = button(active.requireView(), "Try again");
        }
        assertNotSame("try again does not load again", tryAgain, again);
        assertTrue(AppStart.visibleTexts(active.requireView()).contains(ERROR));
    }

    @Test
    public void upcomingAndCompletedTabsShowTheirPages() throws Exception {
        ChallengesFragment challenges = openChallengesTab();
        TabLayout tabs = challenges.requireView().findViewById(o.R.id.fragment_challenges_tab_layout);

        tabs.getTabAt(1).select();
        AppStart.runMainLooper(300);
        List<String> texts;
        ActiveUpcomingChallengesFragment upcoming = shownPage(challenges, ActiveUpcomingChallengesFragment.class);
        assertEquals(ChallengesType.UPCOMING, typeOf(upcoming));
        texts = awaitError(upcoming);
        assertTrue("the upcoming page shows no error: " + texts, texts.contains(ERROR));

        tabs.getTabAt(2).select();
        AppStart.runMainLooper(300);
        CompletedChallengesFragment completed = shownPage(challenges, CompletedChallengesFragment.class);
        assertEquals(ChallengesType.COMPLETED, typeOf(completed));
        assertNotNull(completed.delegate);
        texts = awaitError(completed);
        assertTrue("the completed page shows no error: " + texts, texts.contains(ERROR) && texts.contains("Try again"));
    }
}
