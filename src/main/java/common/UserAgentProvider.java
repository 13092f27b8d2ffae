/*
 * Builds a user-agent string once per instance and caches it. The string has the form
 * label/version (Android release; manufacturer device / brand model), followed by a generated
 * segment and a bracketed locale list. The application label comes from an ApplicationInfo fetched
 * by a reflective call; decodeString derives that call's class and method names from the ENCODED
 * byte table. The version name comes from PackageManager. transformChars produces the extra
 * segment by passing each character through reflectively loaded methods held in
 * DynamicClasses.methodCache, and the static counters and seeds are rewritten as side effects.
 */
package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import o.DynamicClasses;
import o.DecodeState;
import javax.inject.Inject;

public class UserAgentProvider {
    /**
     * Source bytes for decodeString; entries 4 and 41 also supply the seed arguments that
     * getUserAgent passes to it.
     */
    public static final byte[] ENCODED = {37, -23, -22, 37, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 43, -55, -8, -4, -5, -2, -6, -27, 3, -14, -7, 29, -45, 0, -17};
    public static final int ENCODING_CONSTANT = 33;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Set by initKey from the static initializer and passed with every character to the reflective
     * "b" method in transformChars.
     */
    private static int key;
    /**
     * seedA starts odd. Every update sets it to an even seedB plus 107, reduced modulo 128, so it
     * stays odd, and decodeString relies on that parity to choose its branch.
     */
    private static int seedA = 1;
    private static int seedB;
    private final Context appContext;
    /**
     * Guards the one-time build in getUserAgent. userAgent is checked again while holding the
     * lock, so concurrent first callers build the string only once.
     */
    private final Object lock = new Object();
    private String userAgent;

    static {
        initKey();
        // seedA is 1 here, so i is 110 and seedB becomes 110. Since i is even, the ternary gives
        // 35 and the guarded statement is skipped.
        int i = seedA + 109;
        seedB = i % 128;
        if ((i % 2 != 0 ? 71 : 35) == 71) {
            int i1 = 25 / 0;
        }
    }

    static void initKey() {
        key = 1828707565;
    }

    @Inject
    public UserAgentProvider(Context context) {
        this.appContext = context;
    }

    public String getUserAgent() {
        // Any Throwable, including checked ones, leaves through sneakyThrow unchanged, so the
        // method needs no throws clause.
        try {
            if (this.userAgent == null) {
                synchronized (this.lock) {
                    if (this.userAgent == null) {
                        String label;
                        String versionName;
                        try {
                            Context context = this.appContext;
                            ApplicationInfo info;
                            // Obtains the ApplicationInfo through a reflective call on the context.
                            try {
                                // Both reflective names come from decodeString, with seeds taken
                                // from ENCODED entries. The first result names the class to load,
                                // the second the method invoked on the context.
                                byte b = (byte) (ENCODED[41] - 1);
                                byte b1 = (byte) ENCODED[41];
                                Object[] classNameOut = new Object[1];
                                decodeString(b, (byte) -b, b1, classNameOut);
                                Class<?> contextClass = Class.forName((String) classNameOut[0]);
                                byte b2 = (byte) -ENCODED[4];
                                byte b3 = (byte) ENCODED[41];
                                Object[] methodNameOut = new Object[1];
                                decodeString(b2, b3, (byte) (b3 + 1), methodNameOut);
                                // Passing null for both the parameter types and the arguments
                                // selects a method with no parameters and calls it with none.
                                info = (ApplicationInfo) contextClass.getMethod((String) methodNameOut[0], null).invoke(context, null);
                            } catch (Throwable th) {
                                // Reflection wraps what the invoked method throws, so the cause is
                                // rethrown when present and the original exception reaches the
                                // handlers below.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // A NameNotFoundException here becomes an IllegalStateException naming
                            // the package. Any NullPointerException in this block instead falls
                            // back to placeholder label and version.
                            versionName = this.appContext.getPackageManager()
                                    .getPackageInfo(this.appContext.getPackageName(), 0).versionName;
                            label = this.appContext.getPackageManager().getApplicationLabel(info).toString();
                        } catch (PackageManager.NameNotFoundException e) {
                            throw new IllegalStateException("Package name unknown: " + this.appContext.getPackageName(), e);
                        } catch (NullPointerException e2) {
                            label = "Example (unknown)";
                            versionName = "unknown";
                        }
                        // With label L, version 1.0, release 13, manufacturer M, device d, brand B
                        // and model X, the prefix reads L/1.0 (Android 13; M d / B X).
                        StringBuilder builder = new StringBuilder();
                        builder.append(String.format("%s/%s (Android %s; %s %s / %s %s)", label, versionName,
                                Build.VERSION.RELEASE, Build.MANUFACTURER, Build.DEVICE, Build.BRAND, Build.MODEL));
                        // The list holds exactly one entry, so the size check always passes. Both
                        // the generated segment and the list, printed as [locale=...], are
                        // appended.
                        ArrayList list = new ArrayList<>();
                        list.add("locale=" + Locale.getDefault());
                        if (list.size() > 0) {
                            // These platform calls reduce to fixed arguments. Any jump tap timeout
                            // below 65536 ms shifts to 0, giving length 1. resolveSizeAndState(0,
                            // 0, 0) returns 0, giving offset 163, and makeMeasureSpec(0, 0) is 0,
                            // giving shift 1.
                            int length = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char[] chars = {'\0'};
                            int offset = 163 - View.resolveSizeAndState(0, 0, 0);
                            int shift = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
                            Object[] decodedOut = new Object[1];
                            transformChars(true, length, chars, offset, shift, decodedOut);
                            // intern returns the pooled instance with equal text, so the appended
                            // characters are the same either way.
                            builder.append(((String) decodedOut[0]).intern());
                            builder.append(list);
                        }
                        this.userAgent = builder.toString();
                    }
                }
            }
            return this.userAgent;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * For each of the length input characters, adds offset and replaces the sum with the result of
     * the reflective b(char, key). The array is then rotated left by shift when shift is positive
     * and reversed when reverse is set. The string is returned through out[0].
     */
    private static void transformChars(boolean reverse, int length, char[] input, int offset, int shift, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            // The loop body never increments state.index itself; it advances only through the
            // reflective d call below, which receives state as both arguments.
            while (state.index < length) {
                // counterA and counterB are rewritten here and in the later loops but never feed
                // into the characters produced.
                int i2 = counterA + 99;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                state.current = input[state.index];
                chars[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = chars[index];
                int charKey = key;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = charKey;
                    args[0] = (int) c;
                    // The Method is looked up by a fixed id in DynamicClasses.methodCache and
                    // loaded only on a cache miss; later calls reuse the cached entry.
                    Object method = DynamicClasses.methodCache.get(512163115);
                    if (method == null) {
                        method = ((Class) DynamicClasses.loadClass(15 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                ViewConfiguration.getLongPressTimeout() >> 16)).getMethod("b", int.class, int.class);
                        DynamicClasses.methodCache.put(512163115, method);
                    }
                    // invoke gets a null target, so "b" has to be static; its boxed result is
                    // unboxed as a Character.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = DynamicClasses.methodCache.get(927211373);
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the first argument is
                        // 16. getMaxVolume returns 1.0, so the char argument is 1 - 1 = 0, and
                        // resolveOpacity(0, 0) returns 0.
                        int i4 = -16777200 - Color.rgb(0, 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) DynamicClasses.loadClass(i4,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                Drawable.resolveOpacity(0, 0))).getMethod("d", Object.class, Object.class);
                        DynamicClasses.methodCache.put(927211373, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Example: abcd with shift 1 becomes bcda, because copy[0..shift) moves to the end and
            // the rest moves to the front. shift must not exceed length, or arraycopy throws; with
            // length 1 and shift 1 the single char stays put.
            if ((shift > 0 ? 90 : 72) != 72) {
                int i2 = counterA + 117;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            if (reverse) {
                int i2 = counterB + 17;
                counterA = i2 % 128;
                int i3 = i2 % 2;
                char[] reversed = new char[length];
                state.index = 0;
                // As in the first loop, state.index advances only through the reflective d call,
                // and reversed[i] takes chars[length - 1 - i].
                while ((state.index < length ? 55 : 26) != 26) {
                    int i5 = counterA + 9;
                    counterB = i5 % 128;
                    int i7 = i5 % 2;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = DynamicClasses.methodCache.get(927211373);
                        if (method == null) {
                            // Thread priorities run from -20 to 19, so adding 20 and shifting
                            // right by 6 gives 0, and the first argument is 16. complexToFloat(0)
                            // is 0 and a short tap timeout shifts to 0, so this lookup passes the
                            // same 16, 0, 0 as the earlier one under the same cache id.
                            int i8 = 16 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) DynamicClasses.loadClass(i8,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    ViewConfiguration.getTapTimeout() >> 16)).getMethod("d", Object.class, Object.class);
                            DynamicClasses.methodCache.put(927211373, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of length bytes. The first byte is the starting value, and each later byte
     * subtracts the next ENCODED entry and 8 from the previous byte, reading ENCODED upward from
     * index + 1.
     */
    private static void decodeString(byte indexSeed, byte valueSeed, short lengthSeed, Object[] out) {
        int i = seedA + 91;
        seedB = i % 128;
        int value;
        byte[] data;
        int length;
        int index;
        byte[] bytes;
        int position;
        prepare: {
            // Because seedA stays odd, i is always even and the second branch runs: value = 103 -
            // 6 * valueSeed, length = 23 - 5 * lengthSeed and index = indexSeed + 4. length must
            // be at least 1, because the first byte is stored before the length check.
            if (i % 2 != 0) {
                value = 94 >> (31 >>> valueSeed);
                data = ENCODED;
                length = lengthSeed * 5 * 115;
                index = indexSeed + 7;
                bytes = new byte[length];
                if ((data == null ? 55 : 51) != 55) {
                    position = 0;
                    break prepare;
                }
            } else {
                value = 103 - valueSeed * 6;
                data = ENCODED;
                length = 23 - lengthSeed * 5;
                index = indexSeed + 4;
                bytes = new byte[length];
                if ((data == null ? 0 : 1) == 1) {
                    position = 0;
                    break prepare;
                }
            }
            int i5 = seedB + 107;
            seedA = i5 % 128;
            int i6 = i5 % 2;
            position = 0;
            value = value + -index - 8;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            position++;
            if (position == length) {
                // String(byte[], int hibyte) turns each byte b into the char (hibyte << 8) | (b &
                // 0xff). With hibyte 0 no charset is involved, and negative bytes become chars 128
                // to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = data[index];
            int i5 = seedA + 55;
            seedB = i5 % 128;
            int i6 = i5 % 2;
            int i7 = seedB + 107;
            seedA = i7 % 128;
            int i8 = i7 % 2;
            value = value + -b - 8;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. Callers write
        // throw sneakyThrow(x) so the compiler sees that path end.
        throw (T) thrown;
    }
}
