package com.calmevan.evvotra.receivers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.calmevan.common.dto.Type;

import java.util.ArrayList;
import java.util.List;

import app.DisplayStateReceiversKt;
import shared.DeviceCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The display state receiver as app.registerDisplayStateReceiver registers it for the screen
 * on/off broadcasts: screen off stops receiving (all of it, unless the remote control is
 * supported, and the heart rate sensor's always); screen on turns receiving back on.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayStateReceiverTest {

    private static final class RecordingCapabilities implements DeviceCapabilities {
        final List<String> calls = new ArrayList<>();
        final boolean remoteControl;

        RecordingCapabilities(boolean remoteControl) { this.remoteControl = remoteControl; }

        @Override public boolean hasCapability(Type type) { return remoteControl && type == Type.REMOTECONTROL; }
        @Override public void setReceiving(boolean receiving) { calls.add("all " + receiving); }
        @Override public void setReceiving(Type type, boolean receiving) { calls.add(type + " " + receiving); }
    }

    private static List<String> screenOffThenOn(boolean remoteControl) {
        Application app = RuntimeEnvironment.getApplication();
        RecordingCapabilities capabilities = new RecordingCapabilities(remoteControl);
        DisplayStateReceiversKt.registerDisplayStateReceiver(app, capabilities);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        return capabilities.calls;
    }

    @Test
    public void screenOffStopsReceivingAndScreenOnResumesIt() {
        assertEquals(List.of("all false", "HEARTRATEMONITOR false", "all true"), screenOffThenOn(false));
    }

    @Test
    public void remoteControlKeepsReceivingOnScreenOffButTheHeartRateSensor() {
        assertEquals(List.of("HEARTRATEMONITOR false", "all true"), screenOffThenOn(true));
    }
}
