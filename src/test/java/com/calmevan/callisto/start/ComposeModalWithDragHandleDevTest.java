package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.dev.menu.digital.composemodals.ComposeConvertibleModalWithDragHandleFragment;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The dev menu's Compose modal with a drag handle, shown in the started MainActivity as a dev
 * screen is shown (under its tag; no file opens it), is injected through
 * DevMenuInjectorsModule and shows its Compose content: as a bottom sheet with a drag handle on a
 * phone, as the hidden modal on a tablet.
 */
@RunWith(StartRunner.class)
public class ComposeModalWithDragHandleDevTest {

    private ComposeConvertibleModalWithDragHandleFragment show(FragmentActivity activity) {
        ComposeConvertibleModalWithDragHandleFragment modal = new ComposeConvertibleModalWithDragHandleFragment();
        modal.show(activity.getSupportFragmentManager(), ComposeConvertibleModalWithDragHandleFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        return modal;
    }

    @Test
    public void phoneShowsTheComposeContentInABottomSheetWithItsHandle() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ComposeConvertibleModalWithDragHandleFragment modal = show(activity);

        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the Compose content is not shown: " + texts, texts.contains("Compose content"));
        assertEquals(new ModalConfig.BottomSheet(), modal.getModalPresentation());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletShowsTheHiddenModal() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ComposeConvertibleModalWithDragHandleFragment modal = show(activity);

        assertEquals(ModalConfig.Hidden.INSTANCE, modal.getModalPresentation());
        assertTrue(ComposeScreens.texts(modal.requireView()).contains("Compose content"));
    }
}
