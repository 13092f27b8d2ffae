package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.ComponentName;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.calmevan.callisto.integrations.common.authentication.inappauth.InAppAuthActivity;
import com.calmevan.callisto.integrations.common.authentication.inappauth.InAppAuthWebViewClient;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The third-party sign-in activity, started by the app (it is not exported) with an explicit
 * intent, is injected (ActivityBindingsModule's injector) with its external browser launcher; its
 * web client (InAppAuthWebViewClient) hands a link of another app's scheme to that app and keeps
 * web links in the page; reaching the redirect URL ends the sign-in: the activity finishes with
 * RESULT_OK and the redirect (with its parameters) as the result's data.
 */
@RunWith(StartRunner.class)
public class InAppAuthTest {

    private static final String REDIRECT = "https://auth.example/callback";

    @Test
    public void signInPageReturnsTheRedirectToItsCaller() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        ComponentName component = new ComponentName(packageName, InAppAuthActivity.class.getName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
        assertFalse("only the app may start it", info.exported);

        InAppAuthActivity activity = (InAppAuthActivity) AppStart.launch(new Intent().setComponent(component), 500);
        assertFalse("the sign-in activity finished at once", activity.isFinishing());
        assertNotNull("not injected", activity.getExternalBrowserLauncher());

        Toolbar toolbar = new Toolbar(activity);
        LinearProgressIndicator progress = new LinearProgressIndicator(activity);
        InAppAuthWebViewClient client = new InAppAuthWebViewClient(progress, toolbar, REDIRECT, activity);
        WebView page = new WebView(activity);

        // A page of the provider stays in the web view.
        assertFalse("a web link left the page", client.shouldOverrideUrlLoading(page, request("https://provider.example/login")));

        // A link of another app's scheme goes to the app that handles it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.provider.app", "com.provider.app.Auth"));
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("providerapp");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new ComponentName("com.provider.app", "com.provider.app.Auth"), filter);
        assertTrue("the other app's link stayed in the page",
                client.shouldOverrideUrlLoading(page, request("providerapp://authorize?id=1")));
        Intent handedOn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the other app's link was not handed on", handedOn);
        assertEquals(Uri.parse("providerapp://authorize?id=1"), handedOn.getData());
        assertFalse(activity.isFinishing());

        // The redirect ends the sign-in and goes back to the caller.
        String redirected = REDIRECT + "?code=abc&state=xyz";
        assertTrue("the redirect was loaded by the page", client.shouldOverrideUrlLoading(page, request(redirected)));
        ShadowActivity shadow = shadowOf((Activity) activity);
        assertTrue("the sign-in activity did not finish", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertNotNull(shadow.getResultIntent());
        assertEquals(Uri.parse(redirected), shadow.getResultIntent().getData());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
