/*
 * Finds the TextView in a Toolbar that shows one of two pieces of text read from the toolbar. Both
 * public methods fetch that text and scan the toolbar's direct children for a TextView whose text
 * equals it, returning the first match or null.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

public class premain {
    public static TextView findTitleView(Toolbar toolbar) {
        return findTextViewWithText(toolbar, toolbar.LocationPuck3DCreator());
    }

    public static TextView findSubtitleView(Toolbar toolbar_) {
        return findTextViewWithText(toolbar_, toolbar_.ClassifierNamePolicySHORT());
    }

    private static TextView findTextViewWithText(Toolbar toolbar, CharSequence text) {
        int i = 0;
        // Only direct children are checked, so a TextView nested inside a child layout is never
        // found.
        while (i < toolbar.getChildCount()) {
            int i2 = i + 1;
            View v = toolbar.getChildAt(i);
            TextView result = null;
            if ((v instanceof TextView)) {
                result = (TextView) v;
                // TextUtils.equals compares the text contents, so a matching span-styled or plain
                // text both count.
                if (TextUtils.equals(result.getText(), text)) {
                    return result;
                }
            }
            i = i2;
        }

        return null;
    }
}
