package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.calmevan.featured.digital.pagesfallback.PagesFallbackWorker;

import common.PagesDatabase;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The pages fallback work, made by the app's WorkManager worker factory (MainApplication's
 * PagesFallbackWorkerFactory, which builds the worker with the graph's PagesRepository): its run
 * refreshes the home screen's fallback pages through the pages service; in this build the service
 * can't read a page (the page's JSON adapter can't be made: its hidden field names stay unreadable
 * under the stand-in runtime), so the refresh throws, the work fails (no retry, as written) and no
 * page is stored.
 */
@RunWith(StartRunner.class)
public class PagesFallbackWorkerTest {

    @Test
    public void failedRefreshFailsTheWorkAndStoresNoPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();

        ListenableWorker.Result result = Work.run(PagesFallbackWorker.class.getName(), Data.EMPTY, UUID.randomUUID());

        assertEquals(ListenableWorker.Result.failure(), result);
        try (PagesDatabase database = new PagesDatabase(app);
                Cursor pages = database.getReadableDatabase()
                        .rawQuery("SELECT slug FROM pages WHERE slug = 'homescreen'", null)) {
            assertEquals("a page is stored: " + DatabaseUtils.dumpCursorToString(pages), 0, pages.getCount());
        }
    }
}
