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

import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragment;
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel.SheetContent;
import com.calmevan.navigation.common.NavigationSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The sheet telling that a challenge or a program holds exclusive classes, shown in the started
 * MainActivity by a host screen as the gating screen shows its sheets (that screen doesn't build):
 * it is injected, its texts follow its content, its upgrade button and its close text give the
 * host their answers (SheetListener), and back closes it without an answer. With no host, an
 * answer closes the sheet.
 */
@RunWith(StartRunner.class)
public class ContainsExclusiveClassSheetTest {

    /** A host screen as the gating screen would be: it hears the sheet's answers and closes it. */
    public static class Host extends Fragment implements ContainsExclusiveOrPremiumClassSheetFragment.SheetListener {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        private void answer(String answer) {
            answers.add(answer);
            ((ContainsExclusiveOrPremiumClassSheetFragment) getChildFragmentManager()
                    .findFragmentByTag(ContainsExclusiveOrPremiumClassSheetFragment.Companion.getTag())).dismiss();
        }

        @Override public void onCancel(SheetContent content) { answer("cancel " + content); }
        @Override public void onAction(boolean isPremiumClass) { answer("action " + isPremiumClass); }
        @Override public void onAction() { answer("upgrade"); }
    }

    private static ContainsExclusiveOrPremiumClassSheetFragment show(FragmentActivity activity, FragmentManager manager, SheetContent content) {
        ContainsExclusiveOrPremiumClassSheetFragment sheet = ContainsExclusiveOrPremiumClassSheetFragment.Companion
                .newInstance(content, NavigationSource.ClassDetails.INSTANCE);
        sheet.show(manager, ContainsExclusiveOrPremiumClassSheetFragment.Companion.getTag());
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static View find(Fragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), "membership_gating_contains_exclusive_or_premium_class_" + id));
    }

    private static String text(Fragment sheet, String id) {
        return ((TextView) find(sheet, id)).getText().toString();
    }

    private static String string(FragmentActivity activity, String name) {
        return activity.getString(Screens.res(activity, "string", name));
    }

    @Test
    public void sheetShowsItsContentAndAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        ContainsExclusiveOrPremiumClassSheetFragment sheet = show(activity, host.getChildFragmentManager(), SheetContent.Challenge);
        assertNotNull("the sheet is not injected", sheet.delegate);
        assertEquals(string(activity, "membership_gating_challenge_contains_exclusive_title"), text(sheet, "title"));
        assertEquals(string(activity, "membership_gating_challenge_contains_exclusive_subtitle"), text(sheet, "subtitle"));
        find(sheet, "upgrade_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after upgrade", sheet.isAdded());

        ContainsExclusiveOrPremiumClassSheetFragment program = show(activity, host.getChildFragmentManager(), SheetContent.Program);
        assertEquals(string(activity, "membership_gating_program_contains_exclusive_title"), text(program, "title"));
        assertEquals(string(activity, "membership_gating_program_contains_exclusive_subtitle"), text(program, "subtitle"));
        find(program, "close_text").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after its close text", program.isAdded());

        ContainsExclusiveOrPremiumClassSheetFragment third = show(activity, host.getChildFragmentManager(), SheetContent.Challenge);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after back", third.isAdded());
        assertEquals("[upgrade, cancel Program]", host.answers.toString());
    }

    @Test
    public void withNoHostAnAnswerClosesTheSheet() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ContainsExclusiveOrPremiumClassSheetFragment sheet = show(activity, activity.getSupportFragmentManager(), SheetContent.Program);
        find(sheet, "close_text").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after its close text", sheet.isAdded());
    }
}
