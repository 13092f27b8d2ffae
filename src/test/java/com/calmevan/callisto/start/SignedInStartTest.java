package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import timber.log.Timber;

/**
 * A signed-in user's start: past the splash, the authentication flow skips the landing and runs
 * its steps to the end (AllStepsComplete) without a crash.
 */
@RunWith(StartRunner.class)
public class SignedInStartTest {

    private static final String SPLASH = "com.calmevan.onboarding.digital.splash.SplashFragment";
    private static final String LANDING = "com.calmevan.onboarding.digital.landing.LandingFragment";

    @Test
    public void signedInUserRunsTheFlowToItsEnd() throws Exception {
        // The signed-in user is the token store's active user, which the landing step reads
        // (app.OAuthTokenRepository, through the OAuth content provider).
        Robolectric.setupContentProvider(ActiveUserProvider.class, "oauth.example");
        List<String> log = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        };
        Timber.plant(tree);
        Activity activity;
        try {
            activity = AppStart.launch(AppStart.intentFor("main"), 3000);
        } finally {
            Timber.uproot(tree);
        }

        boolean ended = false;
        for (String message : log) {
            ended |= message.contains("next step is the AllStepsComplete step");
        }
        assertTrue("the flow did not reach AllStepsComplete; log: " + log, ended);
        Fragment splash = null;
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            assertFalse("a signed-in user is shown the landing", fragment.getClass().getName().equals(LANDING));
            if (fragment.getClass().getName().equals(SPLASH)) {
                splash = fragment;
            }
        }
        assertNotNull("the splash screen is not shown", splash);
    }

    /** The OAuth provider's active user: one signed-in user with a bearer token. */
    public static final class ActiveUserProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"user_id", "token_data"});
            cursor.addRow(new Object[] {"signed-in-user", "{\"accessToken\":\"signed-in-token\",\"refreshToken\":null,"
                    + "\"userId\":\"signed-in-user\",\"expiresAt\":4102444800000,\"tokenType\":\"Bearer\",\"scope\":[]}"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
