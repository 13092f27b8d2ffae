package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.calmevan.membership.gating.remainingworkouts.NoRemainingWorkoutsSheetFragment;
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment;
import com.calmevan.navigation.common.NavigationSource;
import com.raltabex.protecteddto.membership.tiers.TierType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The no-remaining-workouts sheet, shown in the started MainActivity by a host screen as the gating
 * screen shows its sheets (that screen doesn't build), is injected, counts the workouts left (none)
 * and offers the upgrade; the upgrade button gives the host (the remaining-workouts sheet's
 * Callbacks, whose view model it shares) its upgrade answer, the close button its dismissal.
 */
@RunWith(StartRunner.class)
public class NoRemainingWorkoutsSheetTest {

    /** A host screen as the gating screen would be: it hears the sheet's answers and closes it. */
    public static class Host extends Fragment implements RemainingWorkoutsSheetFragment.Callbacks {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        private void answer(String answer) {
            answers.add(answer);
            ((NoRemainingWorkoutsSheetFragment) getChildFragmentManager().findFragmentByTag("none-left")).dismiss();
        }

        @Override public void onPrimary() { answer("got it"); }
        @Override public void onSecondary() { answer("upgrade"); }
        @Override public void onDismiss() { answer("dismiss"); }
    }

    private static NoRemainingWorkoutsSheetFragment show(FragmentActivity activity, Host host) {
        UserTieringInfo info = new UserTieringInfo(1, Collections.emptyList(), Collections.emptyList(), "App",
                new UserQuotaInfo(0, 3, "classes", false), TierType.FREE);
        NoRemainingWorkoutsSheetFragment sheet = NoRemainingWorkoutsSheetFragment.Companion.newInstance(info, NavigationSource.ClassDetails.INSTANCE);
        sheet.show(host.getChildFragmentManager(), "none-left");
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static TextView find(NoRemainingWorkoutsSheetFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), id));
    }

    @Test
    public void noRemainingWorkoutsSheetOffersTheUpgradeToItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        int plurals = Screens.res(activity, "plurals", "membership_common_remaining_quota_plurals");

        NoRemainingWorkoutsSheetFragment sheet = show(activity, host);
        assertEquals(activity.getResources().getQuantityString(plurals, 0, 0), find(sheet, "membership_gating_no_remaining_workouts_title").getText().toString());
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_gating_upgrade_to_app_plus_button_text_remaining_quota")),
                find(sheet, "membership_gating_no_remaining_workouts_upgrade_button").getText().toString());
        find(sheet, "membership_gating_no_remaining_workouts_upgrade_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after upgrade", sheet.isAdded());

        NoRemainingWorkoutsSheetFragment closed = show(activity, host);
        find(closed, "membership_gating_no_remaining_workouts_close").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after close", closed.isAdded());
        assertEquals("[upgrade, dismiss]", host.answers.toString());
    }
}
