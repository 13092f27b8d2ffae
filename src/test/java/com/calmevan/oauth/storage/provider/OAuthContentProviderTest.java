package com.calmevan.oauth.storage.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.calmevan.network.http.serialization.JacksonHelper;
import com.calmevan.oauth.data.OAuthTokenData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The token store's provider: the active user's token, and the cached users' tokens by user id. */
@RunWith(RobolectricTestRunner.class)
public class OAuthContentProviderTest {
    private static final Uri ACTIVE = Uri.parse("content://oauth.example/active_user");
    private static final Uri CACHED = Uri.parse("content://oauth.example/cached_users");

    private final OAuthContentProvider provider = Robolectric.setupContentProvider(OAuthContentProvider.class, "oauth.example");

    private static ContentValues values(String userId, String accessToken) throws Exception {
        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("token_data", new JacksonHelper()._serialize(
            new OAuthTokenData(accessToken, "refresh", userId, 0L, "Bearer", Collections.emptyList()), OAuthTokenData.class));
        return values;
    }

    /** The rows of a query, as "userId=accessToken", sorted (the store keeps no order). */
    private List<String> rows(Uri uri, String selection) throws Exception {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = provider.query(uri, null, selection, null, null)) {
            while (cursor.moveToNext()) {
                OAuthTokenData token = new JacksonHelper().deserialize(cursor.getString(1), OAuthTokenData.class);
                rows.add(cursor.getString(0) + "=" + token.getAccessToken());
            }
        }
        Collections.sort(rows);
        return rows;
    }

    @Test
    public void activeUserIsReplacedByUpdateAndClearedOnce() throws Exception {
        provider.insert(ACTIVE, values("user-1", "a1"));
        assertEquals(List.of("user-1=a1"), rows(ACTIVE, null));
        // An update names the user by the selection, whatever the values say.
        assertEquals(1, provider.update(ACTIVE, values("user-1", "a2"), "user-2", null));
        assertEquals(List.of("user-2=a2"), rows(ACTIVE, null));
        assertEquals(1, provider.delete(ACTIVE, null, null));
        assertEquals(0, provider.delete(ACTIVE, null, null));
        assertEquals(List.of(), rows(ACTIVE, null));
    }

    @Test
    public void cachedUsersAreUpdatedOnlyWhenStoredAndDeletedByIdOrAll() throws Exception {
        assertEquals(Uri.parse("content://oauth.example/cached_users/user-1"), provider.insert(CACHED, values("user-1", "c1")));
        provider.insert(CACHED, values("user-2", "c2"));
        provider.insert(CACHED, values("user-3", "c3"));
        assertEquals(List.of("user-2=c2"), rows(CACHED, "user-2"));
        // An update never adds a user.
        assertEquals(0, provider.update(CACHED, values("user-9", "c9"), "user-9", null));
        assertEquals(1, provider.update(CACHED, values("user-1", "c1b"), "user-1", null));
        assertEquals(List.of("user-1=c1b", "user-2=c2", "user-3=c3"), rows(CACHED, null));
        assertEquals(0, provider.delete(CACHED, "user-9", null));
        assertEquals(1, provider.delete(CACHED, "user-1", null));
        // No selection deletes every cached user and counts them.
        assertEquals(2, provider.delete(CACHED, null, null));
        assertEquals(List.of(), rows(CACHED, null));
    }

    @Test
    public void urisOutsideTheTwoTablesAndUpdatesWithoutAUserAreRefused() throws Exception {
        assertEquals("vnd.android.cursor.item/vnd.com.calmevan.oauth.active_user", provider.getType(Uri.parse("content://oauth.example/active_user/1")));
        assertEquals("vnd.android.cursor.item/vnd.com.calmevan.oauth.cached_users", provider.getType(Uri.parse("content://oauth.example/cached_users/user-1")));
        assertEquals("vnd.android.cursor.dir/vnd.com.calmevan.oauth.cached_users", provider.getType(CACHED));
        ContentValues token = values("user-1", "a1");
        assertThrows(IllegalArgumentException.class, () -> provider.insert(Uri.parse("content://oauth.example/cached_users/user-1"), token));
        assertThrows(IllegalArgumentException.class, () -> provider.query(Uri.parse("content://oauth.example/users"), null, null, null, null));
        assertThrows(IllegalArgumentException.class, () -> provider.update(ACTIVE, token, null, null));
    }
}
