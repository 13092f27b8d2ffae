package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.challenges.platform.digital.consentmodal.ChallengeConsentModalFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The challenge consent modal, shown in the started MainActivity as its opener
 * (app.ChallengeConsentModalController.showConsent, another version's, which doesn't build) shows it:
 * newInstance(challenge) on the activity's fragment manager, which awaits its "CHALLENGE_CONSENT_RESULT".
 */
@RunWith(StartRunner.class)
public class ChallengeConsentModalTest {

    private final List<Boolean> answers = new ArrayList<>();

    @Test
    public void namesTheChallengeAndHandsTheConsentToItsOpener() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ChallengeConsentModalFragment modal = show(activity);
        View view = modal.requireView();
        assertEquals("Join spring-10k?", text(view, o.R.id.challenge_consent_title));
        assertEquals("Your name and progress in spring-10k are shown to the other participants.",
                text(view, o.R.id.challenge_consent_description));

        view.findViewById(o.R.id.challenge_consent_consent_button).performClick();
        AppStart.runMainLooper(1000);
        assertEquals(List.of(true), answers);
        assertFalse("the modal stays after its answer: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void optOutAnswersNoAndBackClosesWithoutAnswer() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ChallengeConsentModalFragment modal = show(activity);
        modal.requireView().findViewById(o.R.id.challenge_consent_opt_out_button).performClick();
        AppStart.runMainLooper(1000);
        assertEquals(List.of(false), answers);
        assertFalse(modal.isAdded());

        answers.clear();
        ChallengeConsentModalFragment again = show(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back leaves the modal: " + Screens.names(activity), again.isAdded());
        assertEquals(List.of(), answers);
    }

    @Test
    public void aRecreatedActivityShowsTheModalForTheSameChallenge() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        show(activity);
        FragmentActivity[] recreated = new FragmentActivity[1];
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle state) { recreated[0] = (FragmentActivity) a; }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        activity.recreate();
        AppStart.runMainLooper(1000);

        ChallengeConsentModalFragment modal = Screens.shown(recreated[0], ChallengeConsentModalFragment.class);
        assertTrue("the modal is not shown again: " + Screens.names(recreated[0]), modal != null);
        assertEquals("Join spring-10k?", text(modal.requireView(), o.R.id.challenge_consent_title));
    }

    private ChallengeConsentModalFragment show(FragmentActivity activity) {
        ChallengeConsentModalFragment modal = ChallengeConsentModalFragment.Companion.newInstance("spring-10k");
        activity.getSupportFragmentManager().setFragmentResultListener("CHALLENGE_CONSENT_RESULT", activity,
                (key, bundle) -> answers.add(bundle.getBoolean(key)));
        modal.show(activity.getSupportFragmentManager(), ChallengeConsentModalFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, ChallengeConsentModalFragment.class) == modal);
        return modal;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
