// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack,
// which is not reachable here). The project's chart data classes (its renamed copies of the
// library's data, data set and entry classes) are not all in this code, and those that are use
// other names in every caller; the stand-in charts take their data as a plain Object. A data
// object that implements this interface is drawn: one value and one color per slice, spoke, bar
// or point, in order. Any other data object is kept and handed back to the callers, undrawn.
package com.github.mikephil.charting.charts;

public interface ChartValues {
    int getValueCount();

    float getValueAt(int index);

    int getColorAt(int index);
}
