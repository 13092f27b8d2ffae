package shared;

import android.view.View;

/**
 * Handles clicks on the time-goal picker: PickTimeGoalClickListener sends plain clicks,
 * PickTimeGoalTimeClickListener sends clicks on the time itself.
 */
public interface PickTimeGoalHandler {
    void handleClick(View view);

    void handleTimeClick(View view);

    static void handleClick(PickTimeGoalHandler handler, View view) {
        handler.handleClick(view);
    }

    static void handleTimeClick(PickTimeGoalHandler handler, View view) {
        handler.handleTimeClick(view);
    }
}
