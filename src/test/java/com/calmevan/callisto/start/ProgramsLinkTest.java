package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.calmevan.network.http.serialization.JacksonHelper;
import com.calmevan.oauth.data.OAuthTokenData;
import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment;
import com.calmevan.network.http.serialization.JacksonHelper;
import com.calmevan.oauth.data.OAuthTokenData;
import com.calmevan.errors.notifications.digital.messagemodal.MessageModalContent;
import com.google.android.material.tabs.TabLayout;
import com.raltabex.dto.User;

import java.lang.reflect.Field;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;
import o.KotshiWorkoutShareResponseJsonAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * MainActivity launched with the programs link, for a signed-in user, opens the programs landing
 * screen (ProgramsDeepLinkHandler, ProgramsNavigator): the screens shown before are cleared from the
 * back stack and the landing comes first on it. Clearing the stack shows the splash again, whose flow
 * puts the home shell back over the landing; back from it, the landing shows its browse and
 * completed tabs.
 */
@RunWith(StartRunner.class)
public class ProgramsLinkTest {

    private static final String LANDING = "com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment";

    @Test
    public void programsLinkShowsTheLandingOnAClearedBackStack() throws Exception {
        // A signed-in user, as SignedInStartTest stores it: the sign-in flow ends on the home shell.
        KotshiWorkoutShareResponseJsonAdapter tokenUris = new KotshiWorkoutShareResponseJsonAdapter();
        ContentValues values = tokenUris.createValues();
        values.put("user_id", "programs-user");
        values.put("token_data", new JacksonHelper()._serialize(new OAuthTokenData("programs-token", null,
                "programs-user", 4102444800000L, "Bearer", Collections.emptyList()), OAuthTokenData.class));
        RuntimeEnvironment.getApplication().getContentResolver().insert(tokenUris.getActiveUserUri(), values);
        MainActivity activity = (MainActivity) AppStart.launch(AppStart.intentFor("exampleapp:///programs"), 3000);
        MessageFragment earlier = MessageFragment.Companion.newInstance(new MessageModalContent("Earlier", "screen", "", null));
        activity.getSupportFragmentManager().beginTransaction()
                .replace(id(activity, "id", "fragment_container_view"), earlier).addToBackStack(null).commit();
        AppStart.runMainLooper(500);

        Field session = DeepLinkController.class.getDeclaredField("userSession");
        session.setAccessible(true);
        ActivityLauncher userSession = (ActivityLauncher) session.get(activity.getDeepLinkCoordinator());
        User user = new User("programs-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
                null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                Collections.emptyList(), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userSession.setCurrentUser(user, continuation));
        AppStart.runMainLooper(1000);

        // The cleared stack shows the splash again, whose flow puts the home shell back over the landing.
        FragmentManager manager = activity.getSupportFragmentManager();
        assertFalse("the earlier screen is still there", earlier.isAdded());
        assertEquals(2, manager.getBackStackEntryCount());
        assertEquals("ProgramsLandingFragment", manager.getBackStackEntryAt(0).getName());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);

        Fragment landing = shown(activity, LANDING);
        assertNotNull("the programs landing is not shown", landing);
        assertTrue(landing.requireView().isShown());
        assertEquals(1, manager.getBackStackEntryCount());

        TabLayout tabs = landing.requireView().findViewById(id(activity, "id", "programs_tabs"));
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(id(activity, "string", "programs_browse_tab")), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(id(activity, "string", "programs_completed_tab")), tabs.getTabAt(1).getText().toString());
        assertEquals(id(activity, "id", "programs_tab_button_completed"), tabs.getTabAt(1).getId());
    }

    private static int id(Activity activity, String type, String name) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    private static Fragment shown(Activity activity, String name) {
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            if (fragment.getClass().getName().equals(name)) {
                return fragment;
            }
        }
        return null;
    }
}
