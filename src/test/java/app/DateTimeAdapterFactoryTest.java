package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Locale;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.LocalDate;
import org.junit.Test;

/** The app's JSON forms of times: Durations and DateTimes as whole seconds, LocalDates as the UTC start of day, Locales as tags. */
public class DateTimeAdapterFactoryTest {
    private final Moshi moshi = new Moshi.Builder().add(new DateTimeAdapterFactory()).build();

    @Test
    public void timesAreWholeSecondsAndDatesTheirUtcStartOfDay() throws IOException {
        JsonAdapter<Duration> duration = moshi.adapter(Duration.class);
        assertEquals("1", duration.toJson(Duration.millis(1_500)));
        assertEquals(Duration.standardSeconds(90), duration.fromJson("90"));
        assertNull(duration.fromJson("null"));

        JsonAdapter<LocalDate> date = moshi.adapter(LocalDate.class);
        assertEquals("86400", date.toJson(new LocalDate(1970, 1, 2)));
        assertEquals(new LocalDate(2024, 2, 29), date.fromJson(String.valueOf(new DateTime(2024, 2, 29, 23, 59, DateTimeZone.UTC).getMillis() / 1000)));

        JsonAdapter<DateTime> dateTime = moshi.adapter(DateTime.class);
        assertEquals("60", dateTime.toJson(new DateTime(60_999L)));
        assertEquals(60_000L, dateTime.fromJson("60").getMillis());
        assertEquals(new DateTime("2024-05-01T10:00:00Z").getMillis(), dateTime.fromJson("\"2024-05-01T10:00:00Z\"").getMillis());

        JsonAdapter<Locale> locale = moshi.adapter(Locale.class);
        assertEquals("\"es-MX\"", locale.toJson(new Locale("es", "MX")));
        assertEquals(new Locale("es", "MX"), locale.fromJson("\"es-MX\""));
    }

    @Test
    public void otherTokensAreRejectedAndOtherOrAnnotatedTypesLeftToOtherAdapters() throws Exception {
        for (Class<?> type : new Class<?>[] {Duration.class, LocalDate.class, DateTime.class, Locale.class}) {
            try {
                moshi.adapter(type).fromJson(type == Locale.class ? "12" : "[]");
                fail(type.getSimpleName());
            } catch (JsonDataException expected) {
            }
        }
        DateTimeAdapterFactory factory = new DateTimeAdapterFactory();
        assertNull(factory.create(String.class, Collections.emptySet(), moshi));
        Annotation qualifier = getClass().getMethod("otherTokensAreRejectedAndOtherOrAnnotatedTypesLeftToOtherAdapters").getAnnotation(Test.class);
        assertNull(factory.create(Duration.class, Collections.singleton(qualifier), moshi));
    }
}
