package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;

/**
 * The sleep request action, broadcast in the app, reaches SleepRequestManager through its
 * manifest filter: it logs the action under its tag and, as its onReceive is written, fails on a
 * request to show the sleep dialog.
 */
@RunWith(StartRunner.class)
public class SleepRequestReceiverTest {

    private static final String ACTION = "calmevan.intent.action.SHOW_SLEEP_REQUEST_DIALOG";

    @Test
    public void sleepRequestReachesTheReceiverThroughItsFilter() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> log = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(tag + ": " + message);
            }
        };
        Timber.plant(tree);
        NullPointerException failure = null;
        try {
            app.sendBroadcast(new Intent(ACTION).setPackage(app.getPackageName()));
            AppStart.runMainLooper(100);
        } catch (NullPointerException e) {
            failure = e;
        } finally {
            Timber.uproot(tree);
        }

        assertTrue("the receiver did not log the action; log: " + log,
                log.contains("SleepRequestManager: onReceive: action=" + ACTION));
        assertNotNull("the sleep dialog request did not end as onReceive throws", failure);
        StackTraceElement top = failure.getStackTrace()[0];
        assertEquals("com.calmevan.receivers.sleep.SleepRequestManager", top.getClassName());
        assertEquals("onReceive", top.getMethodName());
    }
}
