package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.findfirstclass.startmodal.FindFirstClassStartModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The find-first-class start modal, opened from the second dev menu's "FFC" row through the find-first-class
 * navigator (o.FindFirstClassNavigator.onShowFindFirstClassModal): injected, it shows its header, title and buttons; its dismissal is
 * refused to the modal base and left to its delegate, so back closes it through the delegate, as
 * "not now" does.
 */
@RunWith(StartRunner.class)
public class FindFirstClassStartModalTest {

    private FragmentActivity activity;

    private FindFirstClassStartModalFragment show() throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.openDevMenuV2Row(activity, "FFC");
        FindFirstClassStartModalFragment modal = Screens.shown(activity, FindFirstClassStartModalFragment.class);
        assertNotNull("the start modal is not shown: " + Screens.names(activity), modal);
        assertSame(modal, activity.getSupportFragmentManager().findFragmentByTag(FindFirstClassStartModalFragment.Companion.tagString()));
        return modal;
    }

    @Test
    public void startModalShowsAndNotNowClosesIt() throws Exception {
        FindFirstClassStartModalFragment modal = show();
        assertNotNull(modal.delegate);
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.find_first_class_modal_title)));
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.find_first_class_modal_get_started)));
        assertTrue(modal.requireView().findViewById(o.R.id.find_first_class_header_image).isShown());

        View notNow = modal.requireView().findViewById(o.R.id.find_first_class_dismiss_button);
        notNow.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after not now", modal.isAdded());
    }

    @Test
    public void backClosesTheModalThroughItsDelegate() throws Exception {
        FindFirstClassStartModalFragment modal = show();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after back", modal.isAdded());
    }
}
