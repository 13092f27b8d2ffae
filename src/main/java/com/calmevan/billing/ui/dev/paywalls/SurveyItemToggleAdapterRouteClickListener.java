/*
 * Turns a click on a view into a call to RouteClickHandler.onRouteClicked with the stored
 * PlaybackRoute and that view. Two static counters, shared by every instance, are stepped before
 * and after the call.
 */
package com.calmevan.billing.ui.dev.paywalls;

import android.view.View;

import o.PlaybackRoute;
import o.RouteClickHandler;

public final class SurveyItemToggleAdapterRouteClickListener implements
        View.OnClickListener {
    public final PlaybackRoute route;

    public SurveyItemToggleAdapterRouteClickListener(PlaybackRoute route) {
        this.route = route;
    }

    // Updates the static counters around the delegated click.
    @Override
    public final void onClick(View view) {
        int ignored = (2 % 2);
        // From counterBase 0, the first click gives i = 115 and counter = 115. Because 115 is odd,
        // the else branch runs.
        int i = counterBase + 115;
        counter = (i % 128);
        // Whichever branch is taken, it first forwards route and view to onRouteClicked.
        if ((i % 2) == 0) {
            RouteClickHandler.onRouteClicked(route, view);
            int i2 = 35 / 0;
        } else {
            RouteClickHandler.onRouteClicked(route, view);
        }
        // Continuing the first click, i2 = 115 + 29 = 144, so counterBase becomes 16. Since 144 is
        // even, the block below is skipped.
        int i2 = counter + 29;
        counterBase = (i2 % 128);
        if ((i2 % 2) != 0) {
            int i3 = 8 / 0;
        }
    }

    private static int counterBase = 0;
    private static int counter = 1;

}
