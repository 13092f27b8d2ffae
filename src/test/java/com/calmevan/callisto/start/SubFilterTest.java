package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.filters.digital.subscreen.SubFilterFragment;
import com.calmevan.filters.digital.subscreen.SubFilterType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.SubFilterDialogHelper;

/**
 * The sub-filter page (SubFilterFragment, view logic shared.SubFilterDelegate), opened by its helper
 * (app.SubFilterDialogHelper: nothing that builds calls it, so the test calls it as a filter screen would):
 * it names its filter and, as the filter request fails here, shows "an error occurred" with "try again";
 * nothing is selected, so clear is hidden; the helper's dismiss closes it.
 */
@RunWith(StartRunner.class)
public class SubFilterTest {

    @Test
    public void helperShowsTheSubFilterPageWithTheRequestsErrorAndDismissesIt() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        SubFilterDialogHelper helper = new SubFilterDialogHelper(activity);
        helper.showSubFilter("duration", new SubFilterType.Collection("duration"));
        AppStart.runMainLooper(1000);
        SubFilterFragment page = Screens.shown(activity, SubFilterFragment.class);
        assertNotNull("the sub-filter page is not shown: " + Screens.names(activity), page);

        View root = page.requireView();
        List<String> texts = AppStart.visibleTexts(root);
        for (int i = 0; i < 50 && !texts.contains("An error occurred"); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            texts = AppStart.visibleTexts(root);
        }
        assertTrue(texts.toString(), texts.contains("duration"));
        assertTrue(texts.toString(), texts.contains("An error occurred"));
        assertTrue(texts.toString(), texts.contains("Try again"));
        assertTrue(texts.toString(), texts.contains("0"));
        assertFalse("clear shows with nothing selected", texts.contains("Clear"));

        helper.dismissSubFilter();
        AppStart.runMainLooper(1000);
        assertFalse("the page stays after dismiss: " + Screens.names(activity), page.isAdded());
    }
}
