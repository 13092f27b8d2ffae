package com.calmevan.callisto.start;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(StartRunner.class)
public class ProbeZTest {
    interface Open { void open(FragmentActivity a) throws Exception; }

    static void probe(String name, Open open) throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        try {
            open.open(activity);
            AppStart.runMainLooper(1500);
        } catch (Throwable t) {
            System.out.println("PROBE " + name + " THREW " + t);
            t.printStackTrace(System.out);
        }
        System.out.println("PROBE " + name + " shown=" + Screens.names(activity));
        for (Fragment f : AppStart.shownFragments(activity)) {
            if (f.getView() != null) System.out.println("PROBE " + name + "   " + f.getClass().getSimpleName() + " texts=" + AppStart.visibleTexts(f.getView()));
        }
    }

    @Test public void social() throws Exception { probe("social", a -> new app.SocialLoginModalLauncher(a.getSupportFragmentManager()).showGoogleAccountExists()); }
}
