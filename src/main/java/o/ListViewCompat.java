/*
 * Static helpers that forward scroll-ability checks and scroll-by requests to the given ListView
 * through the nested Api holder, returning canScrollList's answer unchanged.
 */
package o;

import android.widget.ListView;

public final class ListViewCompat {

    static class Api {
        static boolean canScrollList(ListView listView, int i) {
            return listView.canScrollList(i);
        }

        static void scrollListBy(ListView listView, int i) {
            listView.scrollListBy(i);
        }
    }

    public static void scrollListBy(ListView listView, int i) {
        Api.scrollListBy(listView, i);
    }

    public static boolean canScrollList(ListView listView, int i) {
        return Api.canScrollList(listView, i);
    }
}
