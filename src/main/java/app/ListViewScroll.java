/*
 * Static helpers that forward to ListView.scrollListBy and ListView.canScrollList through a nested
 * helper class, passing the list and the pixel offset on unchanged.
 */
package app;

import android.widget.ListView;

public final class ListViewScroll {
    public static void scrollListBy(ListView listView, int i) {
        ListViewHelper.scrollListBy(listView, i);
    }

    /**
     * On Android, a positive offset asks about scrolling down and a negative one about scrolling
     * up.
     */
    public static boolean canScrollListBy(ListView listView, int i) {
        return ListViewHelper.canScrollList(listView, i);
    }

    static class ListViewHelper {
        static void scrollListBy(ListView listView, int i) {
            listView.scrollListBy(i);
        }

        static boolean canScrollList(ListView listView, int i) {
            return listView.canScrollList(i);
        }
    }
}
