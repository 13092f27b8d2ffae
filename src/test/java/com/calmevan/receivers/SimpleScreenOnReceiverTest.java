package com.calmevan.receivers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.reactivex.observers.TestObserver;

import app.IntentFactory;
import app.ReceiverRegistrar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The screen-on receiver as it joins itself: it observes its owner's lifecycle and, once the owner
 * is created, takes the current interactive state and registers for the screen on/off broadcasts,
 * which then drive its screenOn stream.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleScreenOnReceiverTest {

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull @Override public Lifecycle getLifecycle() { return registry; }
    }

    @Test
    public void screenBroadcastsDriveTheScreenOnStream() {
        Application app = RuntimeEnvironment.getApplication();
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIsInteractive(true);
        Owner owner = new Owner();
        SimpleScreenOnReceiver receiver = new SimpleScreenOnReceiver(owner, app, new ReceiverRegistrar(), new IntentFactory(), power);
        ShadowLooper.idleMainLooper();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        TestObserver<Boolean> states = receiver.getScreenOn().test();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();

        states.assertValues(true, false, true);
    }
}
