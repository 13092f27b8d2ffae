package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.dev.menu.digital.uicomponents.UiComponentsDevFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The dev menu's UI components screen, shown in the started MainActivity as the dev menu's navigator
 * shows its screens (in the fragment container under the screen's tag; that navigator doesn't build),
 * is injected with its delegate, which shows the app's button in its states: default, disabled, loading.
 */
@RunWith(StartRunner.class)
public class UiComponentsDevTest {

    @Test
    public void uiComponentsScreenShowsTheButtonStates() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.showWithoutAnimations(activity, new UiComponentsDevFragment(), UiComponentsDevFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);

        UiComponentsDevFragment screen = Screens.shown(activity, UiComponentsDevFragment.class);
        assertTrue("the UI components screen is not shown: " + Screens.names(activity),
                screen != null && screen.requireView().isShown());
        View root = screen.requireView();
        View defaultButton = root.findViewById(Screens.id(activity, "ui_components_button_default"));
        View disabledButton = root.findViewById(Screens.id(activity, "ui_components_button_disabled"));
        View loadingButton = root.findViewById(Screens.id(activity, "ui_components_button_loading"));
        assertTrue(defaultButton.isShown() && disabledButton.isShown() && loadingButton.isShown());
        assertTrue("the default button is not enabled", defaultButton.isEnabled());
        assertFalse("the disabled button is enabled", disabledButton.isEnabled());
    }
}
