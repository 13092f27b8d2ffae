package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calmevan.wearos.service.CallistoWearableListenerService;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The watch's requests: a Wearable request on the service's path resolves to
 * CallistoWearableListenerService in the manifest; created as the system creates it, it is injected
 * (CallistoWearableListenerServiceModule) and answers a request on another path, or for a discipline
 * that doesn't stand among the fitness disciplines, with its failure code, starting nothing.
 */
@RunWith(StartRunner.class)
public class WearableListenerServiceTest {

    @Test
    public void requestsOnOtherPathsOrForUnknownDisciplinesFail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user repository that the service waits on builds the network stack: the DEV environment
        AppStart.useLocalServer();
        Intent request = new Intent("com.google.android.gms.wearable.REQUEST_RECEIVED")
                .setData(Uri.parse("wear://node-1/start-jwo"))
                .setPackage(app.getPackageName());
        ResolveInfo resolved = app.getPackageManager().resolveService(request, 0);
        assertNotNull("no service of the manifest answers the watch's request", resolved);
        assertEquals(CallistoWearableListenerService.class.getName(), resolved.serviceInfo.name);

        CallistoWearableListenerService service = Robolectric.buildService(CallistoWearableListenerService.class).create().get();
        assertNotNull("the service is not injected", service.conversionHelper);

        Task<byte[]> other = service.onRequest("node-1", "/other", new byte[0]);
        assertEquals("UNKNOWN_PATH", new String(other.getResult(), StandardCharsets.UTF_8));
        Task<byte[]> unknown = service.onRequest("node-1", "/start-jwo", "juggling".getBytes(StandardCharsets.UTF_8));
        assertEquals("UNKNOWN_DISCIPLINE", new String(unknown.getResult(), StandardCharsets.UTF_8));
        assertEquals("an unknown discipline started an activity", null, shadowOf(app).getNextStartedActivity());
    }
}
