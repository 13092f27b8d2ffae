package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.calmevan.collections.digital.collections.CollectionsListFragment;
import com.calmevan.collections.digital.programs.CollectionDetailFragment;
import com.raltabex.dto.collections.ClassGroup;
import com.raltabex.dto.User;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;
import o.CollectionsListDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * A collection's detail screen: a collection's link (exampleapp:///collections/{id}) reaches
 * o.RoundFilterTracker among MainActivity's deep-link handlers, whose navigator (app.DefaultBrowseNavigator)
 * opens CollectionDetailFragment, injected; it asks the server for that collection, and as the request
 * fails here (the README says why requests don't leave the app) it shows the error card, whose retry asks
 * again; the toolbar's back closes it. A collection's tap on the collections landing opens it the same way.
 */
@RunWith(StartRunner.class)
public class CollectionDetailTest {

    private MainActivity activity;

    private CollectionDetailFragment openByLink(String link) throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (MainActivity) AppStart.launch(AppStart.intentFor(link), 3000);
        // The link waits for the session's user, which the account repository's stand-in never fetches.
        Field session = DeepLinkController.class.getDeclaredField("userSession");
        session.setAccessible(true);
        ActivityLauncher userSession = (ActivityLauncher) session.get(activity.getDeepLinkCoordinator());
        User user = new User("signed-in-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
                null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                Collections.emptyList(), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userSession.setCurrentUser(user, continuation));
        AppStart.runMainLooper(1000);
        return (CollectionDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CollectionDetailFragment.class.getSimpleName());
    }

    private List<String> textsOnceLoaded(CollectionDetailFragment screen) throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            List<String> texts = AppStart.visibleTexts(screen.requireView());
            if (texts.contains(activity.getString(o.R.string.collections_list_error_body_text))) {
                return texts;
            }
        }
        return AppStart.visibleTexts(screen.requireView());
    }

    @Test
    public void collectionLinkOpensTheDetailWhichShowsTheRequestsErrorAndRetries() throws Exception {
        CollectionDetailFragment screen = openByLink("exampleapp:///collections/collection-7");
        assertNotNull("the collection detail is not opened: " + Screens.names(activity), screen);
        assertNotNull(screen.delegate);
        List<String> texts = textsOnceLoaded(screen);
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.collections_list_error_body_text)));
        RecyclerView recycler = screen.requireView().findViewById(o.R.id.collection_detail_recycler);
        View retry = ((ViewGroup) recycler.getChildAt(0)).getChildAt(1);
        assertEquals(activity.getString(o.R.string.collections_list_error_button_text), ((TextView) retry).getText().toString());
        retry.performClick();
        texts = textsOnceLoaded(screen);
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.collections_list_error_body_text)));
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void aCollectionsTapOnTheLandingOpensItsDetail() throws Exception {
        openByLink("exampleapp:///collections");
        CollectionsListFragment landing = (CollectionsListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CollectionsListFragment.Companion.tag());
        assertNotNull("the landing is not opened: " + Screens.names(activity), landing);
        // The landing's request fails here (wait for it): its list is then given the collection that an answer would hold.
        for (int i = 0; i < 50 && !AppStart.visibleTexts(landing.requireView())
                .contains(activity.getString(o.R.string.collections_list_error_body_text)); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        Field adapterField = CollectionsListDelegate.class.getDeclaredField("adapter");
        adapterField.setAccessible(true);
        CollectionsListDelegate.CollectionsAdapter adapter =
                (CollectionsListDelegate.CollectionsAdapter) adapterField.get(landing.delegate);
        adapter.show(List.of(new ClassGroup("collection-3", "Strength Basics", "collection", null, null, "", null, null, "")));
        AppStart.runMainLooper(500);
        RecyclerView recycler = landing.requireView().findViewById(o.R.id.collections_list_recycler);
        TextView row = (TextView) recycler.getChildAt(0);
        assertEquals("Strength Basics", row.getText().toString());
        row.performClick();
        AppStart.runMainLooper(1000);
        CollectionDetailFragment detail = (CollectionDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CollectionDetailFragment.class.getSimpleName());
        assertNotNull("the collection's detail is not opened: " + Screens.names(activity), detail);
        textsOnceLoaded(detail);
    }

    @Test
    public void linkWithMoreSegmentsOpensNoDetail() throws Exception {
        CollectionDetailFragment screen = openByLink("exampleapp:///collections/collection-7/more");
        assertEquals(null, screen);
    }

    @Test
    public void toolbarBackClosesTheDetail() throws Exception {
        CollectionDetailFragment screen = openByLink("exampleapp:///collections/collection-7");
        Toolbar toolbar = screen.requireView().findViewById(o.R.id.toolbar);
        View back = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) back = toolbar.getChildAt(i);
        }
        assertNotNull("the toolbar has no back", back);
        back.performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the detail stays after back", screen.isAdded());
    }
}
