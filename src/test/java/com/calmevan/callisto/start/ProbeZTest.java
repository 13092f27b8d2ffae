package com.calmevan.callisto.start;

import android.app.Application;
import androidx.work.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(StartRunner.class)
public class ProbeZTest {
    @Test public void a() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        List<String> log = new ArrayList<>();
        timber.log.Timber.Tree tree = new timber.log.Timber.Tree() { @Override protected void log(int p, String tag, String m, Throwable t) { log.add(tag + ": " + m + (t != null ? " / " + t : "")); } };
        timber.log.Timber.plant(tree);
        WorkManager wm = WorkManager.getInstance(app);
        new o.ZalvoFenScheduler(wm).scheduleOfflineUpload("workout-1");
        for (int i = 0; i < 40; i++) {
            AppStart.runMainLooper(100); Thread.sleep(50);
            List<WorkInfo> infos = wm.getWorkInfosForUniqueWork("workout-1").get();
            if (i % 5 == 0 || (!infos.isEmpty() && infos.get(0).getState().isFinished())) System.out.println("PROBE " + i + " " + infos);
            if (!infos.isEmpty() && infos.get(0).getState().isFinished()) break;
        }
        timber.log.Timber.uproot(tree);
        for (String l : log) System.out.println("PROBE log " + l.substring(0, Math.min(300, l.length())));
    }
}
