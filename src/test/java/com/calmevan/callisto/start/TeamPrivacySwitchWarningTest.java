package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.social.team.privacy.ui.modal.TeamPrivacySwitchWarningModalFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The team privacy switch warning, shown in the started MainActivity as its opener (the team privacy
 * settings, which don't build) would: on the activity's fragment manager, which awaits the
 * "privacy_switch_primary_result" go-ahead.
 */
@RunWith(StartRunner.class)
public class TeamPrivacySwitchWarningTest {

    private final List<Boolean> results = new ArrayList<>();

    @Test
    public void goingOnAnswersTheOpenerAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TeamPrivacySwitchWarningModalFragment modal = show(activity);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the warning is not shown: " + texts,
                texts.containsAll(List.of("Change team privacy?", "Change privacy", "Cancel")));

        assertTrue(ComposeScreens.click(modal.requireView(), "Change privacy"));
        AppStart.runMainLooper(1000);
        assertEquals(List.of(true), results);
        assertFalse("the go-ahead leaves the modal: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void cancelAndBackCloseWithoutAnswer() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TeamPrivacySwitchWarningModalFragment modal = show(activity);
        assertTrue(ComposeScreens.click(modal.requireView(), "Cancel"));
        AppStart.runMainLooper(1000);
        assertFalse("cancel leaves the modal: " + Screens.names(activity), modal.isAdded());

        modal = show(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back leaves the modal: " + Screens.names(activity), modal.isAdded());
        assertEquals(List.of(), results);
    }

    private TeamPrivacySwitchWarningModalFragment show(FragmentActivity activity) {
        TeamPrivacySwitchWarningModalFragment modal = new TeamPrivacySwitchWarningModalFragment();
        activity.getSupportFragmentManager().setFragmentResultListener("privacy_switch_primary_result", activity,
                (key, bundle) -> results.add(bundle.getBoolean(key)));
        modal.show(activity.getSupportFragmentManager(), TeamPrivacySwitchWarningModalFragment.TAG);
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, TeamPrivacySwitchWarningModalFragment.class) == modal);
        return modal;
    }
}
