package internal;

import android.view.View;

/**
 * The challenge details tablet layout's three button actions (primary, secondary, tertiary); each
 * of the tablet click listeners hands its click to the matching handler here.
 */
public interface ChallengeDetailsTabletActions {

    void onPrimaryClick(View view);

    void onSecondaryClick(View view);

    void onTertiaryClick(View view);

    static void onTabletPrimaryClick(ChallengeDetailsTabletActions actions, View view) {
        actions.onPrimaryClick(view);
    }

    static void onTabletSecondaryClick(ChallengeDetailsTabletActions actions, View view) {
        actions.onSecondaryClick(view);
    }

    static void onTabletTertiaryClick(ChallengeDetailsTabletActions actions, View view) {
        actions.onTertiaryClick(view);
    }
}
