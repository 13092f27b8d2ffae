package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The accounts signed in on this device: the current user among every user id kept. */
@RunWith(RobolectricTestRunner.class)
public class AccountPreferencesTest {
    private final AccountPreferences accounts = new AccountPreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("accounts", Context.MODE_PRIVATE));

    private List<String> allUserIds() {
        List<String> ids = new ArrayList<>(accounts.getAllUserIds());
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void everyUserSetIsKeptAndRemovingAnotherKeepsTheCurrentUser() {
        accounts.setUserId("user-1");
        accounts.setUserId("user-2");
        accounts.addUserId("user-3");
        accounts.addUserId("user-2");
        assertEquals("user-2", accounts.getUserId());
        assertEquals(List.of("user-1", "user-2", "user-3"), allUserIds());
        accounts.removeUserId("user-1");
        assertEquals("user-2", accounts.getUserId());
        accounts.removeUserId("user-2");
        assertNull(accounts.getUserId());
        assertEquals(List.of("user-3"), allUserIds());
    }

    @Test
    public void clearingTheSubscriptionKeepsTheUsers() {
        accounts.setUserId("user-1");
        accounts.setSubscriptionId("sub-1");
        accounts.setSubscriptionOwnerId("user-1");
        accounts.clearSubscription();
        assertNull(accounts.getSubscriptionId());
        assertNull(accounts.getSubscriptionOwnerId());
        assertEquals("user-1", accounts.getUserId());
        assertEquals(List.of("user-1"), allUserIds());
    }
}
