package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.explicitwarning.digital.ExplicitWarningModalFragment;
import com.calmevan.navigation.common.NavigationSource;

import java.util.List;

import o.ExplicitWarningR;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The explicit-warning modal, opened from the second dev menu's "EXPLICIT WARNING" row (rating 1), and shown
 * as its presenter would (the presenter doesn't build): newInstance with the ride's explicit rating,
 * the ride and the workout, under "explicit_warning_modal_fragment_tag". Its tag and title follow
 * the rating; the "don't show again" row toggles its check box; continue closes it.
 */
@RunWith(StartRunner.class)
public class ExplicitWarningModalTest {

    private ExplicitWarningModalFragment show(FragmentActivity activity, int rating) {
        ExplicitWarningModalFragment modal = ExplicitWarningModalFragment.Companion.newInstance(
                rating, "ride-1", "workout-1", NavigationSource.None.INSTANCE);
        modal.show(activity.getSupportFragmentManager(), "explicit_warning_modal_fragment_tag");
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        return modal;
    }

    @Test
    public void explicitWarningShowsAndContinueCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.openDevMenuV2Row(activity, "EXPLICIT WARNING");
        ExplicitWarningModalFragment modal = Screens.shown(activity, ExplicitWarningModalFragment.class);
        assertTrue("the modal is not shown: " + Screens.names(activity), modal != null
                && modal == activity.getSupportFragmentManager().findFragmentByTag("explicit_warning_modal_fragment_tag"));
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue(texts.toString(), texts.contains(activity.getString(ExplicitWarningR.string.explicit_warning_title)));
        assertTrue(texts.toString(), texts.contains(activity.getString(ExplicitWarningR.string.explicit)));

        View view = modal.requireView();
        CheckBox checkBox = view.findViewById(ExplicitWarningR.id.explicit_warning_check_box);
        view.findViewById(ExplicitWarningR.id.explicit_warning_dont_show_container).performClick();
        assertTrue("the row does not check its box", checkBox.isChecked());

        view.findViewById(ExplicitWarningR.id.explicit_warning_button).performClick();
        AppStart.runMainLooper(2000);
        assertFalse("the modal stays after continue: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void aHigherRatingIsVeryExplicit() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ExplicitWarningModalFragment modal = show(activity, 2);
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue(texts.toString(), texts.contains(activity.getString(ExplicitWarningR.string.very_explicit_warning_title)));
        assertTrue(texts.toString(), texts.contains(activity.getString(ExplicitWarningR.string.very_explicit)));
    }
}
