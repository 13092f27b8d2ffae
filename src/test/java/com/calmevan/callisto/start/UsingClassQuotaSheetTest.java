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

import com.calmevan.membership.common.data.UserQuotaInfo;
import com.calmevan.membership.common.data.UserTieringInfo;
import com.calmevan.membership.gating.quota.UsingClassQuotaSheetFragment;
import com.calmevan.navigation.common.NavigationSource;
import com.raltabex.protecteddto.membership.tiers.TierType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The using-class-quota sheet, shown in the started MainActivity by a host screen as the gating
 * screen shows its sheets (that screen doesn't build), is injected with its view model and asks to
 * use one class of the member's quota; start class gives the host
 * (UsingClassQuotaSheetFragment.QuotaListener) its answer, and a dim tap its dismissal. Shown with no
 * such host, start class just closes it.
 */
@RunWith(StartRunner.class)
public class UsingClassQuotaSheetTest {

    /** A host screen as the gating screen would be: it hears the sheet's answers and closes it. */
    public static class Host extends Fragment implements UsingClassQuotaSheetFragment.QuotaListener {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        private void answer(String answer) {
            answers.add(answer);
            ((UsingClassQuotaSheetFragment) getChildFragmentManager().findFragmentByTag("quota")).dismiss();
        }

        @Override public void onToggled(boolean enabled) { answer("start " + enabled); }
        @Override public void onDismissed() { answer("dismissed"); }
    }

    private static UsingClassQuotaSheetFragment show(FragmentActivity activity, FragmentManager manager) {
        UserTieringInfo info = new UserTieringInfo(1, Collections.emptyList(), Collections.emptyList(), "App",
                new UserQuotaInfo(2, 3, "classes", true), TierType.FREE);
        UsingClassQuotaSheetFragment sheet = UsingClassQuotaSheetFragment.Companion.newInstance(info, NavigationSource.ClassDetails.INSTANCE);
        sheet.show(manager, "quota");
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static TextView find(UsingClassQuotaSheetFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), id));
    }

    @Test
    public void quotaSheetAsksToUseAClassAndAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        UsingClassQuotaSheetFragment sheet = show(activity, host.getChildFragmentManager());
        int title = Screens.res(activity, "string", "membership_gating_use_quota_title");
        assertEquals(activity.getString(title, "1"), find(sheet, "use_quota_title").getText().toString());
        TextView start = find(sheet, "use_quota_start_class_button");
        assertEquals("Start class", start.getText().toString());
        start.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after start class", sheet.isAdded());

        UsingClassQuotaSheetFragment dimmed = show(activity, host.getChildFragmentManager());
        View dim = dimmed.requireView().findViewById(Screens.id(activity, "modal_dim_layer"));
        assertNotNull(dim);
        dim.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after a dim tap", dimmed.isAdded());
        assertEquals("[start true, dismissed]", host.answers.toString());
    }

    @Test
    public void withNoHostStartClassClosesTheSheet() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        UsingClassQuotaSheetFragment sheet = show(activity, activity.getSupportFragmentManager());
        find(sheet, "use_quota_start_class_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after start class", sheet.isAdded());
    }
}
