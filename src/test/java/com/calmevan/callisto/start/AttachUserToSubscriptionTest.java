package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.membership.settings.attachuser.AttachUserToSubscriptionArgs;
import com.calmevan.membership.settings.attachuser.AttachUserToSubscriptionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The attach-user-to-subscription screen, opened in the started MainActivity as the membership
 * settings would open it (they don't build) with the membership under "attach_user_to_sub_args",
 * is injected and shows its compose content; its view model, built by the injected factory, holds
 * the membership of the arguments. Opened without that membership, the view model's arguments
 * check refuses it.
 */
@RunWith(StartRunner.class)
public class AttachUserToSubscriptionTest {

    private static AttachUserToSubscriptionFragment open(FragmentActivity activity, Bundle args) {
        AttachUserToSubscriptionFragment fragment = new AttachUserToSubscriptionFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, AttachUserToSubscriptionFragment.Companion.getTag()).commitNow();
        AppStart.runMainLooper(500);
        return fragment;
    }

    @Test
    public void attachUserScreenIsInjectedAndItsViewModelHoldsTheMembership() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Bundle args = new Bundle();
        args.putParcelable("attach_user_to_sub_args", new AttachUserToSubscriptionArgs("membership-7"));
        AttachUserToSubscriptionFragment fragment = open(activity, args);

        assertTrue("the screen is not shown: " + Screens.names(activity), fragment.isAdded() && fragment.requireView().isShown());
        assertTrue(fragment.requireView() instanceof ComposeView);
        assertNotNull(fragment.attachUserToastHelper);
        assertNotNull(fragment.membershipSettingsChildFragmentNavigator);
        assertEquals("membership-7", fragment.getViewModel().getArgs().getMembershipId());

        AttachUserToSubscriptionFragment without = open(activity, new Bundle());
        assertThrows(IllegalArgumentException.class, without::getViewModel);
    }
}
