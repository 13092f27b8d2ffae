package com.calmevan.callisto.start;

import android.app.Application;
import android.content.pm.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(StartRunner.class)
public class ProbeZTest {
    @Test public void a() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS);
        for (ServiceInfo s : pi.services) System.out.println("PROBE service " + s.name);
        for (ActivityInfo s : pi.receivers) System.out.println("PROBE receiver " + s.name);
        android.content.Intent i = new android.content.Intent(app, com.calmevan.notifications.PlayerNotificationService.class);
        System.out.println("PROBE intent " + i + " -> " + app.getPackageManager().resolveService(i, 0) + " " + app.getPackageManager().queryIntentServices(i, 0));
    }
}
