package com.calmevan.receivers;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Field;

import app.IntentFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The external app status receiver as it joins itself: observing its owner's lifecycle, it
 * registers for the external app status broadcast once the owner is created; the status is true
 * while the broadcast names a third-party app, and the receiver stops listening when the owner is
 * destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class SimpleExternalAppStatusReceiverTest {

    private static final String ACTION = "calmevan.intent.action.ExternalAppStatus";

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull @Override public Lifecycle getLifecycle() { return registry; }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void statusBroadcastsDriveTheStatusWhileTheOwnerLives() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Owner owner = new Owner();
        SimpleExternalAppStatusReceiver receiver = new SimpleExternalAppStatusReceiver(app, new IntentFactory());
        owner.registry.addObserver(receiver);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Field status = SimpleExternalAppStatusReceiver.class.getDeclaredField("statusSubject");
        status.setAccessible(true);
        TestObserver<Boolean> states = ((BehaviorSubject<Boolean>) status.get(receiver)).test();

        app.sendBroadcast(new Intent(ACTION).putExtra("external_app_key", "ExternalThirdPartyApp"));
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(new Intent(ACTION).putExtra("external_app_key", "Other"));
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(new Intent(ACTION));
        ShadowLooper.idleMainLooper();
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        app.sendBroadcast(new Intent(ACTION).putExtra("external_app_key", "ExternalThirdPartyApp"));
        ShadowLooper.idleMainLooper();

        states.assertValues(false, true, false, false);
    }
}
