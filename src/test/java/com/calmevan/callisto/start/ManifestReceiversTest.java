package com.calmevan.callisto.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's receivers that take broadcasts addressed to them: the method tracing receiver
 * starts no trace on an action other than its own (a hidden string that this source can't name),
 * and the action broadcast receiver ignores any action and fails, as written, on a broadcast
 * without one.
 */
@RunWith(StartRunner.class)
public class ManifestReceiversTest {

    private static Intent to(Application app, String receiver) {
        return new Intent().setComponent(new ComponentName(app, receiver));
    }

    @Test
    public void methodTracingReceiverStartsNoTraceOnAnotherAction() {
        Application app = RuntimeEnvironment.getApplication();
        File files = app.getExternalFilesDir(null);
        String[] before = files.list();
        Intent broadcast = to(app, "com.raltabex.diagnostics.tracing.MethodTracingReceiver").setAction("calmevan.intent.action.OTHER");
        assertEquals("the manifest does not declare it", 1, app.getPackageManager().queryBroadcastReceivers(broadcast, 0).size());

        app.sendBroadcast(broadcast);
        AppStart.runMainLooper(100);

        assertArrayEquals("a trace folder was made", before, files.list());
    }

    @Test
    public void actionBroadcastReceiverIgnoresActionsAndFailsWithoutOne() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(to(app, "com.raltabex.common.android.intent.ActionBroadcastReceiver").setAction(Intent.ACTION_VIEW));
        AppStart.runMainLooper(100);

        NullPointerException failure = null;
        try {
            app.sendBroadcast(to(app, "com.raltabex.common.android.intent.ActionBroadcastReceiver"));
            AppStart.runMainLooper(100);
        } catch (NullPointerException e) {
            failure = e;
        }
        assertNotNull("a broadcast without an action did not fail", failure);
        assertEquals("com.raltabex.common.android.intent.ActionBroadcastReceiver", failure.getStackTrace()[0].getClassName());
    }
}
