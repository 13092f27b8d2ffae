package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.more.digital.MoreFragment;
import com.calmevan.preferences.digital.PreferencesFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The preferences screen (PreferencesFragment with o.PreferencesPresenter), opened from the More
 * screen's preferences row for a signed-in member (More opened from the profile's more button). Its
 * settings come from the settings API; the request fails here, so it shows the error with "Try
 * again", which reads them again.
 */
@RunWith(StartRunner.class)
public class PreferencesTest {

    @Test
    public void moreRowOpensPreferencesWhichRetriesItsFailedLoad() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        MoreFragment more = Screens.openMore(activity);

        more.requireView().findViewById(Screens.id(activity, "more_preferences_cell")).performClick();
        PreferencesFragment preferences = null;
        for (int i = 0; i < 50 && !errorShown(preferences); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            preferences = Screens.shown(activity, PreferencesFragment.class);
        }
        assertNotNull("the preferences are not shown: " + Screens.names(activity), preferences);
        assertNotNull("the preferences are not injected", preferences.delegate);
        View root = preferences.requireView();
        List<String> texts = AppStart.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("Preferences") && texts.contains("Something went wrong") && texts.contains("Try again"));
        assertFalse("the settings show without having been read", view(root, "scroll_view").isShown());

        // try again reads the settings again (PreferencesViewModelTest counts the reads); they fail again
        view(root, "retry_button").performClick();
        AppStart.runMainLooper(1000);
        assertTrue(view(root, "error_container").isShown());
        assertFalse(view(root, "progress_bar").isShown());

        // the toolbar's back closes the preferences, back to More
        Toolbar toolbar = (Toolbar) view(root, "toolbar");
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        AppStart.runMainLooper(500);
        assertFalse("the preferences stay after back", preferences.isAdded());
        assertTrue(AppStart.shownFragments(activity).contains(more));
    }

    private static View view(View root, String id) {
        return root.findViewById(Screens.id(root.getContext(), id));
    }

    private static boolean errorShown(PreferencesFragment preferences) {
        return preferences != null && preferences.getView() != null && view(preferences.requireView(), "error_container").isShown();
    }
}
