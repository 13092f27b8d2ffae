/*
 * Reacts to layout changes of an Android View by passing the view and its bounds to
 * ZoneEntryViews.showZoneEntry. Along with them it passes a bar graph entry, a heart-rate zone, a
 * label, an index and a callback, all fixed at construction.
 */
package app;

import android.view.View;

import com.raltabex.dto.workoutdetail.HeartRateZone;

public final class ZoneBarLayoutListener implements View.OnLayoutChangeListener {
    // Counters that drive the obfuscation branches.
    private static int countA = 1;
    private static int countB;
    public final com.calmevan.performance.graph.core.BarGraphEntry barGraphEntry;
    public final HttpResponseCallback callback;
    public final String label;
    public final int index;
    public final HeartRateZone zone;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = 2 % 2;
        int i10 = countA + 31;
        countB = i10 % 128;
        int i12 = i10 % 2;
        com.calmevan.performance.graph.core.BarGraphEntry barGraphEntry = this.barGraphEntry;
        HeartRateZone heartRateZone = this.zone;
        if (i12 != 0) {
            ZoneEntryViews.showZoneEntry(barGraphEntry, heartRateZone, this.label, this.index, this.callback, view, i, i2, i3, i4, i5, i6, i7, i8);
            ((Object) null).hashCode();
            throw null;
        }
        ZoneEntryViews.showZoneEntry(barGraphEntry, heartRateZone, this.label, this.index, this.callback, view, i, i2, i3, i4, i5, i6, i7, i8);
        int i14 = countA + 73;
        countB = i14 % 128;
        if (i14 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Captures the five values once. All fields are final, so every layout change reuses the same
     * entry, zone, label, index and callback. The zone is the second parameter here, and
     * showZoneEntry also receives it second, after the entry.
     */
    public ZoneBarLayoutListener(com.calmevan.performance.graph.core.BarGraphEntry barGraphEntry, HeartRateZone heartRateZone, String str, int i, HttpResponseCallback httpResponseCallback) {
        this.barGraphEntry = barGraphEntry;
        this.zone = heartRateZone;
        this.label = str;
        this.index = i;
        this.callback = httpResponseCallback;
    }
}
