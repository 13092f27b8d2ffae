package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import app.OAuthTokenRepository;
import app.TokenStoreConfig;
import com.calmevan.network.http.serialization.JacksonHelper;
import com.calmevan.oauth.data.OAuthTokenData;

import java.util.Collections;

import kotlinx.coroutines.GlobalScope;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;
import o.KotshiWorkoutShareResponseJsonAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The token store: the app starts with the manifest's OAuth provider; a token stored in it as the
 * app's writer stores one (app.OAuthTokenRepository: user_id and token_data into the active user
 * and the cached users) is read back by the app's reader, the cached copy from its SQLite table.
 */
@RunWith(StartRunner.class)
public class TokenStoreStartTest {

    @Test
    public void aStoredTokenIsReadBackByTheAppsReader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        KotshiWorkoutShareResponseJsonAdapter tokenUris = new KotshiWorkoutShareResponseJsonAdapter();
        // the token data as the provider's JSON helper writes it
        JacksonHelper json = new JacksonHelper();
        OAuthTokenData token = new OAuthTokenData("stored-token", null, "stored-user", 4102444800000L, "Bearer",
                Collections.emptyList());
        ContentValues values = tokenUris.createValues();
        values.put("user_id", "stored-user");
        values.put("token_data", json._serialize(token, OAuthTokenData.class));
        resolver.insert(tokenUris.getActiveUserUri(), values);
        resolver.insert(tokenUris.getCachedUsersUri(), values);

        OAuthTokenRepository reader = new OAuthTokenRepository(new TokenStoreConfig(), resolver, json,
                GlobalScope.INSTANCE, new ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release(),
                tokenUris);
        assertEquals("stored-user", reader.getUserId());
        assertEquals(token, reader.getToken());
        try (Cursor cached = resolver.query(tokenUris.getCachedUsersUri(), null, "stored-user", null, null)) {
            assertTrue("no cached copy of the stored token", cached.moveToFirst());
            assertEquals(token, json.deserialize(cached.getString(cached.getColumnIndex("token_data")), OAuthTokenData.class));
        }
    }
}
