package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.app.performance.PerformanceMonitorUtil;
import com.calmevan.social.connectcontacts.contacts.TurnOnContactSyncingBottomSheet;

import java.util.ArrayList;
import java.util.List;

import o.PerformanceMonitorRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import timber.log.Timber;

/**
 * The sheet asking to turn on contact syncing, shown in the started MainActivity as its opener (the
 * contacts screen, which doesn't build) shows it. Without the contacts permission it is a bottom sheet
 * that sends the member to the app's settings; with it, it says syncing is on. Its injected screen
 * monitor logs the load time and, when the screen pauses, the frames its window drew.
 */
@RunWith(StartRunner.class)
public class TurnOnContactSyncingTest {

    private final List<String> log = new ArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            log.add(message);
        }
    };

    @Before
    public void plant() {
        Timber.plant(tree);
    }

    @After
    public void uproot() {
        Timber.uproot(tree);
    }

    @Test
    public void withoutPermissionTheSheetOpensTheAppSettingsAndWithItSaysSyncingIsOn() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TurnOnContactSyncingBottomSheet sheet = show(activity);
        assertTrue(sheet.getModalConfig() instanceof com.calmevan.ui.common.modal.ModalConfig.BottomSheet);
        List<String> texts = ComposeScreens.texts(sheet.requireView());
        assertTrue("the sheet is not shown: " + texts, texts.contains("Turn on contact syncing"));
        assertTrue(ComposeScreens.click(sheet.requireView(), "Open Settings"));
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());

        sheet.dismissImmediately();
        AppStart.runMainLooper(500);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        TurnOnContactSyncingBottomSheet granted = show(activity);
        assertTrue(ComposeScreens.texts(granted.requireView()).contains("Contact syncing is on"));
    }

    @Test
    public void injectedMonitorLogsTheLoadTimeAndTheFramesWhenTheScreenPauses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TurnOnContactSyncingBottomSheet sheet = new TurnOnContactSyncingBottomSheet();
        sheet.show(activity.getSupportFragmentManager(), TurnOnContactSyncingBottomSheet.Companion.getTag());
        activity.getSupportFragmentManager().executePendingTransactions();
        PerformanceMonitorUtil monitor = sheet.performanceMonitorUtilFactory
                .create(PerformanceMonitorRequest.create("TurnOnContactSyncingBottomSheet"));
        monitor.prepare();
        monitor.attach(sheet.requireView(), activity.getWindow(), sheet);
        AppStart.runMainLooper(1000);
        assertTrue("no load time: " + log, log.stream().anyMatch(m -> m.startsWith("TurnOnContactSyncingBottomSheet loaded in ")));

        sheet.dismissImmediately();
        AppStart.runMainLooper(1000);
        assertTrue("no frame report at pause: " + log, log.contains("TurnOnContactSyncingBottomSheet: 0 frames, 0 janky"));
    }

    private TurnOnContactSyncingBottomSheet show(FragmentActivity activity) {
        TurnOnContactSyncingBottomSheet sheet = new TurnOnContactSyncingBottomSheet();
        sheet.show(activity.getSupportFragmentManager(), TurnOnContactSyncingBottomSheet.Companion.getTag());
        AppStart.runMainLooper(1000);
        assertTrue("the sheet is not shown: " + Screens.names(activity),
                Screens.shown(activity, TurnOnContactSyncingBottomSheet.class) == sheet);
        return sheet;
    }
}
