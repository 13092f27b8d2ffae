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

import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment;
import com.calmevan.navigation.common.NavigationSource;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The exclusive class sheet, shown in the started MainActivity by a host screen as the gating
 * screen shows its sheets (that screen doesn't build), is injected and tells that the class is
 * exclusive; its upgrade button and its close text give the host their answers
 * (ExclusiveClassSheetFragment.Listener), and back closes it without an answer.
 */
@RunWith(StartRunner.class)
public class ExclusiveClassSheetTest {

    /** A host screen as the gating screen would be: it hears the sheet's answers and closes it. */
    public static class Host extends Fragment implements ExclusiveClassSheetFragment.Listener {
        final List<String> answers = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        private void answer(String answer) {
            answers.add(answer);
            ((ExclusiveClassSheetFragment) getChildFragmentManager().findFragmentByTag(ExclusiveClassSheetFragment.Companion.getTag())).dismiss();
        }

        @Override public void onPrimaryAction() { answer("upgrade"); }
        @Override public void onSecondaryAction() { answer("secondary"); }
        @Override public void onDismiss() { answer("dismiss"); }
    }

    private static ExclusiveClassSheetFragment show(FragmentActivity activity, Host host) {
        ExclusiveClassSheetFragment sheet = ExclusiveClassSheetFragment.Companion.newInstance(NavigationSource.ClassDetails.INSTANCE);
        sheet.show(host.getChildFragmentManager(), ExclusiveClassSheetFragment.Companion.getTag());
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    private static View find(ExclusiveClassSheetFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(sheet.requireContext(), id));
    }

    @Test
    public void exclusiveClassSheetShowsAndAnswersItsHost() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Host host = new Host();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();

        ExclusiveClassSheetFragment sheet = show(activity, host);
        assertNotNull("the sheet is not injected", sheet.delegate);
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_gating_exclusive_classes")),
                ((TextView) find(sheet, "membership_gating_exclusive_class_title")).getText().toString());
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_gating_label_exclusive_classes_summary")),
                ((TextView) find(sheet, "membership_gating_exclusive_class_subtitle")).getText().toString());

        find(sheet, "membership_gating_exclusive_class_upgrade_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after upgrade", sheet.isAdded());

        ExclusiveClassSheetFragment again = show(activity, host);
        find(again, "membership_gating_exclusive_class_close_text").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after its close text", again.isAdded());

        ExclusiveClassSheetFragment third = show(activity, host);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after back", third.isAdded());
        assertEquals("[upgrade, dismiss]", host.answers.toString());
    }
}
