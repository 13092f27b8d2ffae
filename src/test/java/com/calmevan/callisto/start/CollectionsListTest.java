package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.calmevan.collections.digital.collections.CollectionsListFragment;
import com.raltabex.dto.User;
import com.raltabex.dto.collections.ClassGroup;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The collections landing: the collections link (CollectionsLinkHandler, through app.DefaultBrowseNavigator)
 * opens CollectionsListFragment, injected; it asks the server for the collections, and as the request
 * fails here (the README says why requests don't leave the app) it shows the error card, whose retry asks
 * again; in a grid of program_collection_list_span_size columns.
 */
@RunWith(StartRunner.class)
public class CollectionsListTest {

    private MainActivity activity;

    private CollectionsListFragment openByLink() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (MainActivity) AppStart.launch(AppStart.intentFor("exampleapp:///collections"), 3000);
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
        CollectionsListFragment screen = (CollectionsListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CollectionsListFragment.Companion.tag());
        assertNotNull("the collections landing is not opened: " + Screens.names(activity), screen);
        assertNotNull(screen.delegate);
        return screen;
    }

    private List<String> textsOnceLoaded(CollectionsListFragment screen) throws Exception {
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
    public void collectionsLinkOpensTheLandingWhichShowsTheRequestsError() throws Exception {
        CollectionsListFragment screen = openByLink();
        List<String> texts = textsOnceLoaded(screen);
        int title = activity.getResources().getIdentifier("collections_list_title", "string", activity.getPackageName());
        assertTrue("texts: " + texts, texts.contains(activity.getString(title)));
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.collections_list_error_body_text)));
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.collections_list_error_button_text)));
        RecyclerView recycler = screen.requireView().findViewById(o.R.id.collections_list_recycler);
        assertEquals(activity.getResources().getInteger(o.R.integer.program_collection_list_span_size),
                ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
    }

    @Test
    public void retryAsksAgainAndShowsTheErrorAgain() throws Exception {
        CollectionsListFragment screen = openByLink();
        textsOnceLoaded(screen);
        RecyclerView recycler = screen.requireView().findViewById(o.R.id.collections_list_recycler);
        ViewGroup card = (ViewGroup) recycler.getChildAt(0);
        View retry = card.getChildAt(1);
        assertEquals(activity.getString(o.R.string.collections_list_error_button_text), ((TextView) retry).getText().toString());
        retry.performClick();
        List<String> texts = textsOnceLoaded(screen);
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.collections_list_error_body_text)));
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void backLeavesTheLanding() throws Exception {
        CollectionsListFragment screen = openByLink();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the landing stays after back", screen.isAdded());
    }
}
