package com.calmevan.oauth.time;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.lyft.kronos.KronosClock;
import com.lyft.kronos.KronosTime;

import java.lang.reflect.Field;

import o.KronosOAuthClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The OAuth clock registers its time change receiver as it is made: a change of the device time or
 * time zone resyncs the clock's Kronos client, another broadcast does not reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class KronosOAuthClockTimeChangeReceiverTest {

    /** Counts the syncs it is asked for (the real client would ask NTP servers). */
    public static final class CountingClock implements KronosClock {
        public int syncs;

        @Override public boolean sync() { syncs++; return true; }
        @Override public void syncInBackground() { }
        @Override public void shutdown() { }
        @Override public long getCurrentTimeMs() { return 0L; }
        @Override public Long getCurrentNtpTimeMs() { return null; }
        @Override public KronosTime getCurrentTime() { return new KronosTime(0L, null); }
        @Override public long getElapsedTimeMs() { return 0L; }
    }

    @Test
    public void timeAndTimeZoneChangesResyncTheClock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        KronosOAuthClock clock = new KronosOAuthClock(app);
        clock.getKronos().shutdown();
        CountingClock counting = new CountingClock();
        Field kronos = KronosOAuthClock.class.getDeclaredField("kronos");
        kronos.setAccessible(true);
        kronos.set(clock, counting);

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();

        assertEquals(2, counting.syncs);
    }
}
