/*
 * Prints log messages to standard output, filtered by a numeric level held per instance. Each
 * logging method compares that level with its own threshold and, when it passes, hands a tag and
 * the message to print, which writes one line. Every method also moves two static counters modulo
 * 128, so all instances share that state. The two-argument error builds its middle text at run
 * time through decodeString, which drives three reflectively found static methods over a
 * DecodeState and hands its output back through a one-element array. Any failure there escapes
 * unchecked through sneakyThrow.
 */
package com.newrelic.agent.android.logging;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public class ConsoleAgentLog implements AgentLog {
    /**
     * decodeBias and decodeIndex are moved only inside decodeString, by adding a constant and
     * reducing modulo 128.
     */
    private static int decodeBias = 1;
    private static int decodeIndex;
    /**
     * maskChar, maskLong and maskInt are each XORed with the same 64-bit constant in decodeString
     * and folded into every output character. No method here reassigns them.
     */
    private static char maskChar = '\u9d22';
    private static long maskLong = -6587518122132465946L;
    private static int flowState = 1;
    private static int maskInt = -1360618206;

    /**
     * Starts at 3, so by default info, warn and error print, while verbose, debug and audit are
     * dropped. Higher values admit more levels, except audit.
     */
    private int level = 3;

    /**
     * stateCounter and flowState start at 0 and 1 and only ever take a sum of non-negative values
     * modulo 128, so they stay within 0 to 127.
     */
    private static int stateCounter;

    @Override
    public void audit(String message) {
        int i = 2 % 2;
        int counter = stateCounter;
        int next = counter + 111;
        flowState = next % 128;
        int parity = next % 2;
        // Audit is the one level matched exactly, so any level above 6 suppresses it.
        if (level == 6) {
            counter += 23;
            flowState = counter % 128;
            int counterParity = counter % 2;
            print("AUDIT", message);
        }
    }

    @Override
    public void debug(String message) {
        int i = 2 % 2;
        if (level >= 5) {
            int next = stateCounter + 13;
            flowState = next % 128;
            int parity = next % 2;
            print("DEBUG", message);
        }
        int next = stateCounter + 59;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void verbose(String message) {
        int i = 2 % 2;
        int next = stateCounter + 43;
        int wrapped = next % 128;
        flowState = wrapped;
        // Both branches test the same threshold, so the counter's parity never changes which
        // messages print.
        if (next % 2 == 0 ? level >= 4 : level >= 4) {
            wrapped += 27;
            stateCounter = wrapped % 128;
            int parity = wrapped % 2;
            print("VERBOSE", message);
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        int after = flowState + 123;
        stateCounter = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void info(String message) {
        int i = 2 % 2;
        if (level >= 3) {
            int next = flowState + 65;
            stateCounter = next % 128;
            int parity = next % 2;
            print("INFO", message);
        }
        int next = stateCounter + 61;
        flowState = next % 128;
        int parity = next % 2;
    }

    @Override
    public void warn(String message) {
        int i = 2 % 2;
        int counter = flowState;
        int next = counter + 63;
        stateCounter = next % 128;
        // As in verbose, both branches apply the same threshold of 2.
        if (next % 2 != 0 ? level >= 2 : level >= 2) {
            counter += 21;
            stateCounter = counter % 128;
            int parity = counter % 2;
            print("WARN", message);
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        int after = stateCounter + 105;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void error(String message, Throwable throwable) {
        int i = 2 % 2;
        int next = flowState + 29;
        stateCounter = next % 128;
        int parity = next % 2;
        // A null throwable raises NullPointerException on the next line whenever the level is 1 or
        // more. A null result from getMessage is simply concatenated as the text null.
        if (level >= 1) {
            String throwableMessage = throwable.getMessage();
            // key, seed, encoded, offset and table feed decodeString. encoded has one entry, so
            // the decoded text is exactly one character long.
            char key = (char) (View.resolveSizeAndState(0, 0, 0) + 27804);
            char[] seed = {'\u2895', '\u5154', '\u9c61', '\u746c'};
            char[] encoded = {'\ue20c'};
            int offset = 1632719912 + View.MeasureSpec.makeMeasureSpec(0, 0);
            char[] table = {'\u0bc4', '\u243e', '\u3d8b', '\u31b8'};
            Object[] result = new Object[1];
            decodeString(key, seed, encoded, offset, table, result);
            // The decoded character sits between the caller's message and the throwable's message.
            // intern returns the pooled copy of it.
            print("ERROR", message + ((String) result[0]).intern() + throwableMessage);
        }
        int after = stateCounter + 85;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void error(String message) {
        int i = 2 % 2;
        int next = stateCounter + 77;
        int wrapped = next % 128;
        flowState = wrapped;
        int parity = next % 2;
        // A level of 0 or below fails this test, which silences error and, with it, every other
        // method.
        if (level >= 1) {
            wrapped += 31;
            stateCounter = wrapped % 128;
            int wrappedParity = wrapped % 2;
            print("ERROR", message);
            if (wrappedParity != 0) {
                throw null;
            }
        }
    }

    private static void print(String tag, String message) {
        int i = 2 % 2;
        // Writes one line per call, tag first in brackets, then a fixed bracketed marker, then the
        // message. Concatenation turns a null message into the text null.
        System.out.println("[" + tag + "][newrelic] " + message);
        int next = flowState + 53;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 51 / 0;
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char key, char[] seed, char[] encoded, int offset, char[] table, Object[] result) {
        // The outer try catches every throwable, including checked ones from reflection, and
        // passes it to sneakyThrow, so the method needs no throws clause.
        try {
            int i = 2 % 2;
            DecodeState decodeState = new DecodeState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Working copies leave the caller's arrays unchanged. Then the first seed entry is
            // XORed with key and the third table entry grows by the low 16 bits of offset. seed
            // needs at least four entries, since it is indexed by index % 4.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            // The same DecodeState object goes to all three reflected methods. The loop reads its
            // index as the position and, after the third call, its mask.
            decodeState.index = 0;
            while (decodeState.index < encodedLength) {
                int next = decodeBias + 5;
                decodeIndex = next % 128;
                int parity = next % 2;
                Throwable failure;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] args = {decodeState};
                        // Each Method is looked up once and stored in ReflectionCache.cache under
                        // a fixed integer key. Later iterations and calls reuse it whenever get
                        // returns non-null.
                        Object firstMethod = ReflectionCache.cache.get(669766855);
                        if (firstMethod == null) {
                            firstMethod = ((Class) ReflectionCache.lookupClass(Color.blue(0), TextUtils.indexOf("", '0') + 17,
                                    (char) (58394 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                    .getMethod("n", Object.class);
                            ReflectionCache.cache.put(669766855, firstMethod);
                        }
                        // first indexes tableCopy and second indexes both copies, so both must
                        // fall within the array lengths. Otherwise an
                        // ArrayIndexOutOfBoundsException leaves through the outer catch.
                        first = (Integer) ((Method) firstMethod).invoke(null, args);
                        Object[] secondArgs = {decodeState};
                        Object secondMethod = ReflectionCache.cache.get(247065029);
                        if (secondMethod == null) {
                            int trimmedLength = TextUtils.getTrimmedLength("");
                            float pointLength = PointF.length(0.0F, 0.0F);
                            secondMethod = ((Class) ReflectionCache.lookupClass(trimmedLength,
                                    16 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 58394)))
                                    .getMethod("l", Object.class);
                            ReflectionCache.cache.put(247065029, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int seedMix = seedCopy[decodeState.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = seedMix;
                        args[0] = decodeState;
                        Object updateMethod = ReflectionCache.cache.get(1739122216);
                        if (updateMethod == null) {
                            updateMethod = ((Class) ReflectionCache.lookupClass(TextUtils.indexOf("", '0') + 1,
                                    TextUtils.indexOf("", '0', 0, 0) + 17,
                                    (char) (58394 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                    .getMethod("o", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(1739122216, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int secondMix = seedCopy[second] * 32718;
                    char secondTableChar = tableCopy[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondMix;
                        Object mixMethod = ReflectionCache.cache.get(-194286794);
                        if (mixMethod == null) {
                            mixMethod = ((Class) ReflectionCache.lookupClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                    16 - TextUtils.getOffsetBefore("", 0),
                                    (char) (58394 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                    .getMethod("m", int.class, int.class);
                            ReflectionCache.cache.put(-194286794, mixMethod);
                        }
                        mixed = (Character) ((Method) mixMethod).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The mixed char replaces the table entry at second, and the state's mask
                    // replaces the seed entry there, so each step alters the inputs of the next.
                    tableCopy[second] = mixed;
                    seedCopy[second] = decodeState.mask;
                    int position = decodeState.index;
                    char encodedChar = encoded[decodeState.index];
                    // Each output char is the updated seed entry XORed with the encoded char and
                    // with three values derived from the mask fields, then cut to 16 bits by the
                    // char cast.
                    decoded[position] = (char) (int) (seedCopy[second] ^ encodedChar ^ (maskLong ^ 0x952c52a0aee69d22L)
                            ^ (int) (maskInt ^ 0x952c52a0aee69d22L)
                            ^ (char) (int) (maskChar ^ 0x952c52a0aee69d22L));
                    decodeState.index++;
                    // continue skips the failure handling that follows the labeled block.
                    continue;
                }
                // Method.invoke wraps an exception thrown by the target as the cause of an
                // InvocationTargetException. So the cause is thrown when present, and the failure
                // itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String text = new String(decoded);
            int end = decodeBias + 83;
            decodeIndex = end % 128;
            if (end % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The text leaves through the array slot because the method returns void. Callers read
            // result[0] after the call.
            result[0] = text;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void setLevel(int level) {
        int i = 2 % 2;
        int next = flowState + 125;
        int wrapped = stateCounter = next % 128;
        int parity = next % 2;
        // Any int is stored unchecked. For example, 0 silences everything, and 7 enables every
        // method except audit, which needs exactly 6.
        this.level = level;
        int after = wrapped + 79;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public int getLevel() {
        int i = 2 % 2;
        int counter = stateCounter;
        int next = counter + 109;
        flowState = next % 128;
        int parity = next % 2;
        // The value returned is whatever setLevel last stored, or 3 if it was never called.
        int level = this.level;
        int after = counter + 67;
        flowState = after % 128;
        int afterParity = after % 2;
        return level;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable,
        // checked or not, propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), which the compiler treats as ending the path.
        throw (T) thrown;
    }
}
