package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calmevan.membership.onboarding.MembershipOnboardingFragment;
import com.calmevan.membership.onboarding.MembershipOnboardingFragmentDelegate;

import common.MembershipOnboardingFragmentPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The membership onboarding host, opened from the second dev menu's "ONBOARDING PAYWALL" row as its
 * navigator (o.MembershipOnboardingNavigator.showOnboarding, which doesn't build) opens it: under its
 * tag, on the back stack. It is injected with its delegate, which holds the presenter kept in the
 * fragment's view-model store, shows the host's containers, and shows the loading container when asked.
 */
@RunWith(StartRunner.class)
public class MembershipOnboardingTest {

    @Test
    public void onboardingHostIsInjectedAndShowsItsContainers() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        Screens.openDevMenuV2Row(activity, "ONBOARDING PAYWALL");
        MembershipOnboardingFragment fragment = (MembershipOnboardingFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MembershipOnboardingFragment.Companion.getTAG());

        assertTrue("the host is not shown: " + Screens.names(activity), fragment != null && fragment.requireView().isShown());
        assertTrue(fragment.delegate instanceof MembershipOnboardingFragmentDelegate);
        MembershipOnboardingFragmentDelegate delegate = (MembershipOnboardingFragmentDelegate) fragment.delegate;
        assertSame(new ViewModelProvider(fragment).get(MembershipOnboardingFragmentPresenter.class), delegate.presenter);

        View root = fragment.requireView();
        assertNotNull(root.findViewById(MembershipOnboardingFragment.Companion.getFragmentContainerId()));
        assertNotNull(root.findViewById(MembershipOnboardingFragment.Companion.getOverlayContainerId()));
        View loading = root.findViewById(common.R.id.membership_onboarding_loading_container);
        assertEquals(View.GONE, loading.getVisibility());
        delegate.showLoading();
        assertEquals(View.VISIBLE, loading.getVisibility());
    }
}
