package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/**
 * The manage-through-Amazon sheet, shown in the started MainActivity by a host screen as the gating
 * and membership settings screens show their sheets (they don't build), is injected with the phone's
 * delegate and tells that the named membership is managed on Amazon; got it answers the host
 * (ManageAmazonSheetFragment.Listener) and closes the sheet, back closes it without an answer.
 */
@RunWith(StartRunner.class)
public class ManageAmazonSheetTest {

    /** A host screen as the gating screen would be: it hears the sheet's answer. */
    public static class Host extends Fragment implements ManageAmazonSheetFragment.Listener {
        int answers;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override public void onSheetAction() { answers++; }
    }

    private static ManageAmazonSheetFragment show(FragmentActivity activity, Host host) {
        ManageAmazonSheetFragment sheet = ManageAmazonSheetFragment.Companion.newInstance("App+");
        sheet.show(host.getChildFragmentManager(), ManageAmazonSheetFragment.Companion.getTag());
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static View find(ManageAmazonSheetFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), id));
    }

    @Test
    public void manageAmazonSheetShowsAndAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        ManageAmazonSheetFragment sheet = show(activity, host);
        assertNotNull("the sheet is not injected", sheet.delegate);
        assertEquals("the phone's delegate is not picked", "PrimaryAmazonGatingService", sheet.delegate.getClass().getSimpleName());
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_gating_manage_amazon_title")),
                ((TextView) find(sheet, "manage_membership_title")).getText().toString());
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_gating_manage_amazon_subtitle"), "App+"),
                ((TextView) find(sheet, "manage_membership_subtitle")).getText().toString());

        find(sheet, "manage_membership_got_it_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after got it", sheet.isAdded());
        assertEquals(1, host.answers);

        ManageAmazonSheetFragment again = show(activity, host);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after back", again.isAdded());
        assertEquals("back gave the host an answer", 1, host.answers);
    }

    @Test
    public void onATvTheSheetTakesTheTvDelegateWhoseGotItHasTheFocus() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Shadows.shadowOf((UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        ManageAmazonSheetFragment sheet = show(activity, host);
        assertEquals("AlternativeAmazonGatingService", sheet.delegate.getClass().getSimpleName());
        assertTrue("got it has not the focus", find(sheet, "manage_membership_got_it_button").isFocused());
    }
}
