package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.findfirstclass.SurveyResponseDomainModel;
import com.calmevan.findfirstclass.survey.tooltipModal.FindFirstClassToolTipModalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import o.MovementTrackerStatsEpoxyModelExternalSyntheticLambda0;
import o.SurveyResponseStyle;

/**
 * The survey's tool tip modal, shown as o.FindFirstClassToolTipPresenter (another version's, it
 * doesn't build) shows it for a survey response: injected, it explains the response it is given (its
 * text, and its detail or else its subtitle); back and its close button close it.
 */
@RunWith(StartRunner.class)
public class FindFirstClassToolTipModalTest {

    private FragmentActivity activity;

    private FindFirstClassToolTipModalFragment show(SurveyResponseDomainModel response) throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FindFirstClassToolTipModalFragment modal = FindFirstClassToolTipModalFragment.Companion.newInstance(response);
        modal.show(activity.getSupportFragmentManager(), FindFirstClassToolTipModalFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertSame("the tool tip modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, FindFirstClassToolTipModalFragment.class));
        return modal;
    }

    private static SurveyResponseDomainModel response(String subtitle, String detail) {
        return new SurveyResponseDomainModel(3, "Light dumbbells", subtitle, detail, "light_dumbbells",
                SurveyResponseStyle.TITLE_WITH_CAPTION, false,
                MovementTrackerStatsEpoxyModelExternalSyntheticLambda0.SINGLE_COLUMN, 1);
    }

    private static TextView text(FindFirstClassToolTipModalFragment modal, int id) {
        return modal.requireView().findViewById(id);
    }

    @Test
    public void toolTipExplainsTheResponseAndCloses() throws Exception {
        FindFirstClassToolTipModalFragment modal = show(response("2-5 lb", "Weights you can lift 15 times"));
        assertNotNull(modal.delegate);
        assertEquals("Light dumbbells", text(modal, o.R.id.survey_response_label_textview).getText().toString());
        TextView detail = text(modal, o.R.id.survey_response_label_textview_sub_text);
        assertEquals("Weights you can lift 15 times", detail.getText().toString());
        assertTrue(detail.isShown());

        modal.requireView().findViewById(o.R.id.close_button).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after close", modal.isAdded());
    }

    @Test
    public void withoutDetailTheSubtitleShowsAndBackCloses() throws Exception {
        FindFirstClassToolTipModalFragment modal = show(response("2-5 lb", null));
        assertEquals("2-5 lb", text(modal, o.R.id.survey_response_label_textview_sub_text).getText().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after back", modal.isAdded());
    }
}
