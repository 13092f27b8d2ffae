/*
 * Reads one font object from a chooseDropTarget into a GridLayoutManager holding family, name,
 * style and ascent. The method calls cancel() first, loops while
 * INotificationSideChannel$Default() reports more entries, and matches each key against FONT_KEYS
 * by index. It calls valueOf() once the loop ends and then builds the result.
 */
package o;

import java.io.IOException;

class startGestureDetection
{
    /**
     * The index returned for a key is its position in this list (0 family, 1 name, 2 style, 3
     * ascent), and the nested checks below depend on that order.
     */
    private static final chooseDropTarget.cancelAll FONT_KEYS;
    
    static {
        FONT_KEYS = chooseDropTarget.cancelAll.cancelAll("fFamily", "fName", "fStyle", "ascent");
    }
    
    static GridLayoutManager values(final chooseDropTarget chooseDropTarget) throws IOException {
        chooseDropTarget.cancel();
        // A field missing from the input stays null, and a missing ascent stays 0.0f. If a key
        // repeats, the later value overwrites the earlier one.
        String family = null;
        String style = null;
        String name = null;
        float ascent = 0.0f;
        while (chooseDropTarget.INotificationSideChannel$Default()) {
            final int index = chooseDropTarget.cancel(startGestureDetection.FONT_KEYS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // For a key outside the four names, these two calls run, nothing is
                            // stored and the loop moves on.
                            chooseDropTarget.INotificationSideChannel$_Parcel();
                            chooseDropTarget.onTransact();
                            continue;
                        }
                        // The numeric value from asBinder() is cast to float before it is stored.
                        ascent = (float)chooseDropTarget.asBinder();
                    }
                    else {
                        style = chooseDropTarget._access$000();
                    }
                }
                else {
                    name = chooseDropTarget._access$000();
                }
            }
            else {
                family = chooseDropTarget._access$000();
            }
        }
        // Runs once after the last entry, pairing with the cancel() call made before the loop.
        chooseDropTarget.valueOf();
        return new GridLayoutManager(family, name, style, ascent);
    }
}
