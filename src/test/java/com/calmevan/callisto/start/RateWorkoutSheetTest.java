package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.instructed.rateworkout.RateWorkoutBottomSheetFragment;
import com.calmevan.ui.common.modal.ModalConfig;
import com.raltabex.dto.Rating;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The in-class rate-workout sheet, shown in the started MainActivity as the in-class navigator
 * shows it (showRateWorkout: newInstance with whether to ask for the difficulty, under the sheet's
 * class tag; the navigator puts it into the class workout screen, which doesn't build): a bottom
 * sheet on a phone, a dialog with a close header on a tablet. Submit waits for a choice; its
 * rating (thumbs up 1, the difficulty chosen) reaches the host as the fragment result
 * RateWorkoutRequestKey, and the sheet closes; close answers with no rating.
 */
@RunWith(StartRunner.class)
public class RateWorkoutSheetTest {

    private FragmentActivity activity;
    private final List<Bundle> results = new ArrayList<>();

    private RateWorkoutBottomSheetFragment show(boolean askDifficulty) throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        activity.getSupportFragmentManager().setFragmentResultListener("RateWorkoutRequestKey", activity,
                (key, bundle) -> results.add(bundle));
        RateWorkoutBottomSheetFragment sheet = RateWorkoutBottomSheetFragment.Companion.newInstance(askDifficulty);
        sheet.show(activity.getSupportFragmentManager(), "RateWorkoutBottomSheetFragment");
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown", AppStart.shownFragments(activity).contains(sheet));
        return sheet;
    }

    private View view(RateWorkoutBottomSheetFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(activity, id));
    }

    private void click(RateWorkoutBottomSheetFragment sheet, String id) {
        view(sheet, id).performClick();
        AppStart.runMainLooper(300);
    }

    @Test
    public void submitHandsTheRatingToTheHostAndCloses() throws Exception {
        RateWorkoutBottomSheetFragment sheet = show(true);
        assertNotNull("the sheet is not injected", sheet.delegate);
        assertEquals(new ModalConfig.BottomSheet(true, true, shared.ModalTheme.LIGHT), sheet.getModalPresentation());
        assertEquals(View.GONE, view(sheet, "dialog_title_container").getVisibility());
        assertFalse("submit is open before a choice", view(sheet, "submit_button").isEnabled());
        assertEquals(View.VISIBLE, view(sheet, "button_overlay").getVisibility());
        assertEquals(View.VISIBLE, view(sheet, "difficulty_rating_seven").getVisibility());

        click(sheet, "thumbs_up_icon");
        assertTrue("a thumb does not open submit", view(sheet, "submit_button").isEnabled());
        assertEquals(View.GONE, view(sheet, "button_overlay").getVisibility());
        assertEquals(1.0f, view(sheet, "thumbs_up_icon").getAlpha(), 0f);
        assertEquals(0.4f, view(sheet, "thumbs_down_icon").getAlpha(), 0f);

        click(sheet, "difficulty_rating_seven");
        assertTrue(view(sheet, "difficulty_rating_seven").isSelected());
        click(sheet, "difficulty_rating_three");
        assertTrue(view(sheet, "difficulty_rating_three").isSelected());
        assertFalse("two difficulties are marked", view(sheet, "difficulty_rating_seven").isSelected());

        click(sheet, "submit_button");
        AppStart.runMainLooper(500);
        assertEquals(1, results.size());
        assertTrue(results.get(0).getBoolean("RateWorkoutResultKey"));
        Rating rating = (Rating) results.get(0).getSerializable("RateWorkoutRatingKey");
        assertEquals(1, rating.getOverallRating());
        assertEquals(3, rating.getDifficultyRating());
        assertFalse("submit keeps the sheet", sheet.isAdded());
    }

    @Test
    public void withoutTheDifficultyOnlyTheThumbsShow() throws Exception {
        RateWorkoutBottomSheetFragment sheet = show(false);
        assertEquals(View.GONE, view(sheet, "difficulty_prompt").getVisibility());
        assertEquals(View.GONE, view(sheet, "difficulty_rating_one").getVisibility());

        click(sheet, "thumbs_down_icon");
        click(sheet, "submit_button");
        AppStart.runMainLooper(500);
        Rating rating = (Rating) results.get(0).getSerializable("RateWorkoutRatingKey");
        assertEquals(-1, rating.getOverallRating());
        assertEquals(0, rating.getDifficultyRating());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletClosesWithoutARating() throws Exception {
        RateWorkoutBottomSheetFragment sheet = show(true);
        assertEquals(ModalConfig.Hidden.INSTANCE, sheet.getModalPresentation());
        assertEquals(View.VISIBLE, view(sheet, "dialog_title_container").getVisibility());

        click(sheet, "close_button");
        AppStart.runMainLooper(500);
        assertEquals(1, results.size());
        assertFalse(results.get(0).getBoolean("RateWorkoutResultKey"));
        assertEquals(null, results.get(0).getSerializable("RateWorkoutRatingKey"));
        assertFalse("close keeps the sheet", sheet.isAdded());
    }
}
