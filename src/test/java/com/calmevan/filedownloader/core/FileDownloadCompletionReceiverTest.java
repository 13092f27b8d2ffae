package com.calmevan.filedownloader.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.IntentFactory;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The download completion receiver as its own register(context) joins it to the system's
 * download-complete broadcast: a completed download's id reaches the completion callback.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadCompletionReceiverTest {

    @Test
    public void completedDownloadIdReachesTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        List<Long> completed = new ArrayList<>();
        FileDownloadCompletionReceiver receiver = new FileDownloadCompletionReceiver(new IntentFactory());
        receiver.setOnCompleteCallback(id -> {
            completed.add(id);
            return Unit.INSTANCE;
        });
        receiver.register(app);

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 42L));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(42L), completed);
    }
}
