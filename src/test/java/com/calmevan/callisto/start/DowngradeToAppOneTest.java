package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.membership.settings.downgradetoappone.DowngradeToAppOneFragment;
import com.calmevan.membership.settings.downgradetoappone.DowngradeToAppOneFragmentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The downgrade to App One (nothing that builds opens it), shown over the activity's screens with
 * its parameter as a membership screen would: the memberships service's stand-in fails, so its
 * Compose content shows the error.
 */
@RunWith(StartRunner.class)
public class DowngradeToAppOneTest {

    @Test
    public void downgradeShowsTheErrorWhenTheMembershipsCantBeHad() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        DowngradeToAppOneFragment downgrade = common.FragmentArguments.INSTANCE.withParameter(
                new DowngradeToAppOneFragment(), new DowngradeToAppOneFragmentViewModel.Parameter("membership-1"));
        activity.getSupportFragmentManager().beginTransaction()
                .replace(app.R.id.fragment_container_view, downgrade, DowngradeToAppOneFragment.Companion.getTag())
                .addToBackStack(null).commit();
        AppStart.runMainLooper(1000);
        assertNotNull("the downgrade is not shown: " + Screens.names(activity), Screens.shown(activity, DowngradeToAppOneFragment.class));
        for (int i = 0; i < 20 && !ComposeScreens.texts(downgrade.requireView()).contains("Something went wrong"); i++) {
            AppStart.runMainLooper(200);
        }
        assertEquals("[Something went wrong]", ComposeScreens.texts(downgrade.requireView()).toString());
    }
}
