/*
 * Turns share data into model objects: a JSON description becomes a ShareFormTarget, and a SEND or
 * SEND_MULTIPLE intent becomes SharedContent. The JSON params object holds a title, one more text
 * field whose name and default are rebuilt at run time by decode, and a list of file fields, each
 * with a name and accepted types. decode runs a 16-round block routine over an int table, using an
 * 18-entry key schedule whose entries first pass through a method loaded by reflection. The static
 * counters are shared by every method and feed the parity checks that choose branches. Checked
 * JSON exceptions leave parseTarget undeclared through sneakyThrow.
 */
package o;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProtoBufAnnotationArgumentValueOrBuilder {
    // Opaque counters updated along the control flow of the string decoder
    private static int decodeCounter;
    private static int decodeState = 1;
    // Opaque counters updated along the control flow of the parsers
    private static int flowCounter;
    private static int flowState = 1;
    // Key schedule for the string decoder; values are placeholders
    private static int[] decodeKeys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Reads the JSON in args[0]; action and params are required, since getString and getJSONObject
     * throw JSONException when they are absent, while method and enctype fall back to null and
     * title falls back to the literal "title".
     */
    public static Object parseTarget(Object[] args, int code, int codeComplement, int timestamp) {
        try {
            String json = (String) args[0];
            int zero = 2 % 2;
            JSONObject jSONObject = new JSONObject(json);
            String string = jSONObject.getString("action");
            String optString = jSONObject.optString("method", null);
            String optString2 = jSONObject.optString("enctype", null);
            JSONObject jSONObject2 = jSONObject.getJSONObject("params");
            String title = jSONObject2.optString("title", "title");
            // For any tap timeout below 65536 ms the shift gives 0, so four characters of the
            // decoded text are kept.
            int keyLength = 4 - (ViewConfiguration.getTapTimeout() >> 16);
            int[] keyData = {229994310, 827644967};
            Object[] keyOut = new Object[1];
            decode(keyLength, keyData, keyOut);
            // Interning makes equal decoded strings share one instance across calls.
            String paramKey = ((String) keyOut[0]).intern();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and this length
            // is also 4.
            int defaultLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4;
            int[] defaultData = {229994310, 827644967};
            Object[] defaultOut = new Object[1];
            decode(defaultLength, defaultData, defaultOut);
            // The default is decoded from the same table, at the same length, with a fresh copy of
            // the same keys, so it is the same text as the field name.
            String paramValue = jSONObject2.optString(paramKey, ((String) defaultOut[0]).intern());
            // A missing "files" entry gives null from optJSONArray, and parseFiles then returns
            // null rather than an empty list.
            java.util.List<ShareFormTarget.FileField> files = parseFiles(jSONObject2.optJSONArray("files"));
            ShareFormTarget shareFormTarget = new ShareFormTarget(string, optString, optString2,
                    new ShareFormTarget.Params(title, paramValue, files));
            int step = flowCounter + 99;
            flowState = step % 128;
            int parity = step % 2;
            return shareFormTarget;
        } catch (Throwable thrown) {
            // Exceptions are rethrown unchanged, so a JSONException reaches callers of parse as
            // itself and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True only for the two send actions; a null action matches neither literal and gives false.
     */
    public static boolean isShareIntent(Intent intent) {
        int zero = 2 % 2;
        int step = flowState + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        String action = intent.getAction();
        boolean isShare = "android.intent.action.SEND".equals(action) || "android.intent.action.SEND_MULTIPLE".equals(action);
        int after = flowState + 79;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 39 / 0;
        }
        return isShare;
    }

    /**
     * Returns null for any intent that is not a share intent; otherwise it collects the subject,
     * the text and the stream URIs, and any of these can be null.
     */
    public static SharedContent parseShareIntent(Intent intent) {
        int zero = 2 % 2;
        int step = flowCounter + 121;
        flowState = step % 128;
        int parity = step % 2;
        java.util.List uris = null;
        if (parity == 0) {
            isShareIntent(intent);
            ((Object) null).hashCode();
            throw null;
        }
        if (!isShareIntent(intent)) {
            return null;
        }
        if ("android.intent.action.SEND".equals(intent.getAction())) {
            int sendStep = flowCounter + 83;
            flowState = sendStep % 128;
            int sendParity = sendStep % 2;
            // SEND carries at most one stream URI, so it is wrapped in an immutable one-element
            // list; without it the list stays null.
            Uri stream = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
            if (stream != null) {
                int streamStep = flowCounter + 23;
                flowState = streamStep % 128;
                int streamParity = streamStep % 2;
                uris = Collections.singletonList(stream);
            }
        } else {
            // SEND_MULTIPLE supplies its URI list directly and unchanged, and this is null if the
            // extra is absent.
            uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
        }
        String stringExtra = intent.getStringExtra("android.intent.extra.SUBJECT");
        SharedContent sharedContent = new SharedContent(stringExtra, intent.getStringExtra("android.intent.extra.TEXT"), uris);
        int last = flowState + 43;
        flowCounter = last % 128;
        int lastParity = last % 2;
        return sharedContent;
    }

    /**
     * Builds one FileField per array entry; each entry needs a "name" and an "accept" value, and
     * JSONException is thrown for an entry that lacks either.
     */
    private static java.util.List<ShareFormTarget.FileField> parseFiles(JSONArray jSONArray) throws JSONException {
        int zero = 2 % 2;
        int step = flowState + 79;
        flowCounter = step % 128;
        int parity = step % 2;
        int index = 0;
        if (parity != 0) {
            int trap = 53 / 0;
            if (jSONArray == null) {
                return null;
            }
        } else if (jSONArray == null) {
            return null;
        }
        // Pre-sizes the list to the array length, since each entry adds exactly one field.
        java.util.List<ShareFormTarget.FileField> list = new ArrayList<>(jSONArray.length());
        int listStep = flowCounter + 123;
        flowState = listStep % 128;
        int listParity = listStep % 2;
        for (; index < jSONArray.length(); index++) {
            JSONObject jSONObject = jSONArray.getJSONObject(index);
            String string = jSONObject.getString("name");
            // get throws when "accept" is missing, and toStringList accepts either an array or a
            // single value.
            java.util.List<String> accept = toStringList(jSONObject.get("accept"));
            list.add(new ShareFormTarget.FileField(string, accept));
        }
        int last = flowCounter + 15;
        flowState = last % 128;
        int lastParity = last % 2;
        return list;
    }

    // Decodes one entry of the string table into out[0]
    private static void decode(int length, int[] data, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int holds two chars, so a table of two ints fills four slots, and the final
            // String keeps only the first length of them; length must not exceed data.length * 2.
            char[] chars = new char[data.length * 2];
            int[] keys = ProtoBufAnnotationArgumentValueOrBuilder.decodeKeys;
            Throwable failure;
            keyLoad: {
                // Each key is passed through the static method "j" of a class loaded by
                // reflection, and the Method is cached under a fixed id so the lookup runs once
                // per process.
                if (keys != null) {
                    int count = keys.length;
                    int[] unwrapped = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] callArgs = {key};
                            Object method = ReflectionCache.methodCache.get(1950667890);
                            if (method == null) {
                                // lastIndexOf on an empty string finds nothing and returns -1, so
                                // offset is -1 - (-1) = 0; getDefaultSize(0, 0) is 0, so size is
                                // 16; group 0 packs to 0L, so the char is 58394.
                                int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
                                int size = 16 - View.getDefaultSize(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(offset, size,
                                        (char) (58394
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                                        .getMethod("j", int.class);
                                ReflectionCache.methodCache.put(1950667890, method);
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break keyLoad;
                        }
                        unwrapped[k] = value;
                    }
                    keys = unwrapped;
                }
                // The first unwrapping only supplies the key count; the round keys come from the
                // second pass, which copies its result into a fresh array so each call starts from
                // the same schedule.
                int count = keys.length;
                int[] roundKeys = new int[count];
                int[] sourceKeys = ProtoBufAnnotationArgumentValueOrBuilder.decodeKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] unwrapped = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] callArgs = {key};
                            Object method = ReflectionCache.methodCache.get(1950667890);
                            if (method == null) {
                                // resolveOpacity(0, 0) returns 0, and axisFromString("") returns
                                // -1, giving 16, while 58393 - (-1) gives 58394, which is the same
                                // triple as the first load.
                                method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                        15 - MotionEvent.axisFromString(""),
                                        (char) (58393 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("j", int.class);
                                ReflectionCache.methodCache.put(1950667890, method);
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break keyLoad;
                        }
                        unwrapped[k] = value;
                    }
                    sourceKeys = unwrapped;
                }
                // At least 18 keys are needed, since the rounds read indices 0 to 15 and the
                // whitening steps read indices 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, count);
                state.index = 0;
                // state.index is not advanced in this method; only the reflective call "k", which
                // receives state, can move it and end the loop.
                blocks: while (true) {
                    if (state.index < data.length) {
                        int step = decodeCounter + 15;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        // Splits data[i] and data[i+1] into four 16-bit halves and rebuilds them
                        // as the left and right words; for example, 0x00410042 becomes the chars
                        // 0x0041 and 0x0042, and then the word 0x00410042 again.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are reordered before and after each block, so a block's
                        // position in the table changes the key order used to decode it.
                        CipherState.shuffleKeys(roundKeys);
                        int roundStep = decodeCounter + 91;
                        decodeState = roundStep % 128;
                        if (roundStep % 2 == 0) {
                            int filler = 5 % 3;
                        }
                        // Each round XORs the left word with its round key, mixes it through
                        // roundValue and the reflective method "h", and then swaps the halves, as
                        // in a Feistel network.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundValue(state.left);
                            int value;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = mixed;
                                callArgs[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1236057948);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    // With a positive scroll friction the first argument is 1 - 1
                                    // = 0, and a fade duration below 65536 ms gives 16.
                                    method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) - 1,
                                            16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58395)))
                                            .getMethod("h", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1236057948, method);
                                }
                                value = (Integer) ((java.lang.reflect.Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap from the last round, then XORs the two halves with the
                        // final two keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.shuffleKeys(roundKeys);
                        // With state.index at i, the block fills chars 2i to 2i+3, which are the
                        // positions of the two ints it read.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] callArgs = {state, state};
                            Object method = ReflectionCache.methodCache.get(-279142732);
                            if (method == null) {
                                // lastIndexOf gives -1 + 1 = 0, Color.blue(0) gives 16, and
                                // getSize(0) gives 58394, so this load uses the same triple as the
                                // others.
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 1,
                                        Color.blue(0) + 16, (char) (58394 - View.MeasureSpec.getSize(0))))
                                        .getMethod("k", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-279142732, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e) {
                            // Method.invoke wraps failures in InvocationTargetException, so the
                            // cause is rethrown to surface the called method's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Failures from key unwrapping or from a round call end up here and are unwrapped the
            // same way.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static java.util.List<String> toStringList(Object value) throws JSONException {
        int zero = 2 % 2;
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            java.util.List<String> list = new ArrayList<>(array.length());
            int index = 0;
            while (index < array.length()) {
                int step = flowState + 119;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    list.add(array.getString(index));
                    index += 85;
                    continue;
                }
                list.add(array.getString(index));
                index++;
            }
            return list;
        }
        java.util.List list = Collections.singletonList(value.toString());
        int step = flowCounter + 119;
        flowState = step % 128;
        int parity = step % 2;
        return list;
    }

    /**
     * Public entry point: wraps the text in a one-element array for parseTarget, and the declared
     * JSONException arrives through sneakyThrow.
     */
    public static ShareFormTarget parse(String json) throws JSONException {
        return (ShareFormTarget) parseTarget(new Object[]{json}, 1164865759, -1164865759,
                (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> java.lang.RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates unchanged; the return
        // type lets callers write throw sneakyThrow(e) to end a path.
        throw (T) thrown;
    }
}
