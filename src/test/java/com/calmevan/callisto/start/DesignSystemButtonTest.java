package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.calmevan.ui.digital.button.Button;
import com.calmevan.ui.digital.button.KineticButton;
import com.calmevan.ui.digital.button.LegacyButton;
import com.calmevan.wearos.landing.WearOSLandingFragment;
import com.raltabex.dto.User;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A layout's design-system Button is put in place by the theme's view inflater
 * (DigitalRaltabexViewInflater, injected through the activity): with the kinetic toggle off, the
 * legacy button, whose delegate draws the label, icons and loading indicator.
 */
@RunWith(StartRunner.class)
public class DesignSystemButtonTest {

    /** The Wear OS landing's got-it button shows its label, and its click closes the screen. */
    @Test
    public void wearOsLandingButtonShowsItsLabel() throws Exception {
        MainActivity activity = openWearOsLanding();
        WearOSLandingFragment landing = Screens.shown(activity, WearOSLandingFragment.class);
        assertNotNull("the Wear OS landing screen is not shown: " + Screens.names(activity), landing);
        View cta = landing.requireView().findViewById(Screens.id(activity, "landing_wear_os_cta_button"));
        assertTrue("the layout's Button is not swapped for the legacy button: " + cta.getClass(),
                cta instanceof LegacyButton);
        List<String> texts = AppStart.visibleTexts(cta);
        assertEquals(Collections.singletonList(string(activity, "wear_os_landing_got_it")), texts);

        cta.performClick();
        AppStart.runMainLooper(500);
        assertNull("the button's click does not close the landing screen",
                activity.getSupportFragmentManager().findFragmentByTag("WearOSLandingFragment"));
    }

    /**
     * Loading hides the label (keeping its space) and the icons that have a drawable, and shows the
     * indicator; once the icon is hidden (its drawable cleared) loading leaves the icons alone.
     */
    @Test
    public void loadingStandsInForTheLabelAndIcons() throws Exception {
        MainActivity activity = openWearOsLanding();
        WearOSLandingFragment landing = Screens.shown(activity, WearOSLandingFragment.class);
        Button button = landing.requireView().findViewById(Screens.id(activity, "landing_wear_os_cta_button"));
        View text = button.findViewById(Screens.id(activity, "button_text"));
        View icon = button.findViewById(Screens.id(activity, "button_icon"));
        View trailing = button.findViewById(Screens.id(activity, "button_trailing_icon"));
        View indicator = button.findViewById(Screens.id(activity, "button_loading_indicator"));
        int drawable = activity.getResources().getIdentifier("btn_kd_core_bold_filled_background", "drawable",
                activity.getPackageName());

        button.setIcon(drawable);
        button.setTrailingIcon(drawable);
        assertEquals(View.VISIBLE, icon.getVisibility());
        button.setLoading(true);
        assertEquals(View.INVISIBLE, text.getVisibility());
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertEquals(View.INVISIBLE, trailing.getVisibility());
        assertEquals(View.VISIBLE, indicator.getVisibility());
        button.setLoading(false);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.VISIBLE, trailing.getVisibility());
        assertEquals(View.GONE, indicator.getVisibility());

        button.hideIcon();
        button.setLoading(true);
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals("the trailing icon follows the leading icon's drawable", View.VISIBLE, trailing.getVisibility());
    }

    /**
     * The kinetic button (what the inflater hands out with the kinetic toggle on): its label comes
     * from the stub of its size, loading stands in for it, disabling dims the button, and the
     * background belongs to its style.
     */
    @Test
    public void kineticButtonShowsItsLabelAndLoading() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        KineticButton button = new KineticButton(activity);
        button.setText("Join");
        android.widget.TextView text = button.findViewById(Screens.id(activity, "button_text"));
        assertEquals("Join", text.getText().toString());
        View indicator = button.findViewById(Screens.id(activity, "button_loading_indicator"));
        View root = button.findViewById(Screens.id(activity, "button_root"));
        android.graphics.drawable.Drawable background = root.getBackground();
        assertNotNull("the style draws no background", background);

        button.setLoading(true);
        assertEquals(View.INVISIBLE, text.getVisibility());
        assertEquals(View.VISIBLE, indicator.getVisibility());
        button.setLoading(false);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.GONE, indicator.getVisibility());

        button.setEnabled(false);
        assertTrue("the disabled button is not dimmed", button.getAlpha() < 1f);
        assertFalse("the disabled button still takes clicks", root.isEnabled());
        button.setBackgroundResource(android.R.color.black);
        assertSame("an outside background replaces the style's", background, root.getBackground());
    }

    /** Ignoring the kinetic icon tint clears the tint that the earlier configuration put on the icons. */
    @Test
    public void ignoringTheKineticIconTintClearsTheEarlierTint() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        KineticButton button = new KineticButton(activity);
        android.widget.ImageView icon = button.findViewById(Screens.id(activity, "button_icon"));
        android.widget.ImageView trailing = button.findViewById(Screens.id(activity, "button_trailing_icon"));
        assertNotNull("the style tints no icon", icon.getImageTintList());

        button.ignoreKineticIconTint(true);
        assertNull("the icon keeps its tint", icon.getImageTintList());
        assertNull("the trailing icon keeps its tint", trailing.getImageTintList());
    }

    private static MainActivity openWearOsLanding() throws Exception {
        MainActivity activity = (MainActivity) AppStart.launch(AppStart.intentFor("exampleapp://wearos"), 1000);
        // Links wait for a signed-in user: one is set in the session that the activity's deep-link code reads.
        Field session = DeepLinkController.class.getDeclaredField("userSession");
        session.setAccessible(true);
        ActivityLauncher userSession = (ActivityLauncher) session.get(activity.getDeepLinkCoordinator());
        User user = new User("button-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
                null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                Collections.emptyList(), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userSession.setCurrentUser(user, continuation));
        AppStart.runMainLooper(1000);
        return activity;
    }

    private static String string(MainActivity activity, String name) {
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }
}
