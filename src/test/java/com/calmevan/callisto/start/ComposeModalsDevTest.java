package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.dev.menu.digital.composemodals.ComposeBottomSheetModalFragment;
import com.calmevan.dev.menu.digital.composemodals.ComposeConvertibleModalFragment;
import com.calmevan.dev.menu.digital.composemodals.ComposeFloatingModalFragment;
import com.calmevan.dev.menu.digital.composemodals.ComposeModalsFragment;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The dev menu's Compose modals screen, shown in the started MainActivity as the dev menu's
 * navigator shows it (o.DevMenuNavigator.showComposeModals: in the fragment container under its tag;
 * DevMenuTest opens it from the menu's row), is injected and opens each demo modal from its button through that
 * navigator: the floating modal over a dim layer, the bottom sheet, and the convertible modal.
 */
@RunWith(StartRunner.class)
public class ComposeModalsDevTest {

    @Test
    public void eachButtonOpensItsModal() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.showWithoutAnimations(activity, new ComposeModalsFragment(), ComposeModalsFragment.Companion.tag());
        AppStart.runMainLooper(1000);
        ComposeModalsFragment screen = Screens.shown(activity, ComposeModalsFragment.class);
        assertTrue("the Compose modals screen is not shown: " + Screens.names(activity), screen != null);
        assertEquals(List.of("Compose Modals", "Drag window size to see how modals change presentation and behavior",
                "Floating Modal", "Bottom Sheet Modal", "Convertible Modal"), ComposeScreens.texts(screen.requireView()));

        assertTrue(ComposeScreens.click(screen.requireView(), "Floating Modal"));
        AppStart.runMainLooper(1000);
        ComposeFloatingModalFragment floating = Screens.shown(activity, ComposeFloatingModalFragment.class);
        assertTrue("the floating modal is not shown: " + Screens.names(activity), floating != null);
        assertEquals(ModalConfig.Hidden.INSTANCE, floating.getModalPresentation());
        assertTrue(ComposeScreens.texts(floating.requireView()).contains("Sample modal"));
        floating.dismiss();
        AppStart.runMainLooper(500);

        assertTrue(ComposeScreens.click(screen.requireView(), "Bottom Sheet Modal"));
        AppStart.runMainLooper(1000);
        ComposeBottomSheetModalFragment sheet = Screens.shown(activity, ComposeBottomSheetModalFragment.class);
        assertTrue("the bottom sheet is not shown: " + Screens.names(activity), sheet != null);
        sheet.dismiss();
        AppStart.runMainLooper(500);

        assertTrue(ComposeScreens.click(screen.requireView(), "Convertible Modal"));
        AppStart.runMainLooper(1000);
        ComposeConvertibleModalFragment convertible = Screens.shown(activity, ComposeConvertibleModalFragment.class);
        assertTrue("the convertible modal is not shown: " + Screens.names(activity), convertible != null);
        assertTrue(ComposeScreens.texts(convertible.requireView()).contains("Sample modal"));
    }
}
