package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.CircuitsModalNavigator;

import com.calmevan.circuits.education.CircuitsEducationModalFragment;
import com.calmevan.navigation.common.NavigationSource;

import core.EducationModalType;

import java.util.List;

import o.FragmentHost;
import o.R;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The circuits education modal, shown in the started MainActivity by the circuits modal navigator
 * (showEducationModal: newInstance with its type and source, on the activity's fragment manager
 * under its tag; nothing in the running app calls it yet). It tells what circuits offer in its feature
 * rows; its browse type shows two browse buttons that close it, its done type one done button.
 */
@RunWith(StartRunner.class)
public class CircuitsEducationModalTest {

    private FragmentActivity activity;

    private CircuitsEducationModalFragment show(EducationModalType type) throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new CircuitsModalNavigator(new FragmentHost(activity), activity)
                .showEducationModal(type, NavigationSource.CircuitsLibrary.INSTANCE);
        AppStart.runMainLooper(1000);
        CircuitsEducationModalFragment modal = (CircuitsEducationModalFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CircuitsEducationModalFragment.Companion.getTag());
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        return modal;
    }

    @Test
    public void browseTypeShowsTheFeaturesAndBrowseCloses() throws Exception {
        CircuitsEducationModalFragment modal = show(EducationModalType.BROWSE_WORKOUTS);
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.circuits_browse_intro_title_text)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.circuits_edu_modal_heart_rate_explanation_text)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.circuits_edu_modal_achievements_explanation_text)));

        View view = modal.requireView();
        String browse = activity.getString(R.string.circuits_education_modal_browse_workouts_text);
        assertEquals(browse, ((TextView) view.findViewById(R.id.education_modal_primary_button)).getText().toString());
        TextView secondary = view.findViewById(R.id.education_modal_secondary_button);
        assertEquals(View.VISIBLE, secondary.getVisibility());
        assertEquals(browse, secondary.getText().toString());

        secondary.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("browse keeps the modal: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void doneTypeShowsOneDoneButtonThatCloses() throws Exception {
        CircuitsEducationModalFragment modal = show(EducationModalType.DONE);
        View view = modal.requireView();
        assertEquals(View.GONE, view.findViewById(R.id.education_modal_secondary_button).getVisibility());
        TextView done = view.findViewById(R.id.education_modal_primary_button);
        assertEquals(activity.getString(R.string.circuits_education_modal_done_text), done.getText().toString());

        done.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("done keeps the modal: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void closeIconCloses() throws Exception {
        CircuitsEducationModalFragment modal = show(EducationModalType.BROWSE_WORKOUTS);
        modal.requireView().findViewById(R.id.education_modal_close).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("close keeps the modal: " + Screens.names(activity), modal.isAdded());
    }
}
