/*
 * Gives a view a custom spoken label for its click action. The constructor reads a string
 * resource, decodes it first when it starts with a four-character marker, and wraps the text in an
 * action with id 16, the platform's click action id. When an accessibility service builds the
 * view's node info, that stored action is added to it. The XOR key used for decoding is a static
 * field shared by every instance.
 */
package app;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.nio.charset.StandardCharsets;

class ActionDelegate extends AccessibilityDelegateCompat {

    private static byte xorKey = 73;
    private static int decodeSeed = 1;
    private static int decodeState;
    private final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    public ActionDelegate(Context context, int descriptionRes) {
        Object focusAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS;
        String string = context.getString(descriptionRes);
        // strings with this prefix are stored encoded and decoded here
        if (string.startsWith("*%)'")) {
            // The four marker characters are dropped, and only the rest goes to decode, which
            // hands its text back through the one-element array.
            String encoded = string.substring(4);
            Object[] out = new Object[1];
            decode(encoded, out);
            // Interning makes equal decoded labels share one pooled String instance.
            string = ((String) out[0]).intern();
            int next = decodeSeed + 121;
            decodeState = next % 128;
            int parity = next % 2;
        }
        action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, string);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // Calling super first keeps the default node setup, and the custom action is then added on
        // top of it.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.addAction(action);
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private static void decode(String str, Object[] objArr) {
        // Flag 0 is Base64.DEFAULT, and input that is not valid Base64 makes this call throw
        // IllegalArgumentException.
        byte[] value = Base64.decode(str, 0);
        byte[] bArr = new byte[value.length];
        for (int i = 0; i < value.length; i++) {
            // Byte i of the output comes from byte length-1-i of the input, so decoded bytes [a,
            // b, c] become [c^key, b^key, a^key].
            bArr[i] = (byte) (value[value.length - i - 1] ^ xorKey);
        }
        // Malformed UTF-8 sequences become replacement characters rather than causing an error.
        objArr[0] = new String(bArr, StandardCharsets.UTF_8);
    }
}
