package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.calmevan.wearos.WelleTiaWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;

import timber.log.Timber;

/**
 * The weekly streak's watch push work, run by the app's WorkManager worker factory
 * (WelleTiaWorkerFactory; nothing that builds enqueues it, its scheduler app.WelleTiaScheduler is
 * another version's): it brings the streak up to date (for a signed-out user the unknown state),
 * then hands that state to the watch's sender, and succeeds.
 */
@RunWith(StartRunner.class)
public class WelleTiaWorkerTest {

    @Test
    public void workRefreshesTheStreakAndPushesItToTheWatch() throws Exception {
        AppStart.useLocalServer();
        List<String> log = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        };
        Timber.plant(tree);
        try {
            ListenableWorker.Result result = Work.run(WelleTiaWorker.class.getName(), Data.EMPTY, UUID.randomUUID());

            assertEquals(ListenableWorker.Result.success(), result);
            assertTrue(log.toString(), log.contains("Pushed weekly streak state to arcas from WelleTiaWorker"));
            assertTrue("the refreshed streak did not reach the watch's sender: " + log,
                    !log.contains("No weekly streak state to push to arcas yet"));
        } finally {
            Timber.uproot(tree);
        }
    }
}
