package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.billing.core.model.BillingProvider;
import com.calmevan.membership.common.data.Membership;
import com.calmevan.membership.settings.MembershipSettingsFragment;
import com.calmevan.membership.settings.memberships.MembershipsFragment;
import com.calmevan.membership.settings.memberships.selfsupport.MembershipsFragmentNew;
import com.calmevan.more.digital.MoreFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;

import common.MembershipsFragmentDelegate;

/**
 * The membership settings open from the More screen's memberships row (opened from the profile's
 * more button) over the activity's screens, and show the memberships
 * page; the memberships service's stand-in fails, so the page shows its error and asks again.
 */
@RunWith(StartRunner.class)
public class MembershipSettingsTest {

    @Test
    public void membershipsRowOpensTheMembershipSettingsWithTheMembershipsPage() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        MoreFragment more = Screens.openMore(activity);

        more.requireView().findViewById(Screens.id(activity, "more_memberships_cell")).performClick();
        AppStart.runMainLooper(1000);
        MembershipSettingsFragment settings = Screens.shown(activity, MembershipSettingsFragment.class);
        assertNotNull("the membership settings are not shown: " + Screens.names(activity), settings);
        assertEquals(app.R.id.fragment_container_view, settings.getId());
        Toolbar toolbar = settings.requireView().findViewById(Screens.id(activity, "membership_settings_toolbar"));
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_settings_memberships_title")), toolbar.getTitle().toString());

        MembershipsFragment page = (MembershipsFragment) settings.getChildFragmentManager().findFragmentByTag(MembershipsFragment.Companion.getTag());
        assertNotNull("the memberships page is not shown", page);
        View error = page.requireView().findViewById(Screens.id(activity, "memberships_error_text"));
        View retry = page.requireView().findViewById(Screens.id(activity, "memberships_retry_button"));
        assertTrue("the failed request shows no error", error.isShown() && retry.isShown());
        assertTrue(AppStart.visibleTexts(page.requireView()).contains("Something went wrong"));
        retry.performClick();
        AppStart.runMainLooper(500);
        assertTrue("asking again fails again", error.isShown());

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        AppStart.runMainLooper(500);
        assertFalse("the settings stay after their back button", settings.isAdded());
        assertTrue(more.isAdded());
    }

    /**
     * The Compose memberships page (MembershipsFragmentNew; nothing that builds opens it), shown over
     * the activity's screens as the settings are: the same failed request shows its error, and "Try
     * again" asks again.
     */
    @Test
    public void composeMembershipsPageShowsTheErrorAndRetries() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(app.R.id.fragment_container_view, new MembershipsFragmentNew(), MembershipsFragmentNew.Companion.getTag())
                .addToBackStack(null).commit();
        AppStart.runMainLooper(1000);
        MembershipsFragmentNew page = Screens.shown(activity, MembershipsFragmentNew.class);
        assertNotNull("the Compose memberships page is not shown: " + Screens.names(activity), page);
        assertEquals("[Something went wrong, Try again]", ComposeScreens.texts(page.requireView()).toString());
        assertTrue(ComposeScreens.click(page.requireView(), "Try again"));
        AppStart.runMainLooper(1000);
        assertEquals("[Something went wrong, Try again]", ComposeScreens.texts(page.requireView()).toString());
    }

    private static Membership owned(String name, boolean active) {
        return new Membership.OwnedMembership(name, name, name, active, BillingProvider.GooglePlay,
                Membership.BillingFrequency.Monthly, Membership.LinkToBillingProvider.None.INSTANCE, Collections.emptyList(),
                null, false, 1, name);
    }

    private static List<String> sections(FragmentActivity activity, Membership... memberships) {
        List<String> out = new ArrayList<>();
        for (Pair<Integer, List<Membership>> section : MembershipsFragmentDelegate.Companion.sections(Arrays.asList(memberships))) {
            StringBuilder line = new StringBuilder(activity.getResources().getResourceEntryName(section.getFirst()));
            for (Membership m : section.getSecond()) line.append(' ').append(m.getId());
            out.add(line.toString());
        }
        return out;
    }

    /** The page's sections: own active, shared, expired; the own section goes when only shared ones are active. */
    @Test
    public void sectionsFollowTheMembershipsControllerOrder() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Membership shared = new Membership.SharedMembership("s", "S", "S", true, BillingProvider.Raltabex,
                Membership.BillingFrequency.Yearly, Membership.LinkToBillingProvider.None.INSTANCE, null, false, "Pat");
        assertEquals("[membership_settings_my_memberships_title a, membership_settings_shared_memberships_title s, membership_settings_expired_memberships_title x]",
                sections(activity, owned("a", true), shared, owned("x", false)).toString());
        assertEquals("[membership_settings_shared_memberships_title s, membership_settings_expired_memberships_title x]",
                sections(activity, shared, owned("x", false)).toString());
        assertEquals("[membership_settings_my_memberships_title]", sections(activity).toString());
    }
}
