package internal;

import android.view.View;

/**
 * The challenge friends card's actions: its "view all" click.
 * The click listener that holds it hands each click, with the clicked view, to onViewAllClick.
 */
public interface FriendsCardActions {

    void onViewAllClick(View view);

    static void onViewAllClick(FriendsCardActions handler, View view) {
        handler.onViewAllClick(view);
    }
}
