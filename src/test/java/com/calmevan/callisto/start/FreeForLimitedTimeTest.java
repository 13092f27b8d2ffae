package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.membership.gating.free.FreeForLimitedTimeSheetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The free-for-limited-time sheet, shown in the started MainActivity under its TAG as the gating
 * screen shows its sheets (the gating screen doesn't build), is injected and tells that the class is
 * free for a limited time; its start button and its cancel text each close it.
 */
@RunWith(StartRunner.class)
public class FreeForLimitedTimeTest {

    private FreeForLimitedTimeSheetFragment show(FragmentActivity activity) {
        FreeForLimitedTimeSheetFragment sheet = new FreeForLimitedTimeSheetFragment();
        sheet.show(activity.getSupportFragmentManager(), FreeForLimitedTimeSheetFragment.Companion.getTAG());
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        return sheet;
    }

    @Test
    public void freeForLimitedTimeSheetShowsAndItsButtonsClose() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FreeForLimitedTimeSheetFragment sheet = show(activity);
        assertNotNull("the sheet is not injected", sheet.delegate);
        assertEquals(activity.getString(Screens.res(activity, "string", "membership_free_for_limited_time_subtitle_text")),
                ((TextView) sheet.requireView().findViewById(Screens.id(activity, "membership_free_for_limited_time_subtitle"))).getText().toString());

        sheet.requireView().findViewById(Screens.id(activity, "membership_free_for_limited_time_retry_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after its start button", sheet.isAdded());

        FreeForLimitedTimeSheetFragment again = show(activity);
        again.requireView().findViewById(Screens.id(activity, "membership_free_for_limited_time_close_text")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the sheet stays after cancel", again.isAdded());
    }
}
