package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.preferences.digital.PreferencesFragment;
import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment;

import common.FragmentUtils;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;

import o.RouteVisibility;

/**
 * The workout routes modal, shown in the started MainActivity as its opener shows it (the workout
 * details' routes info button, o.WorkoutDetailsPresenter: newInstance(the route's visibility ordinal)
 * under the class's name; that button shows only once the workout's graph loads, which fails here
 * (WorkoutDetailsTest)): it explains whose route it is and whether it is
 * public, its credits open their pages, "update settings" closes it and shows the preferences (only on
 * the user's own route).
 */
@RunWith(StartRunner.class)
public class PublicOrPrivateRoutesModalTest {

    private static PublicOrPrivateRoutesModalFragment show(FragmentActivity activity, int option) {
        PublicOrPrivateRoutesModalFragment modal = PublicOrPrivateRoutesModalFragment.Companion.newInstance(option);
        modal.show(activity.getSupportFragmentManager(),
                FragmentUtils.tagOf(JvmClassMappingKt.getKotlinClass(PublicOrPrivateRoutesModalFragment.class)));
        AppStart.runMainLooper(500);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        return modal;
    }

    private static View view(PublicOrPrivateRoutesModalFragment modal, String id) {
        return modal.requireView().findViewById(Screens.id(modal.requireContext(), id));
    }

    private static String string(FragmentActivity activity, String name) {
        return activity.getString(Screens.res(activity, "string", name));
    }

    @Test
    public void aPrivateRouteIsExplainedItsCreditsOpenAndSettingsOpensPreferences() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        PublicOrPrivateRoutesModalFragment modal = show(activity, RouteVisibility.CurrentUserPrivate.ordinal());

        assertEquals("the private route's texts are not shown",
                List.of(string(activity, "routes_modal_tile_private"), string(activity, "routes_modal_description_private"),
                        string(activity, "routes_modal_button_title_update_settings"),
                        string(activity, "routes_dialog_mapbox"), string(activity, "routes_dialog_open_street_map")),
                AppStart.visibleTexts(modal.requireView()));

        view(modal, "routes_dialog_open_street_map_link_button").performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.openstreetmap.org/copyright", opened.getDataString());
        view(modal, "routes_dialog_mapbox_link_button").performClick();
        assertEquals("https://www.mapbox.com/about/maps/", shadowOf(activity).getNextStartedActivity().getDataString());

        view(modal, "routes_dialog_update_settings_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after update settings", modal.isAdded());
        assertNotNull("update settings shows no preferences: " + Screens.names(activity),
                Screens.shown(activity, PreferencesFragment.class));
    }

    @Test
    public void anotherMembersRouteHasNoSettingsAndAnUnknownOneNoTexts() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        PublicOrPrivateRoutesModalFragment other = show(activity, RouteVisibility.OtherUserPublic.ordinal());
        assertEquals("another member's route is not explained",
                List.of(string(activity, "other_member_routes_modal_title_public"),
                        string(activity, "other_member_routes_modal_description_public"),
                        string(activity, "routes_dialog_mapbox"), string(activity, "routes_dialog_open_street_map")),
                AppStart.visibleTexts(other.requireView()));
        other.dismissImmediately();
        AppStart.runMainLooper(200);

        PublicOrPrivateRoutesModalFragment unknown = show(activity, 7);
        assertEquals("an unknown visibility sets texts",
                List.of(string(activity, "routes_modal_button_title_update_settings"),
                        string(activity, "routes_dialog_mapbox"), string(activity, "routes_dialog_open_street_map")),
                AppStart.visibleTexts(unknown.requireView()));
    }
}
