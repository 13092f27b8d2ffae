package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.profile.digital.edit.EditProfileUnitFragment;
import com.calmevan.profile.digital.edit.util.ProfileUnit;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The edit profile's height and weight dialog (EditProfileUnitFragment, injected through
 * ProfileInjectorsModule), opened in the profile tab's navigator as the edit-profile screen opens it
 * (EditProfileUnitFragment.newInstance(unit).show(...)). That screen opens its rows' dialog only once
 * the signed-in user loaded, which fails here (EditProfileTest), so a plain screen that hears the unit
 * stands in its place.
 */
@RunWith(StartRunner.class)
public class EditProfileUnitTest {

    /** Stands in for the edit-profile screen: the dialog's pick comes back to it. */
    public static class EditScreen extends Fragment implements o.ProfileUnitListener {
        ProfileUnit picked;

        @Override
        public void onProfileUnitSelected(ProfileUnit profileUnit) {
            picked = profileUnit;
        }
    }

    private EditScreen screen;

    private EditProfileUnitFragment open(ProfileUnit unit) throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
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
        screen = new EditScreen();
        profile.getChildFragmentManager().beginTransaction()
                .replace(o.R.id.profile_navigator_fragment_container_view, screen, "edit").addToBackStack("edit").commit();
        AppStart.runMainLooper(300);

        FragmentManager manager = screen.getChildFragmentManager();
        EditProfileUnitFragment.Companion.newInstance(unit).show(manager, "EditProfileUnitFragment");
        AppStart.runMainLooper(500);
        EditProfileUnitFragment dialog = (EditProfileUnitFragment) manager.findFragmentByTag("EditProfileUnitFragment");
        assertNotNull(dialog);
        assertNotNull(dialog.getView());
        return dialog;
    }

    @Test
    public void heightOpensOnItsUnitAndValueAndSwitchingUnitsConvertsWhatComesBack() throws Exception {
        EditProfileUnitFragment dialog = open(new ProfileUnit.Height.Inches(70));
        List<String> texts = AppStart.visibleTexts(dialog.requireView());
        assertTrue(texts.toString(), texts.contains("ft / in"));
        assertTrue(texts.toString(), texts.contains("cm"));
        assertTrue(texts.toString(), texts.contains("5' 10\""));
        Button feet = dialog.requireView().findViewById(common.R.id.first_unit_button);
        Button centimeters = dialog.requireView().findViewById(common.R.id.second_unit_button);
        assertTrue(feet.isSelected());
        assertFalse(centimeters.isSelected());

        centimeters.performClick();
        AppStart.runMainLooper(300);
        assertTrue(centimeters.isSelected());
        assertFalse(feet.isSelected());
        Spinner spinner = dialog.requireView().findViewById(common.R.id.unit_spinner);
        assertEquals("178 cm", String.valueOf(spinner.getSelectedItem()));

        dialog.dismiss();
        AppStart.runMainLooper(300);
        assertEquals(new ProfileUnit.Height.Centimeters(178), screen.picked);
    }

    @Test
    public void weightPickedInTheSpinnerComesBackInTheChosenUnit() throws Exception {
        EditProfileUnitFragment dialog = open(new ProfileUnit.Weight.Kilograms(80));
        Button kilograms = dialog.requireView().findViewById(common.R.id.second_unit_button);
        assertTrue(kilograms.isSelected());
        Spinner spinner = dialog.requireView().findViewById(common.R.id.unit_spinner);
        assertEquals("80 kg", String.valueOf(spinner.getSelectedItem()));

        // Row 2 of the kilograms (23 kg up) is 25 kg; switching to pounds converts it.
        spinner.setSelection(2);
        AppStart.runMainLooper(300);
        dialog.requireView().findViewById(common.R.id.first_unit_button).performClick();
        AppStart.runMainLooper(300);
        assertEquals("55 lb", String.valueOf(spinner.getSelectedItem()));
        dialog.dismiss();
        AppStart.runMainLooper(300);
        assertEquals(new ProfileUnit.Weight.Pounds(55), screen.picked);
    }
}
