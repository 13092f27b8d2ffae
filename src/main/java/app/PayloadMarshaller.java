/*
 * Serializes a list of PayloadItem objects and one long value into a byte array by placing them in
 * a Bundle and marshalling that Bundle through a Parcel. The key for the list is fixed, while the
 * key for the long is rebuilt on each call by decodeString from the keyChars table. decodeString
 * maps each char through a method found by reflection and cached in ReflectionCache.methods. It
 * then transforms the chars position by position and can rotate them, reverse them and subtract a
 * shift. Static counters are updated along the way and also choose between alternative branches in
 * the rotate and reverse steps.
 */
package app;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PayloadMarshaller {
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int buildCounterA = 1;
    private static int buildCounterB;
    private static char[] keyChars = {'\u09b2'};

    public byte[] buildPayload(List<PayloadItem> items, long value) {
        // putParcelableArrayList needs an ArrayList, which ListConversions.toArrayList supplies
        // from the list.
        ArrayList parcelableArrayList = ListConversions.toArrayList(items);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", parcelableArrayList);
        Object[] decoded = new Object[1];
        // params {0, 1, 0, 1} give offset 0, length 1, shift 0 and rotation 1, and mask {0} sends
        // the single char down the branch that calls t.
        decodeString(new byte[]{0}, true, new int[]{0, 1, 0, 1}, decoded);
        bundle.putLong(((String) decoded[0]).intern(), value);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // marshall() returns the parcel contents as a new array, so recycling the Parcel
        // afterwards does not affect the returned bytes; Parcel.unmarshall can turn them back into
        // a Parcel.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        buildCounterA = (buildCounterB + 13) % 128;
        return bytes;
    }

    // Decodes the obfuscated string described by params and stores it in result[0].
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] result) {
        try {
            IndexHolder cursor = new IndexHolder();
            // params holds offset, length, shift and rotation in that order; offset plus length
            // must fit inside keyChars or the arraycopy below throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            // When keyChars is set, each char is replaced by the result of a static method r(int)
            // on a class loaded through ReflectionCache. The results go into a new array, so
            // keyChars itself is left unchanged.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    char c = source[i];
                    try {
                        Object[] args = {(int) c};
                        // After the first lookup the Method is cached under a fixed integer key,
                        // so the class load and getMethod run only on a cache miss.
                        Object method = ReflectionCache.methods.get(1950906218);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1, ImageFormat.getBitsPerPixel(0) + 17,
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58394)))
                                    .getMethod("r", int.class);
                            ReflectionCache.methods.put(1950906218, method);
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                source = mapped;
            }
            // Copies length chars from the mapped table, starting at offset; with buildPayload's
            // call that is one char from index 0.
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                int counter = decodeCounterA + 89;
                decodeCounterB = counter % 128;
                char[] decoded = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    // mask must have at least length entries. For each position it chooses between
                    // the reflected methods q and t, and both get the current char and the
                    // previous decoded char. previous starts at '\0'.
                    if (mask[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(-939239366);
                            if (method == null) {
                                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                int classIndex = 16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(resolveOpacity, classIndex,
                                        (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 58394)))
                                        .getMethod("q", int.class, int.class);
                                ReflectionCache.methods.put(-939239366, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(1723271677);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                        16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (58394 - (KeyEvent.getMaxKeyCode() >> 16))))
                                        .getMethod("t", int.class, int.class);
                                ReflectionCache.methods.put(1723271677, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // previous takes the decoded output, not the input char, so each output char
                    // depends on the one before it.
                    previous = decoded[cursor.index];
                    try {
                        // Nothing else in this loop changes cursor.index, so the loop ends only
                        // through the call to p, which receives the cursor as both arguments.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1367509575);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    16 - View.combineMeasuredStates(0, 0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58395)))
                                    .getMethod("p", Object.class, Object.class);
                            ReflectionCache.methods.put(-1367509575, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = decoded;
            }
            // A positive rotation moves chars by rotation places. In the branch taken on an even
            // counter, the first rotation chars move to the end: with length 5 and rotation 2,
            // "abcde" becomes "cdeab", and with length 1 the char stays where it is.
            if (rotation > 0) {
                int counter = decodeCounterB + 121;
                decodeCounterA = counter % 128;
                if (counter % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 1, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length / rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length - rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            if (reverse) {
                int counter = decodeCounterB + 11;
                decodeCounterA = counter % 128;
                char[] reversed;
                if (counter % 2 != 0) {
                    reversed = new char[length];
                    cursor.index = 1;
                } else {
                    reversed = new char[length];
                    cursor.index = 0;
                }
                while (cursor.index < length) {
                    int step = decodeCounterB + 25;
                    decodeCounterA = step % 128;
                    int next;
                    if (step % 2 != 0) {
                        reversed[cursor.index] = chars[(length >> cursor.index) % 0];
                        next = cursor.index / 0;
                    } else {
                        // Reads from the mirror position: for length 3, indices 0, 1 and 2 take
                        // chars 2, 1 and 0, so "abc" becomes "cba".
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    cursor.index = next;
                }
                chars = reversed;
            }
            // Subtracts the shift, params[2], from every char; a shift of 0, as in buildPayload's
            // call, skips the loop.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    decodeCounterA = (decodeCounterB + 39) % 128;
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            // The result goes out through the one-element array, not through a return value.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions rethrown from reflection, leaves
            // unwrapped; sneakyThrow always throws, so this throw never receives a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
