package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.MetricsTabHeaderFragment;
import app.RootViewFinder;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-class metrics tab's header, inflated in the started MainActivity into its FrameLayout as
 * the metrics section header view inflates it, and bound to its delegate as the metrics tab binds
 * it: the divider shows, and each adjustment moves it down by the height left over, from where the
 * last one left it.
 */
@RunWith(StartRunner.class)
public class MetricsTabHeaderTest {

    @Test
    public void headerDividerMovesDownByTheLeftOverHeight() throws Exception {
        Activity activity = AppStart.launch(AppStart.intentFor("main"), 1000);
        FrameLayout header = new FrameLayout(activity);
        View.inflate(activity, Screens.res(activity, "layout", "metrics_section_header"), header);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(header);
        MetricsTabHeaderFragment delegate = new MetricsTabHeaderFragment();
        delegate.bind(new RootViewFinder(header));
        AppStart.runMainLooper(200);

        View divider = header.findViewById(Screens.id(activity, "inclass_metrics_tab_header_divider"));
        assertTrue("the header's divider is not shown", divider.isShown());
        int margin = ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).topMargin;
        delegate.adjustTopMargin(10);
        delegate.adjustTopMargin(10);
        AppStart.runMainLooper(200);
        assertEquals("the adjustments do not add up", margin + 20,
                ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).topMargin);
        assertEquals("the divider is not laid out at its new margin", margin + 20, divider.getTop());
    }
}
