package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.usersurveys.SurveyErrorFragment;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The survey error screen, shown in the started MainActivity as the survey navigator shows it
 * (SurveyErrorFragment.newInstance with the retry callback, replacing the screen in the container),
 * is injected with its delegate and view model; its refresh button runs the retry callback.
 */
@RunWith(StartRunner.class)
public class SurveyErrorTest {

    @Test
    public void refreshButtonRetriesTheSurvey() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        AtomicInteger retries = new AtomicInteger();
        SurveyErrorFragment error = SurveyErrorFragment.Companion.newInstance(() -> {
            retries.incrementAndGet();
            return Unit.INSTANCE;
        });
        Screens.showWithoutAnimations(activity, error, SurveyErrorFragment.TAG);
        AppStart.runMainLooper(500);

        assertNotNull("the survey error screen is not shown: " + Screens.names(activity),
                Screens.shown(activity, SurveyErrorFragment.class));
        assertNotNull("the survey error screen is not injected", error.delegate);
        View refresh = error.requireView().findViewById(Screens.id(activity, "survey_error_refresh_cta"));
        assertTrue("the refresh button is not on screen", refresh.isShown());

        refresh.performClick();
        assertEquals("the refresh button does not retry", 1, retries.get());
    }
}
