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

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragment;
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel.SheetType;
import com.calmevan.navigation.common.NavigationSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The limited-or-exclusive classes sheet, shown in the started MainActivity by a host screen as the
 * gating screen shows its sheets (that screen doesn't build): it is injected, its texts follow its
 * type, joining anyway hands the type to the host, and closing without joining is a dismissal.
 * With no host, closing closes the sheet.
 */
@RunWith(StartRunner.class)
public class ContainsLimitedOrExclusiveClassSheetTest {

    public static class Host extends Fragment implements ContainsLimitedOrExclusiveClassSheetFragment.Listener {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        private void answer(String answer) {
            answers.add(answer);
            ((ContainsLimitedOrExclusiveClassSheetFragment) getChildFragmentManager()
                    .findFragmentByTag(ContainsLimitedOrExclusiveClassSheetFragment.Companion.getTag())).dismiss();
        }

        @Override public void onSelected(SheetType source) { answer("join " + source); }
        @Override public void onDismissed() { answer("dismissed"); }
        @Override public void onToggled(boolean show) { answers.add("toggled " + show); }
    }

    private static ContainsLimitedOrExclusiveClassSheetFragment show(FragmentActivity activity, FragmentManager manager, SheetType type) {
        ContainsLimitedOrExclusiveClassSheetFragment sheet = ContainsLimitedOrExclusiveClassSheetFragment.Companion
                .newInstance(type, NavigationSource.ClassDetails.INSTANCE);
        sheet.show(manager, ContainsLimitedOrExclusiveClassSheetFragment.Companion.getTag());
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static View find(Fragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), "membership_gating_contains_limited_or_exclusive_class_" + id));
    }

    private static String text(Fragment sheet, String id) {
        return ((TextView) find(sheet, id)).getText().toString();
    }

    private static String string(FragmentActivity activity, String name) {
        return activity.getString(Screens.res(activity, "string", name));
    }

    @Test
    public void sheetShowsItsTypeAndAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        ContainsLimitedOrExclusiveClassSheetFragment sheet = show(activity, host.getChildFragmentManager(), SheetType.Program);
        assertNotNull("the sheet is not injected", sheet.delegate);
        assertEquals(string(activity, "membership_gating_program_contains_exclusive_title"), text(sheet, "title"));
        assertEquals(string(activity, "membership_gating_program_contains_exclusive_subtitle"), text(sheet, "subtitle"));
        find(sheet, "upgrade_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after joining", sheet.isAdded());

        ContainsLimitedOrExclusiveClassSheetFragment challenge = show(activity, host.getChildFragmentManager(), SheetType.Challenge);
        assertEquals(string(activity, "membership_gating_challenge_contains_exclusive_title"), text(challenge, "title"));
        find(challenge, "close_text").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after its close text", challenge.isAdded());

        ContainsLimitedOrExclusiveClassSheetFragment third = show(activity, host.getChildFragmentManager(), SheetType.Challenge);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after back", third.isAdded());
        assertEquals("[join Program, dismissed]", host.answers.toString());
    }

    @Test
    public void withNoHostClosingClosesTheSheet() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ContainsLimitedOrExclusiveClassSheetFragment sheet = show(activity, activity.getSupportFragmentManager(), SheetType.Challenge);
        find(sheet, "close_text").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after its close text", sheet.isAdded());
    }
}
