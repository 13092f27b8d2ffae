package common;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click bridge of a card header: a click on the header runs the callback the header was given.
 */
public final class BookmarkClickHandler {
    private BookmarkClickHandler() {
    }

    public static void onHeaderClick(Function0 callback, View view) {
        callback.invoke();
    }
}
