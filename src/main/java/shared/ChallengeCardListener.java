package shared;

import android.view.View;

/**
 * Takes a challenge card's click. ChallengeCardEpoxyModelClickListener forwards each click through the static
 * handleCardClick(handler, view), which hands the clicked view to the handler.
 */
public interface ChallengeCardListener {
    void handleCardClick(View view);

    static void handleCardClick(ChallengeCardListener handler, View view) {
        handler.handleCardClick(view);
    }
}
