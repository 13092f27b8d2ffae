/*
 * Accessibility delegate that adds one custom action, with id 16 and a label read from a string
 * resource, to a view's node info each time that info is initialized. The label is resolved once
 * in the constructor: when the resource text starts with "(%)", the rest is passed through
 * decodeXor and interned before use.
 */
package app;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.nio.charset.StandardCharsets;

class ClickActionAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {

    private final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;
    private static int counterB = 1;
    private static int counterA = 0;
    /**
     * Key that decodeXor XORs with every byte after the bytes are reversed.
     */
    private static byte byteKeyA = (byte)0x44;

    public ClickActionAccessibilityDelegate(Context context, int labelResId) {
        super();
        Object focusAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS;
        String label = context.getString(labelResId);
        // Only text prefixed with the three characters "(%)" is decoded; any other label is used
        // exactly as the resource gives it.
        if (label.startsWith("(%)")) {
            label = label.substring(3);
            Object[] result = new Object[1];
            decodeXor(label, result);
            label = ((String) result[0]).intern();
            int step = counterA + 117;
            counterB = step % 128;
            int parity = step % 2;
            parity = 2 % 2;
        }
        // 16 is the standard id of the click action, so this label describes what a click does on
        // the view.
        action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label);
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key.
    private static void decodeXor(String encoded, Object[] out)
    {
        byte[] decoded = Base64.decode(encoded, 0x00);
        byte[] reversed = new byte[decoded.length];
        for (int i = 0x00; i < decoded.length; i++) {
            // Position i takes byte length-1-i, so for three decoded bytes reversed[0] is
            // decoded[2] XOR the key and reversed[2] is decoded[0] XOR the key.
            reversed[i] = (((byte) (decoded[decoded.length - i - 0x01] ^ byteKeyA)));
        }
        out[0x00] = new String(reversed, StandardCharsets.UTF_8);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info)
    {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.addAction(action);
    }
}
