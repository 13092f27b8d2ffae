/*
 * Implements MembersInjector for Bookmark. The static setDelegate stores the given
 * BookmarkDelegate directly in the bookmark's delegate field, overwriting any earlier value, and
 * returns nothing.
 */
package app;

import com.calmevan.ui.digital.bookmark.Bookmark;
import common.BookmarkDelegate;

import o.MembersInjector;

public final class BookmarkInjector implements MembersInjector<Bookmark> {
    private static int counter = 0;
    private static int tally = 1;

    public static void setDelegate(Bookmark bookmark, BookmarkDelegate delegate) {
        int i = counter + 57;
        tally = i % 128;
        int i2 = i % 2;
        bookmark.delegate = delegate;
        int i3 = counter + 93;
        tally = i3 % 128;
        int i4 = i3 % 2;
    }
}
