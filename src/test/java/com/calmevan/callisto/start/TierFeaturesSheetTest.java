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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.membership.common.data.UserQuotaInfo;
import com.calmevan.membership.common.data.UserTieringInfo;
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment;
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel;
import com.calmevan.navigation.common.NavigationSource;
import com.raltabex.dto.FitnessDiscipline;
import com.raltabex.protecteddto.membership.tiers.TierType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The tier-features sheet, shown in the started MainActivity by a host screen as the gating screen
 * shows its sheets (that screen doesn't build), is injected and lists the disciplines of the
 * member's tier (each once); upgrading gives the host (TierFeaturesSheetListener) its primary
 * answer and a dim tap its dismissal. A tier with no disciplines lists nothing.
 */
@RunWith(StartRunner.class)
public class TierFeaturesSheetTest {

    /** A host screen as the gating screen would be: it hears the sheet's answers and closes it. */
    public static class Host extends Fragment implements TierFeaturesSheetFragment.TierFeaturesSheetListener {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        private void answer(String answer) {
            answers.add(answer);
            ((TierFeaturesSheetFragment) getChildFragmentManager().findFragmentByTag("features")).dismiss();
        }

        @Override public void onPrimaryAction() { answer("upgrade"); }
        @Override public void onRetry() { answer("retry"); }
        @Override public void onDismiss() { answer("dismiss"); }
    }

    private static TierFeaturesSheetFragment show(FragmentActivity activity, Host host, List<FitnessDiscipline> disciplines) {
        UserTieringInfo info = new UserTieringInfo(1, disciplines, Collections.emptyList(), "App",
                new UserQuotaInfo(0, 3, "classes", false), TierType.FREE);
        TierFeaturesSheetFragment sheet = TierFeaturesSheetFragment.Companion.newInstance(
                new TierFeaturesSheetFragmentViewModel.Parameter(info, NavigationSource.ClassDetails.INSTANCE));
        sheet.show(host.getChildFragmentManager(), "features");
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static <V extends View> V find(TierFeaturesSheetFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), id));
    }

    private static List<String> features(TierFeaturesSheetFragment sheet) {
        LinearLayout list = find(sheet, "membership_gating_tier_features_list_container");
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }

    @Test
    public void tierFeaturesSheetListsTheTiersDisciplinesAndAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        TierFeaturesSheetFragment sheet = show(activity, host,
                Arrays.asList(FitnessDiscipline.strength, FitnessDiscipline.beyond_the_ride, FitnessDiscipline.strength));
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_gating_upgrade_to_app_plus_v2_title")),
                ((TextView) find(sheet, "membership_gating_tier_features_upgrade_title")).getText().toString());
        assertEquals("[Strength, Beyond the ride]", features(sheet).toString());
        find(sheet, "membership_gating_tier_features_upgrade_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after upgrade", sheet.isAdded());

        TierFeaturesSheetFragment empty = show(activity, host, Collections.emptyList());
        assertEquals(Collections.emptyList(), features(empty));
        View dim = empty.requireView().findViewById(Screens.id(activity, "modal_dim_layer"));
        assertNotNull(dim);
        dim.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after a dim tap", empty.isAdded());
        assertEquals("[upgrade, dismiss]", host.answers.toString());
    }
}
