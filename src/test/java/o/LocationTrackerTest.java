package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The location service's receiver: only a fix accurate to 25 m replaces the kept location, and
 * stopping the service leaves no location current.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {

    private static Location fix(double latitude, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(13.4);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void onlyAccurateFixesAreKeptUntilStop() {
        LocationTracker tracker = new LocationTracker();
        tracker.onLocationChanged(fix(50.0, 26f));
        assertNull(tracker.getLatitude());

        tracker.onLocationChanged(fix(52.5, 25f));
        tracker.onLocationChanged(fix(53.0, 40f));
        assertEquals(Double.valueOf(52.5), tracker.getLatitude());
        assertEquals(Float.valueOf(25f), tracker.getAccuracy());

        tracker.stop();
        assertNull(tracker.getLatitude());
        assertNull(tracker.getLongitude());
        assertNull(tracker.getAccuracy());
    }
}
