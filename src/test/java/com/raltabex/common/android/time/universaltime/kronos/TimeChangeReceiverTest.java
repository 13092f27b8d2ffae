package com.raltabex.common.android.time.universaltime.kronos;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.calmevan.oauth.time.KronosOAuthClockTimeChangeReceiverTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import shared.NtpTimeSource;

/**
 * The universal-time source registers its time change receiver as it is made: each change of the
 * device time or time zone resyncs its clock.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeChangeReceiverTest {

    @Test
    public void timeAndTimeZoneChangesResyncTheSourcesClock() {
        Application app = RuntimeEnvironment.getApplication();
        KronosOAuthClockTimeChangeReceiverTest.CountingClock clock = new KronosOAuthClockTimeChangeReceiverTest.CountingClock();
        new NtpTimeSource(app, clock);

        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        ShadowLooper.idleMainLooper();

        assertEquals(3, clock.syncs);
    }
}
