/*
 * Static helpers that assign EditorInfo.contentMimeTypes directly and build an
 * AccessibilityNodeInfo.TouchDelegateInfo from a map.
 */
package o;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

public final class InputContentHelper {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    /**
     * The raw map goes straight to the TouchDelegateInfo constructor, which exists only from
     * Android API level 29.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
