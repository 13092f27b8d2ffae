package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.dev.menu.digital.uicomponents.UiComponentsDevFragment;
import com.calmevan.dev.menu.digital.workoutoftheday.WorkoutOfTheDayTestDataDevFragment;
import com.calmevan.dev.menu.kinetic.DevMenuFragment;
import com.calmevan.more.digital.MoreFragment;

import java.util.ArrayList;
import java.util.List;

import com.calmevan.locationprivacy.privacyquiz.PrivacyQuizFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The dev menu (com.calmevan.dev.menu.kinetic.DevMenuFragment), opened from the More screen's dev menu
 * row, which shows outside production (the start's environment is DEV), with More opened from the
 * profile's more button. The menu shows the environment and opens its developer screens.
 */
@RunWith(StartRunner.class)
public class DevMenuTest {

    private FragmentActivity activity;

    private DevMenuFragment openDevMenu() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        MoreFragment more = Screens.openMore(activity);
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

    /** Shows the feature toggles dialog from the menu's row. */
    private DialogFragment openToggles() throws Exception {
        DevMenuFragment menu = openDevMenu();
        assertTrue(ComposeScreens.click(menu.requireView(), "Feature toggles"));
        AppStart.runMainLooper(1000);
        androidx.fragment.app.Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("DigitalToggleDialogFragment");
        assertTrue("no toggle dialog: " + Screens.names(activity), dialog instanceof DialogFragment);
        return (DialogFragment) dialog;
    }

    /** Searches the dialog's rows (the adapter filters off the main thread) and returns the shown rows' names. */
    private List<String> search(DialogFragment dialog, String query) throws Exception {
        ((SearchView) dialog.requireView().findViewById(Screens.id(activity, "toggle_search_view"))).setQuery(query, false);
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            AppStart.runMainLooper(100);
        }
        List<String> names = new ArrayList<>();
        RecyclerView rows = dialog.requireView().findViewById(Screens.id(activity, "toggle_recycler"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(Screens.id(activity, "feature_name"))).getText().toString());
        }
        return names;
    }

    private View firstRow(DialogFragment dialog) {
        return ((RecyclerView) dialog.requireView().findViewById(Screens.id(activity, "toggle_recycler"))).getChildAt(0);
    }

    private String text(View row, String id) {
        return ((TextView) row.findViewById(Screens.id(activity, id))).getText().toString();
    }

    /**
     * The feature toggles row shows the toggle dialog: a row a toggle, its value with its server value
     * and no local one; the search narrows the rows to the names that hold it; cancel closes the dialog.
     */
    @Test
    public void featureTogglesRowShowsTheToggleDialog() throws Exception {
        DialogFragment dialog = openToggles();
        List<String> texts = AppStart.visibleTexts(dialog.requireView());
        assertTrue("texts: " + texts, texts.containsAll(java.util.Arrays.asList("Cancel", "Reset", "Save")));
        assertEquals(java.util.Arrays.asList("anchovy", "anchovy_variation"), search(dialog, "ANCHOVY"));
        View value = ((RecyclerView) dialog.requireView().findViewById(Screens.id(activity, "toggle_recycler"))).getChildAt(1);
        assertEquals("1", text(value, "toggle_edit_text"));
        assertEquals("1", text(value, "feature_server_value"));
        assertEquals("N/A", text(value, "feature_local_value"));
        assertTrue(search(dialog, "").size() > 2);

        dialog.requireView().findViewById(Screens.id(activity, "cancel_toggles_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the dialog stays after cancel", dialog.isAdded());
    }

    /**
     * The dialog's edits: a flipped row stays flipped through a search; a value that is no whole number
     * changes nothing; save writes the edits as local overrides and restarts the app; reset drops them.
     */
    @Test
    public void toggleDialogSavesEditsAsOverridesAndResetDropsThem() throws Exception {
        DialogFragment dialog = openToggles();
        SharedPreferences overrides = activity.getSharedPreferences("feature_toggle_overrides", Context.MODE_PRIVATE);
        search(dialog, "trifle");
        View trifle = firstRow(dialog);
        assertFalse(((SwitchCompat) trifle.findViewById(Screens.id(activity, "toggle_button"))).isChecked());
        trifle.performClick();
        search(dialog, "");
        assertEquals(java.util.Collections.singletonList("trifle"), search(dialog, "trifle"));
        assertTrue("the edit is lost in the search",
                ((SwitchCompat) firstRow(dialog).findViewById(Screens.id(activity, "toggle_button"))).isChecked());

        search(dialog, "anchovy_variation");
        EditText value = firstRow(dialog).findViewById(Screens.id(activity, "toggle_edit_text"));
        value.setText("abc");
        View save = dialog.requireView().findViewById(Screens.id(activity, "save_toggles_button"));
        save.performClick();
        assertTrue(overrides.getBoolean("trifle", false));
        assertFalse(overrides.contains("anchovy_variation"));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jakewharton.processphoenix.PhoenixActivity", restart.getComponent().getClassName());

        value.setText("3");
        save.performClick();
        assertEquals(3, overrides.getInt("anchovy_variation", 0));

        dialog.requireView().findViewById(Screens.id(activity, "reset_toggles_button")).performClick();
        assertFalse(overrides.contains("trifle"));
        assertFalse(overrides.contains("anchovy_variation"));
    }

    /**
     * The menu's rows open the developer screens through o.DevMenuNavigator: compose modals in the
     * container on the back stack under its tag, then (back in the menu) the second dev menu over it.
     */
    @Test
    public void rowsOpenScreensThroughTheDevMenuNavigator() throws Exception {
        DevMenuFragment menu = openDevMenu();
        assertTrue(ComposeScreens.click(menu.requireView(), "Compose modals"));
        AppStart.runMainLooper(1000);
        androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
        String tag = com.calmevan.dev.menu.digital.composemodals.ComposeModalsFragment.Companion.tag();
        assertNotNull("compose modals not shown: " + Screens.names(activity), fm.findFragmentByTag(tag));
        assertEquals(tag, fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        menu = Screens.shown(activity, DevMenuFragment.class);
        assertNotNull("back does not return to the dev menu: " + Screens.names(activity), menu);
        assertTrue(ComposeScreens.click(menu.requireView(), "Dev menu v2"));
        AppStart.runMainLooper(1000);
        assertNotNull("the second dev menu is not shown: " + Screens.names(activity),
                Screens.shown(activity, com.calmevan.dev.menu.kinetic.DevMenuV2Fragment.class));
    }

    /**
     * Choosing an environment saves it in the environment settings and shows the "Restart required." banner, which
     * the menu doesn't show before; "Restart now" restarts the app's process.
     */
    @Test
    public void aChosenEnvironmentAsksForARestart() throws Exception {
        DevMenuFragment menu = openDevMenu();
        List<String> texts = ComposeScreens.texts(menu.requireView());
        assertFalse("texts: " + texts, texts.contains("Restart required."));
        assertTrue(ComposeScreens.click(menu.requireView(), "QA1"));
        AppStart.runMainLooper(500);
        assertEquals("QA1", activity.getSharedPreferences("environment", Context.MODE_PRIVATE).getString("env", null));
        texts = ComposeScreens.texts(menu.requireView());
        assertTrue("texts: " + texts, texts.contains("Environment: QA1") && texts.contains("Restart required."));

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        assertTrue(ComposeScreens.click(menu.requireView(), "Restart now"));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jakewharton.processphoenix.PhoenixActivity", restart.getComponent().getClassName());
    }
}
