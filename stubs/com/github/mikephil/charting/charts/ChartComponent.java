// Part of the stand-in for MPAndroidChart (com.github.mikephil.charting, served only from JitPack,
// which is not reachable here): a part of a chart that can be switched off, as the project does
// with the description and the legend. The callers name the switch in three ways (setEnabled,
// getCertificatePinner, asInterface); all set the same flag.
package com.github.mikephil.charting.charts;

public class ChartComponent {
    private final Chart chart;
    private boolean enabled = true;

    ChartComponent(Chart chart) {
        this.chart = chart;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        chart.invalidate();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void getCertificatePinner(boolean enabled) {
        setEnabled(enabled);
    }

    public void asInterface(boolean enabled) {
        setEnabled(enabled);
    }
}
