/*
 * Wraps an Intent returned from an authorization flow and decides whether it is a usable result.
 * The constructor fixes resultState from whether the intent carries data, and isValidResult()
 * combines that state with a request-code check.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

class BeanDeserializer1 {
    private static final String TAG = "AuthorizeResult";
    /**
     * Always -100 here, which isValidResult treats as matching any request code.
     */
    private final int expectedRequestCode;
    private final Intent intent;
    private final int resultState;

    public BeanDeserializer1(Intent intent) {
        this.intent = intent;
        this.expectedRequestCode = -100;
        // -1 when the intent carries data, 0 otherwise
        this.resultState = getData() != null ? -1 : 0;
    }

    /**
     * Trace of the three cases. An intent with data gives resultState -1, so it returns true for
     * any i. A null intent gives resultState 0 and hasNullData false, so it logs and returns
     * false. An intent without data gives hasNullData true, so it returns true.
     */
    public boolean isValidResult(int i) {
        int i2;
        boolean z = this.expectedRequestCode == -100 || this.expectedRequestCode == i;
        if (!hasNullData() && this.resultState != -1) {
            i2 = 0;
        } else {
            i2 = 1;
        }
        if (z && i2 != 0) {
            return true;
        }
        Log.d(TAG, "Result is invalid: Either the received Intent is null or the Request Code doesn't match the expected one.");
        return false;
    }

    public boolean hasNullData() {
        return this.resultState == 0 && this.intent != null && getData() == null;
    }

    /**
     * Returns null for a missing intent instead of throwing, which lets the constructor run with a
     * null intent.
     */
    public Uri getData() {
        Intent intent = this.intent;
        if (intent == null) {
            return null;
        }
        return intent.getData();
    }
}
