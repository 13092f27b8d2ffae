package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The two action receivers, registered for a filter as their users would register them (nothing in
 * the tree does): each runs its callback on its own action only, and a missing context or intent is
 * logged and ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionReceiversTest {

    @Test
    public void eachReceiverRunsItsCallbackOnItsActionOnly() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        ActionReceiver receiver = new ActionReceiver();
        receiver.setExpectedAction(Intent.ACTION_POWER_CONNECTED);
        receiver.setOnMatch(() -> { calls.add("ActionReceiver"); return Unit.INSTANCE; });
        ActionReceivers.ActionReceiver utilReceiver = new ActionReceivers.ActionReceiver(Intent.ACTION_POWER_DISCONNECTED,
                () -> { calls.add("ActionReceivers.ActionReceiver"); return Unit.INSTANCE; });
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        app.registerReceiver(receiver, filter, android.content.Context.RECEIVER_EXPORTED);
        app.registerReceiver(utilReceiver, filter, android.content.Context.RECEIVER_EXPORTED);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        ShadowLooper.idleMainLooper();
        receiver.onReceive(null, new Intent(Intent.ACTION_POWER_CONNECTED));
        utilReceiver.onReceive(app, null);

        assertEquals(List.of("ActionReceiver", "ActionReceivers.ActionReceiver"), calls);
    }
}
