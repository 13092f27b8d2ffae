package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.calmevan.featured.digital.pagesfallback.PagesHomescreenFallbackLayoutWorker;

import common.PagesDatabase;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen's fallback layout work, made by the app's WorkManager worker factory
 * (common.PagesFallbackWorkerFactory, with the graph's fallback manager and the token store's user
 * id): for a signed-in user it fetches the fallback pages, which fail here (the page's JSON adapter
 * reads hidden field names), so the work fails and no page is stored; with nobody signed in nothing
 * is fetched and the work succeeds.
 */
@RunWith(StartRunner.class)
public class PagesHomescreenFallbackLayoutWorkerTest {

    @Test
    public void signedInFetchFailsTheWork() throws Exception {
        AppStart.useLocalServer();
        AppStart.signIn("fallback-user");

        assertEquals(ListenableWorker.Result.failure(), run());
        try (PagesDatabase database = new PagesDatabase(RuntimeEnvironment.getApplication());
                Cursor pages = database.getReadableDatabase()
                        .rawQuery("SELECT slug FROM pages WHERE slug = 'homescreen'", null)) {
            assertEquals(0, pages.getCount());
        }
    }

    @Test
    public void withoutUserNothingIsFetchedAndTheWorkSucceeds() throws Exception {
        AppStart.useLocalServer();

        assertEquals(ListenableWorker.Result.success(), run());
    }

    private static ListenableWorker.Result run() throws Exception {
        return Work.run(PagesHomescreenFallbackLayoutWorker.class.getName(), Data.EMPTY, UUID.randomUUID());
    }
}
