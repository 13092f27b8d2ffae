package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.FragmentNavigator;
import com.calmevan.onboarding.digital.loadingindicator.LoadingIndicatorDuringOnboardingFragment;

import o.FragmentLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The loading indicator during onboarding, shown by the app's o.FragmentLauncher in the started
 * MainActivity, is injected (its delegate binds the view) and covers the fragment container with
 * the splash layout.
 */
@RunWith(StartRunner.class)
public class LoadingIndicatorTest {

    @Test
    public void loadingIndicatorCoversTheFlow() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new FragmentLauncher(new FragmentNavigator(activity)).showLoadingIndicator();
        AppStart.runMainLooper(1000);

        LoadingIndicatorDuringOnboardingFragment loading = Screens.shown(activity, LoadingIndicatorDuringOnboardingFragment.class);
        assertNotNull("the loading indicator is not shown: " + Screens.names(activity), loading);
        assertNotNull("the loading indicator is not injected", loading.delegate);
        assertTrue("the loading indicator is not on screen", loading.requireView().isShown());
        assertEquals("not in the fragment container", Screens.id(activity, "fragment_container_view"), loading.getId());
        assertEquals("the loading indicator is not on the back stack", "LoadingIndicatorDuringOnboardingFragment",
                activity.getSupportFragmentManager().getBackStackEntryAt(
                        activity.getSupportFragmentManager().getBackStackEntryCount() - 1).getName());
    }
}
