package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored server environment: the provider's default until one is saved, PROD in place of a name it can't read. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentStoreTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("env-test", Context.MODE_PRIVATE);
    private final EnvironmentStore store = new EnvironmentStore(prefs, () -> ApiEnvironment.QA1);

    @Test
    public void unsavedValuesAreTheDefaultsAndSavedOnesAreReadBack() {
        assertEquals(ApiEnvironment.QA1, store.environment());
        assertEquals("", store.devUrl());
        assertFalse(prefs.contains("env"));

        assertTrue(store.saveEnvironment(ApiEnvironment.DEV));
        assertTrue(store.saveDevUrl("https://dev.example.com"));
        EnvironmentStore again = new EnvironmentStore(prefs, () -> ApiEnvironment.QA1);
        assertEquals(ApiEnvironment.DEV, again.environment());
        assertEquals("https://dev.example.com", again.devUrl());
    }

    @Test
    public void anUnreadableStoredNameBecomesProdAndIsRewritten() {
        prefs.edit().putString("env", "STAGING").commit();
        assertEquals(ApiEnvironment.PROD, store.environment());
        assertEquals("PROD", prefs.getString("env", null));
    }
}
