package com.calmevan.schedule.digital.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.provider.CalendarContract;

import androidx.fragment.app.FragmentActivity;

import app.ResourceProvider;

import com.calmevan.schedule.core.common.ReservationStatus;
import com.calmevan.schedule.core.common.api.ScheduledClasses;
import com.calmevan.schedule.core.common.dto.ScheduleItem;
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel;
import com.raltabex.dto.ClassDifficulty;
import com.raltabex.dto.FitnessDiscipline;
import com.raltabex.dto.ScheduleType;
import com.raltabex.protecteddto.membership.gating.ContentAvailability;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import o.ScheduledClassStatus;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The add-to-calendar flow (AddToCalendarHelper): the calendar insert offered in the chooser, the
 * chooser's choice handed to the latest caller once, and the receiver's answer with no choice.
 */
@RunWith(RobolectricTestRunner.class)
public class AddToCalendarHelperTest {

    private static final DateTime START = new DateTime(2026, 3, 2, 18, 30, DateTimeZone.UTC);

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final AddToCalendarHelper helper =
            new AddToCalendarHelper(activity, new ResourceProvider(activity.getResources(), activity));
    private final List<String> chosen = new ArrayList<>();

    @Test
    public void theChooserOffersTheClassAsACalendarEventAndAsksForTheChoiceBack() {
        helper.showCalendarChooser(classAt(START), "Studio 3", "Bring water", app -> Unit.INSTANCE);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent insert = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals(START.getMillis(), insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals("ends 45 minutes later", START.plusMinutes(45).getMillis(),
                insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("Bring water", insert.getStringExtra(CalendarContract.Events.DESCRIPTION));
        assertEquals("Studio 3", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        assertEquals("Add to calendar event title Power Zone Alex", insert.getStringExtra(CalendarContract.Events.TITLE));

        // The chooser reports the chosen app through a broadcast to CalendarReceiver, which it may fill in.
        PendingIntent sender = PendingIntent.getBroadcast(activity, 0,
                new Intent(activity, AddToCalendarHelper.CalendarReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        assertTrue("no broadcast to CalendarReceiver", sender != null);
        assertTrue("the broadcast can't be filled in", (shadowOf(sender).getFlags() & PendingIntent.FLAG_MUTABLE) != 0);
    }

    @Test
    public void eachChoiceGoesOnceToTheLatestCaller() {
        List<String> earlier = new ArrayList<>();
        helper.showCalendarChooser(classAt(START), "", "", app -> {
            earlier.add(app);
            return Unit.INSTANCE;
        });
        choose("com.example.calendar");
        choose("com.example.other");
        assertEquals("the first chooser", List.of("com.example.calendar"), earlier);

        helper.showCalendarChooser(classAt(START), "", "", app -> {
            chosen.add(app);
            return Unit.INSTANCE;
        });
        choose("com.example.other");
        assertEquals("the second chooser", List.of("com.example.other"), chosen);
        assertEquals(List.of("com.example.calendar"), earlier);
    }

    @Test
    public void noChosenAppIsReportedAsAnEmptyName() {
        Application app = RuntimeEnvironment.getApplication();
        new AddToCalendarHelper.CalendarReceiver().onReceive(app, new Intent());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent answer = sent.get(sent.size() - 1);
        assertEquals("calendar_app_selection_action", answer.getAction());
        assertEquals("", answer.getStringExtra("destination"));
    }

    private void choose(String packageName) {
        activity.sendBroadcast(new Intent("calendar_app_selection_action").putExtra("destination", packageName));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static ScheduleItem classAt(DateTime start) {
        return new ScheduleItem.ScheduledClass(new ScheduledClassDomainModel("id", "rid", "", "", "Power Zone", null,
                ScheduledClasses.ScheduledClass.ScheduleType.LIVE, start, null, null, ClassDifficulty.Beginner,
                ScheduledClassStatus.NOT_STARTED, ReservationStatus.CountedOut.INSTANCE, Duration.standardMinutes(45),
                ScheduleType.Raltabex, "", FitnessDiscipline.cycling, "class", "join", "instructor", "Alex", null,
                true, 0, ContentAvailability.DEFAULT, false, false));
    }
}
