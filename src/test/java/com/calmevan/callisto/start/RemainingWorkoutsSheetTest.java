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

import com.calmevan.membership.common.data.UserQuotaInfo;
import com.calmevan.membership.common.data.UserTieringInfo;
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment;
import com.calmevan.navigation.common.NavigationSource;
import com.raltabex.protecteddto.membership.tiers.TierType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The remaining-workouts sheet, shown in the started MainActivity by a host screen as the gating
 * screen shows its sheets (that screen doesn't build), is injected and counts the workouts the
 * member's tiering info leaves this month (one or several); got it and the upgrade option give the
 * host (RemainingWorkoutsSheetFragment.Callbacks) its primary and secondary answers, and a dim tap
 * its dismissal.
 */
@RunWith(StartRunner.class)
public class RemainingWorkoutsSheetTest {

    /** A host screen as the gating screen would be: it hears the sheet's answers and closes it. */
    public static class Host extends Fragment implements RemainingWorkoutsSheetFragment.Callbacks {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        private void answer(String answer) {
            answers.add(answer);
            ((RemainingWorkoutsSheetFragment) getChildFragmentManager().findFragmentByTag("remaining")).dismiss();
        }

        @Override public void onPrimary() { answer("got it"); }
        @Override public void onSecondary() { answer("upgrade"); }
        @Override public void onDismiss() { answer("dismiss"); }
    }

    private static RemainingWorkoutsSheetFragment show(FragmentActivity activity, Host host, int remaining) {
        UserTieringInfo info = new UserTieringInfo(1, Collections.emptyList(), Collections.emptyList(), "App",
                new UserQuotaInfo(remaining, 3, "classes", remaining > 0), TierType.FREE);
        RemainingWorkoutsSheetFragment sheet = RemainingWorkoutsSheetFragment.Companion.newInstance(info, NavigationSource.ClassDetails.INSTANCE);
        sheet.show(host.getChildFragmentManager(), "remaining");
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static TextView find(RemainingWorkoutsSheetFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), id));
    }

    @Test
    public void remainingWorkoutsSheetCountsAndAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        int plurals = Screens.res(activity, "plurals", "membership_gating_title_remaining_workouts_plurals");

        RemainingWorkoutsSheetFragment sheet = show(activity, host, 2);
        assertEquals(activity.getResources().getQuantityString(plurals, 2, 2), find(sheet, "membership_gating_remaining_workouts_title").getText().toString());
        find(sheet, "membership_gating_remaining_workouts_got_it_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after got it", sheet.isAdded());

        RemainingWorkoutsSheetFragment last = show(activity, host, 1);
        assertEquals(activity.getResources().getQuantityString(plurals, 1, 1), find(last, "membership_gating_remaining_workouts_title").getText().toString());
        find(last, "membership_gating_remaining_workouts_upgrade_option").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after upgrade", last.isAdded());

        RemainingWorkoutsSheetFragment dimmed = show(activity, host, 1);
        View dim = dimmed.requireView().findViewById(Screens.id(activity, "modal_dim_layer"));
        assertNotNull(dim);
        dim.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after a dim tap", dimmed.isAdded());
        assertEquals("[got it, upgrade, dismiss]", host.answers.toString());
    }
}
