package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.dev.menu.digital.uicomponents.UiComponentsDevFragment;
import com.calmevan.dev.menu.digital.workoutoftheday.WorkoutOfTheDayTestDataDevFragment;
import com.calmevan.dev.menu.kinetic.DevMenuFragment;
import com.calmevan.more.digital.MoreFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The dev menu (com.calmevan.dev.menu.kinetic.DevMenuFragment), opened from the More screen's dev menu
 * row, which shows outside production (the start's environment is DEV), with More shown in the profile
 * tab as MoreScreenTest shows it. The menu shows the environment and opens its developer screens.
 */
@RunWith(StartRunner.class)
public class DevMenuTest {

    private FragmentActivity activity;

    private DevMenuFragment openDevMenu() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = Screens.shown(activity, HomeNavFragment.class);
        assertNotNull("the home shell is not shown: " + Screens.names(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(1000);
        ProfileNavigatorFragment profile = Screens.shown(activity, ProfileNavigatorFragment.class);
        MoreFragment more = new MoreFragment();
        String tag = MoreFragment.Companion.getTAG();
        profile.getChildFragmentManager().beginTransaction()
                .replace(Screens.id(activity, "profile_navigator_fragment_container_view"), more, tag)
                .addToBackStack(tag)
                .commit();
        AppStart.runMainLooper(1000);
        View devMenuButton = more.requireView().findViewById(Screens.id(activity, "more_dev_menu_button"));
        assertTrue(devMenuButton.isShown());
        devMenuButton.performClick();
        AppStart.runMainLooper(1000);
        DevMenuFragment menu = Screens.shown(activity, DevMenuFragment.class);
        assertNotNull("the dev menu is not shown: " + Screens.names(activity), menu);
        return menu;
    }

    @Test
    public void moreOpensTheDevMenuWithItsScreens() throws Exception {
        DevMenuFragment menu = openDevMenu();
        assertEquals(app.R.id.fragment_container_view, menu.getId());
        List<String> texts = ComposeScreens.texts(menu.requireView());
        assertTrue("texts: " + texts, texts.contains("Environment: DEV"));
        assertTrue("texts: " + texts, texts.contains("UI components"));

        assertTrue(ComposeScreens.click(menu.requireView(), "UI components"));
        AppStart.runMainLooper(1000);
        UiComponentsDevFragment components = Screens.shown(activity, UiComponentsDevFragment.class);
        assertNotNull("the UI components screen is not shown: " + Screens.names(activity), components);
        assertTrue(components.requireView().findViewById(Screens.id(activity, "ui_components_button_default")).isShown());

        // back to the menu, then its workout of the day test data
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        menu = Screens.shown(activity, DevMenuFragment.class);
        assertNotNull("back does not return to the dev menu: " + Screens.names(activity), menu);
        assertTrue(ComposeScreens.click(menu.requireView(), "Workout of the day test data"));
        AppStart.runMainLooper(1000);
        assertNotNull("the workout of the day test data screen is not shown: " + Screens.names(activity),
                Screens.shown(activity, WorkoutOfTheDayTestDataDevFragment.class));
    }

    /** The test modal row shows the alert modal with its fixed texts over the activity, under its tag. */
    @Test
    public void testModalRowShowsTheAlertModal() throws Exception {
        DevMenuFragment menu = openDevMenu();
        assertTrue(ComposeScreens.click(menu.requireView(), "Test modal"));
        AppStart.runMainLooper(1000);
        androidx.fragment.app.Fragment modal = activity.getSupportFragmentManager().findFragmentByTag("MyTag");
        assertTrue("no alert modal: " + Screens.names(activity), modal instanceof com.calmevan.ui.digital.modal.AlertModal);
        assertTrue(AppStart.visibleTexts(modal.requireView()).contains("My Title"));
    }

    /** A back press on the menu pops it off the activity's back stack. */
    @Test
    public void backClosesTheDevMenu() throws Exception {
        DevMenuFragment menu = openDevMenu();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the dev menu stays after a back press", menu.isAdded());
    }

    /**
     * The privacy quiz row sets the quiz's location and opens the quiz over the menu; the questions'
     * request fails here, so no page shows; back leaves the quiz for the menu.
     */
    @Test
    public void privacyQuizRowOpensThePrivacyQuiz() throws Exception {
        DevMenuFragment menu = openDevMenu();
        assertTrue(ComposeScreens.click(menu.requireView(), "Privacy quiz"));
        AppStart.runMainLooper(2000);
        PrivacyQuizFragment quiz = Screens.shown(activity, PrivacyQuizFragment.class);
        assertNotNull("the privacy quiz is not shown: " + Screens.names(activity), quiz);
        assertEquals("united-states", menu.locationPrivacyRepository.getCountry());
        assertEquals("washington", menu.locationPrivacyRepository.getSubRegion());
        assertTrue(ComposeScreens.texts(quiz.requireView()).isEmpty());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the quiz stays after back: " + Screens.names(activity), quiz.isAdded());
        assertNotNull("back does not return to the dev menu: " + Screens.names(activity),
                Screens.shown(activity, DevMenuFragment.class));
    }
}
