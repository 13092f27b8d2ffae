package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.profile.digital.edit.EditProfileFragment;
import com.calmevan.profile.digital.edit.EditProfileUnitFragment;
import com.calmevan.profile.digital.edit.util.ProfileUnit;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The edit-profile screen (EditProfileFragment, injected through ProfileInjectorsModule), opened in the
 * profile tab's navigator by the profile screen's Edit button (o.ProfileDelegate), on the navigator's
 * back stack. It asks the user
 * service for the signed-in user. Here the request fails before it leaves (the service's converter
 * can't be made: the user's accessibility-preferences JSON adapter reads its names through hidden
 * strings, which this build doesn't decode), so it shows its error message with the button that asks
 * again, and the toolbar's back closes it. The unit dialog it opens hands its pick back
 * to it.
 */
@RunWith(StartRunner.class)
public class EditProfileTest {

    private FragmentActivity activity;

    private EditProfileFragment open() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(500);
        ProfileNavigatorFragment profile = null;
        for (Fragment fragment : shell.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ProfileNavigatorFragment) profile = (ProfileNavigatorFragment) fragment;
        }
        assertNotNull("the profile tab is not shown: " + AppStart.shownFragments(activity), profile);
        // The tab opens the profile screen first; its Edit button opens the edit-profile screen.
        Fragment first = profile.getChildFragmentManager().findFragmentById(o.R.id.profile_navigator_fragment_container_view);
        assertNotNull("the profile tab does not open the profile", first);
        first.requireView().findViewById(o.R.id.profile_edit_button).performClick();
        AppStart.runMainLooper(500);
        Fragment screen = profile.getChildFragmentManager().findFragmentById(o.R.id.profile_navigator_fragment_container_view);
        assertTrue("Edit does not open the edit-profile screen: " + screen, screen instanceof EditProfileFragment);
        return (EditProfileFragment) screen;
    }

    private List<String> textsOnceFailed(EditProfileFragment screen) throws InterruptedException {
        View error = screen.requireView().findViewById(com.calmevan.callisto.R.id.error_views);
        for (int i = 0; i < 50 && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        return AppStart.visibleTexts(screen.requireView());
    }

    @Test
    public void showsTheLoadErrorWhoseButtonAsksAgainAndBackClosesIt() throws Exception {
        EditProfileFragment screen = open();
        List<String> texts = textsOnceFailed(screen);
        assertTrue(texts.toString(), texts.contains("Edit profile"));
        assertTrue(texts.toString(), texts.contains("We couldn't load your profile"));
        assertTrue(texts.toString(), texts.contains("Try again"));
        assertFalse("the fields show without a user", texts.contains("Save"));

        View retry = screen.requireView().findViewById(com.calmevan.callisto.R.id.edit_profile_error_button);
        screen.requireView().findViewById(com.calmevan.callisto.R.id.error_views).setVisibility(View.GONE);
        retry.performClick();
        texts = textsOnceFailed(screen);
        assertTrue(texts.toString(), texts.contains("We couldn't load your profile"));

        Toolbar toolbar = screen.requireView().findViewById(com.calmevan.callisto.R.id.toolbar);
        View back = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) back = toolbar.getChildAt(i);
        }
        assertNotNull("the toolbar has no back", back);
        back.performClick();
        AppStart.runMainLooper(500);
        assertFalse("the screen stays after back", screen.isAdded());
    }

    @Test
    public void theUnitDialogsPickShowsInItsField() throws Exception {
        EditProfileFragment screen = open();
        textsOnceFailed(screen);
        EditProfileUnitFragment.Companion.newInstance(new ProfileUnit.Height.Inches(70))
                .show(screen.getChildFragmentManager(), "EditProfileUnitFragment");
        AppStart.runMainLooper(500);
        EditProfileUnitFragment dialog =
                (EditProfileUnitFragment) screen.getChildFragmentManager().findFragmentByTag("EditProfileUnitFragment");
        assertNotNull(dialog);
        dialog.dismiss();
        AppStart.runMainLooper(500);
        TextView height = screen.requireView().findViewById(com.calmevan.callisto.R.id.height);
        assertEquals("5' 10\"", height.getText().toString());
    }
}
