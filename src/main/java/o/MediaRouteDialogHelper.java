/*
 * Sizes media route dialogs from resources and compares or snapshots route lists. The width
 * helpers look up the tablet flag and a fixed width that depends on screen orientation. The set
 * helpers compare and subtract lists while ignoring order and duplicates. The capture helpers key
 * each visible ListView row by its adapter item, recording either its bounds or a bitmap of how it
 * looks.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class MediaRouteDialogHelper {
    public static int getFixedDialogWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Only a screen narrower than it is tall counts as portrait, so a square screen uses the
        // major width.
        boolean isPortrait = displayMetrics.widthPixels < displayMetrics.heightPixels;
        TypedValue typedValue = new TypedValue();
        // Passing true follows resource references, so the type tested below belongs to the final
        // value.
        context.getResources().getValue(isPortrait ? androidx.mediarouter.R.dimen.mr_dialog_fixed_width_minor : androidx.mediarouter.R.dimen.mr_dialog_fixed_width_major, typedValue, true);
        // TypedValue type 5 is a dimension, type 6 a fraction.
        if (typedValue.type == 5) {
            return (int) typedValue.getDimension(displayMetrics);
        }
        if (typedValue.type == 6) {
            // Width is both base and parent base, so a fraction scales the screen width: 80% on a
            // 1080-pixel screen gives 864.
            return (int) typedValue.getFraction(displayMetrics.widthPixels, displayMetrics.widthPixels);
        }
        // Any type other than dimension or fraction falls through to -2.
        return -2;
    }

    /**
     * Non-tablets get -1 without any dimension lookup, and tablets get the fixed width from
     * getFixedDialogWidth.
     */
    public static int getTabletDialogWidth(Context context) {
        if (!context.getResources().getBoolean(androidx.mediarouter.R.bool.is_tablet)) {
            return -1;
        }
        return getFixedDialogWidth(context);
    }

    /**
     * Reads only the tablet flag and never the width, so the result is -1 or -2.
     */
    public static int getDialogWidthStatus(Context context) {
        if (!context.getResources().getBoolean(androidx.mediarouter.R.bool.is_tablet)) {
            return -1;
        }
        return -2;
    }

    /**
     * Both lists become sets, so order and repeats are ignored: [a, a, b] equals [b, a].
     */
    public static <E> boolean hasSameElements(List<E> list, List<E> list2) {
        return new HashSet(list).equals(new HashSet(list2));
    }

    /**
     * Returns the elements of list2 that are absent from list, so list [a] and list2 [a, b] give
     * {b}.
     */
    public static <E> Set<E> missingFrom(List<E> list, List<E> list2) {
        HashSet hashSet = new HashSet(list2);
        hashSet.removeAll(list);
        return hashSet;
    }

    /**
     * Returns the elements of list that are absent from list2, the reverse of missingFrom.
     */
    public static <E> Set<E> minus(List<E> list, List<E> list2) {
        HashSet hashSet = new HashSet(list);
        hashSet.removeAll(list2);
        return hashSet;
    }

    /**
     * If two visible rows hold equal items, the later row's Rect replaces the earlier one in the
     * map.
     */
    public static <E> HashMap<E, Rect> captureListRects(ListView listView, ArrayAdapter<E> arrayAdapter) {
        HashMap<E, Rect> hashMap = new HashMap<>();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        for (int i = 0; i < listView.getChildCount(); i++) {
            // Child index i maps to adapter position firstVisiblePosition + i, so with first
            // visible row 10, child 2 reads item 12.
            E item = arrayAdapter.getItem(firstVisiblePosition + i);
            View childAt = listView.getChildAt(i);
            hashMap.put(item, new Rect(childAt.getLeft(), childAt.getTop(), childAt.getRight(), childAt.getBottom()));
        }
        return hashMap;
    }

    public static <E> HashMap<E, BitmapDrawable> captureListBitmaps(Context context, ListView listView, ArrayAdapter<E> arrayAdapter) {
        HashMap<E, BitmapDrawable> hashMap = new HashMap<>();
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        for (int i = 0; i < listView.getChildCount(); i++) {
            hashMap.put(arrayAdapter.getItem(firstVisiblePosition + i), captureViewBitmap(context, listView.getChildAt(i)));
        }
        return hashMap;
    }

    /**
     * Draws the view at its current size, so it must already be laid out, because
     * Bitmap.createBitmap rejects a zero width or height.
     */
    private static BitmapDrawable captureViewBitmap(Context context, View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        return new BitmapDrawable(context.getResources(), createBitmap);
    }
}
