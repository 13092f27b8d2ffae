package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.fragment.app.Fragment;

import app.BrowseNavigator;
import app.ClassesLinkHandler;
import app.CollectionsLinkHandler;
import app.ConnectEquipmentLinkHandler;
import app.ConnectEquipmentNavigator;
import app.DeepLinkController;
import app.DeepLinkHandler;
import app.ScheduledClassDeepLinkHandler;

import com.calmevan.callisto.MainActivity;
import com.calmevan.digital.details.ScheduledClassDetailsFragment;
import com.calmevan.schedule.core.common.SchedulingModalParameters;
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital;
import com.raltabex.dto.ScheduleType;
import com.calmevan.navigation.common.NavigationSource;
import com.raltabex.dto.User;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

import timber.log.Timber;

/**
 * The classes, collections and studio connect-equipment links, launched through MainActivity, reach
 * their handlers among the activity's DeepLinkController handlers once a user is signed in, and the
 * handlers hand them to their navigators (a recording navigator stands in the handler here to see the
 * call; BrowseWorkoutsTest follows the classes link to its screen).
 * The scheduled class link's second segment is a hidden string, so no link here matches it: its handler is
 * called as DeepLinkController would, and opens the class's details in the scheduling modal.
 */
@RunWith(StartRunner.class)
public class LinkHandlersStartTest {

    private final List<String> calls = new ArrayList<>();

    private final BrowseNavigator browse = new BrowseNavigator() {
        @Override public void navigateToBrowseClasses(String discipline, NavigationSource source) { calls.add("classes " + discipline); }
        @Override public void navigateToCollectionsLanding(NavigationSource source) { calls.add("collections"); }
        @Override public void navigateToBrowseCircuits(String type, NavigationSource source) { calls.add("circuits"); }
        @Override public void navigateBack() { calls.add("back"); }
    };

    @Test
    public void classesLinkOpensBrowseClasses() throws Exception {
        assertEquals(List.of("classes null"), follow("exampleapp:///classes", ClassesLinkHandler.class, "dependencyList", browse));
    }

    @Test
    public void classesLinkWithAQueryIsLeftAlone() throws Exception {
        assertEquals(List.of(), follow("exampleapp:///classes?id=3", ClassesLinkHandler.class, "dependencyList", browse));
    }

    @Test
    public void collectionsLinkOpensTheCollectionsLanding() throws Exception {
        assertEquals(List.of("collections"), follow("exampleapp:///collections", CollectionsLinkHandler.class, "navigator", browse));
    }

    @Test
    public void studioConnectEquipmentLinkOpensConnectEquipment() throws Exception {
        ConnectEquipmentNavigator navigator = () -> calls.add("connect equipment");
        assertEquals(List.of("connect equipment"),
                follow("studio://studio-app.example/connect-equipment/ble", ConnectEquipmentLinkHandler.class, "navigator", navigator));
    }

    @Test
    public void scheduledClassLinkOpensItsClassInTheSchedulingModalAndDropsALinkWithoutJoinToken() throws Exception {
        MainActivity activity = (MainActivity) AppStart.launch(AppStart.intentFor("main"), 500);
        ScheduledClassDeepLinkHandler handler = handler(activity, ScheduledClassDeepLinkHandler.class);
        assertFalse("a scheduled link with another second segment is taken",
                canHandle(handler, Uri.parse("exampleapp:///scheduled/other?join_token=t")));

        List<String> log = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override protected void log(int priority, String tag, String message, Throwable t) { log.add(message); }
        };
        Timber.plant(tree);
        try {
            handler.handle(Uri.parse("exampleapp:///scheduled/x"));
        } finally {
            Timber.uproot(tree);
        }
        assertEquals(1, log.size());
        assertEquals(true, log.get(0).startsWith("Invalid scheduled class deeplink, missing join token query parameter."));
        AppStart.runMainLooper(500);
        assertNull("a link without join token opened a modal",
                activity.getSupportFragmentManager().findFragmentByTag(SchedulingModalFragmentDigital.Companion.getTAG()));

        handler.handle(Uri.parse("exampleapp:///scheduled/x?join_token=abc"));
        AppStart.runMainLooper(1500);
        SchedulingModalFragmentDigital modal = (SchedulingModalFragmentDigital)
                activity.getSupportFragmentManager().findFragmentByTag(SchedulingModalFragmentDigital.Companion.getTAG());
        assertNotNull("the scheduled class link opened no scheduling modal: " + Screens.names(activity), modal);
        SchedulingModalParameters.ScheduledClassDetails parameters = (SchedulingModalParameters.ScheduledClassDetails)
                modal.requireArguments().getParcelable("boundViewModelParameter");
        assertEquals("abc", parameters.getName());
        assertEquals(ScheduleType.YourSchedule, parameters.getType());
        assertNull(parameters.getId());
        assertEquals(NavigationSource.InviteDeepLink.INSTANCE, parameters.getTracker().lastSource());
        boolean details = false;
        for (Fragment child : modal.getChildFragmentManager().getFragments()) {
            details |= child instanceof ScheduledClassDetailsFragment;
        }
        assertTrue("the modal does not show the scheduled class details", details);
    }

    /** Launches MainActivity with the link, puts the recording navigator into the handler, signs a user in. */
    private List<String> follow(String link, Class<? extends DeepLinkHandler> type, String field, Object navigator)
            throws Exception {
        MainActivity activity = (MainActivity) AppStart.launch(AppStart.intentFor(link), 500);
        assertEquals("the link does not reach MainActivity", link, String.valueOf(activity.getIntent().getData()));
        DeepLinkHandler handler = handler(activity, type);
        Field navigatorField = type.getDeclaredField(field);
        navigatorField.setAccessible(true);
        navigatorField.set(handler, navigator);
        signIn(activity);
        AppStart.runMainLooper(1000);
        return calls;
    }

    @SuppressWarnings("unchecked")
    private static <T extends DeepLinkHandler> T handler(MainActivity activity, Class<T> type) throws Exception {
        Field builders = DeepLinkController.class.getDeclaredField("builders");
        builders.setAccessible(true);
        for (DeepLinkHandler handler : (Set<DeepLinkHandler>) builders.get(activity.getDeepLinkCoordinator())) {
            if (type.isInstance(handler)) {
                return (T) handler;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not among MainActivity's deep-link handlers");
    }

    private static boolean canHandle(DeepLinkHandler handler, Uri uri) throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> handler.canHandle(uri, continuation));
    }

    private static void signIn(MainActivity activity) throws Exception {
        Field session = DeepLinkController.class.getDeclaredField("userSession");
        session.setAccessible(true);
        ActivityLauncher userSession = (ActivityLauncher) session.get(activity.getDeepLinkCoordinator());
        assertNotNull(userSession);
        User user = new User("deep-link-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
                null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                Collections.emptyList(), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userSession.setCurrentUser(user, continuation));
    }
}
