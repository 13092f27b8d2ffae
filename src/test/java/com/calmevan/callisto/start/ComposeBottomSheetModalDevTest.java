package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.dev.menu.digital.composemodals.ComposeBottomSheetModalFragment;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The dev menu's Compose bottom-sheet modal, shown in the started MainActivity as the dev menu's
 * navigator shows it (o.DevMenuNavigator.showComposeBottomSheet: on the activity's fragment manager
 * under its tag), is injected through DevMenuInjectorsModule
 * and shows its sample in a bottom sheet, with the size of the window it is shown in, which its
 * window-size coordinator measures from the activity.
 */
@RunWith(StartRunner.class)
public class ComposeBottomSheetModalDevTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sampleShowsInABottomSheetWithTheWindowSize() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new o.DevMenuNavigator(new o.DevScreenLauncher(activity), activity).showComposeBottomSheet();
        AppStart.runMainLooper(100);
        ComposeBottomSheetModalFragment modal = (ComposeBottomSheetModalFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ComposeBottomSheetModalFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);

        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        assertEquals(new ModalConfig.BottomSheet(), modal.getModalPresentation());
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertEquals(List.of("Sample modal", "Window 360 x 640 dp"), texts);
    }
}
