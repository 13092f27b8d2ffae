package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.dev.menu.digital.composemodals.ComposeConvertibleModalFragment;
import com.calmevan.dev.menu.digital.composemodals.ComposeModalsFragment;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The dev menu's Compose convertible modal, opened by the Compose modals screen's "Convertible Modal"
 * button (o.DevMenuNavigator.showComposeConvertible: on the activity's fragment manager under its tag),
 * is injected through DevMenuInjectorsModule and shows
 * its sample with the window's size: on a phone it converts into a bottom sheet without a drag
 * handle, elsewhere it stays the floating modal.
 */
@RunWith(StartRunner.class)
public class ComposeConvertibleModalDevTest {

    private ComposeConvertibleModalFragment show() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new o.DevMenuNavigator(new o.DevScreenLauncher(activity), activity).showComposeModals();
        AppStart.runMainLooper(1000);
        ComposeModalsFragment screen = Screens.shown(activity, ComposeModalsFragment.class);
        assertTrue(ComposeScreens.click(screen.requireView(), "Convertible Modal"));
        AppStart.runMainLooper(100);
        ComposeConvertibleModalFragment modal = (ComposeConvertibleModalFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ComposeConvertibleModalFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        return modal;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void phoneShowsTheSampleInABottomSheetWithoutHandle() throws Exception {
        ComposeConvertibleModalFragment modal = show();
        assertEquals(new ModalConfig.BottomSheet(true, false, shared.ModalTheme.LIGHT), modal.getModalPresentation());
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertEquals(List.of("Sample modal", "Window 360 x 640 dp"), texts);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletShowsTheFloatingModal() throws Exception {
        ComposeConvertibleModalFragment modal = show();
        assertEquals(ModalConfig.Hidden.INSTANCE, modal.getModalPresentation());
        assertTrue(ComposeScreens.texts(modal.requireView()).contains("Sample modal"));
    }
}
