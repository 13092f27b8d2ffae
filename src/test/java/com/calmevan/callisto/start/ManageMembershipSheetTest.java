package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;
import com.calmevan.navigation.common.NavigationSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The manage-membership sheet, shown in the started MainActivity by a host screen as the gating
 * and membership settings screens show it (they don't build): it is injected, tells that the
 * membership is managed here (no content is gated, so it is available), and its got-it button
 * and a tap outside it are the host's dismissal; back closes it without an answer. With no host,
 * got it closes it.
 */
@RunWith(StartRunner.class)
public class ManageMembershipSheetTest {

    public static class Host extends Fragment implements ManageMembershipSheetFragment.Actions {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override public void onManage() { answers.add("manage"); }
        @Override public void onDismiss() { answers.add("dismiss"); }
    }

    private static ManageMembershipSheetFragment show(FragmentActivity activity, FragmentManager manager) {
        ManageMembershipSheetFragment sheet = ManageMembershipSheetFragment.Companion.newInstance(NavigationSource.ClassDetails.INSTANCE);
        sheet.show(manager, ManageMembershipSheetFragment.Companion.getTAG());
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static View find(Fragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), id));
    }

    @Test
    public void sheetShowsAndAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        ManageMembershipSheetFragment sheet = show(activity, host.getChildFragmentManager());
        assertNotNull("the sheet is not injected", sheet.delegate);
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_gating_manage_membership_title")),
                ((TextView) find(sheet, "manage_membership_title")).getText().toString());
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_gating_manage_membership_subtitle")),
                ((TextView) find(sheet, "manage_membership_subtitle")).getText().toString());
        find(sheet, "manage_membership_got_it_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after got it", sheet.isAdded());

        ManageMembershipSheetFragment dimmed = show(activity, host.getChildFragmentManager());
        View dim = find(dimmed, "modal_dim_layer");
        assertNotNull(dim);
        dim.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after a tap outside it", dimmed.isAdded());

        ManageMembershipSheetFragment third = show(activity, host.getChildFragmentManager());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after back", third.isAdded());
        assertEquals("[dismiss, dismiss]", host.answers.toString());
    }

    @Test
    public void withNoHostGotItClosesTheSheet() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ManageMembershipSheetFragment sheet = show(activity, activity.getSupportFragmentManager());
        find(sheet, "manage_membership_got_it_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after got it", sheet.isAdded());
    }
}
