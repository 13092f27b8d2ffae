/*
 * Builds and caches a user-agent string made of the app name and version, then the Android
 * release, manufacturer, device, brand and model, then a bracketed locale list. buildUserAgent
 * reads the label and version from the package manager once, under double-checked locking on lock,
 * and stores the result in userAgent for all later calls. If that lookup hits a
 * NullPointerException, a fixed name is used and decode supplies the version. decode also supplies
 * the separator placed before the locale list. decode maps the static encodedChars table through
 * reflectively loaded methods, then applies optional rotation, reversal and shift steps, while the
 * static counters flowState and flowSeed are rewritten and their parity picks branches.
 */
package app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;

public class UserAgentProvider {
    /**
     * Counters shared by every call of decode; each update adds a constant and keeps the result
     * mod 128, so both stay in 0..127.
     */
    private static int flowState = 0;
    private static int flowSeed = 1;
    /**
     * Source characters for decode; every call maps the whole array, then copies the slice named
     * by params[0] and params[1].
     */
    private static char[] encodedChars = {'\u09b5', '\u09ec', '\u09f1', '\u09f1', '\u09f2', '\u09f3', '\u09ee', '\u0993'};
    /**
     * Cached result, null until the first buildUserAgent completes, and written only inside the
     * synchronized block.
     */
    private String userAgent;
    /**
     * Monitor guarding the one-time build so concurrent first callers compute the string only
     * once.
     */
    private final Object lock = new Object();
    private final Context context;

    /**
     * The context is kept for the package name, package info and label lookups made in
     * buildUserAgent.
     */
    @Inject
    public UserAgentProvider(Context context) {
        this.context = context;
    }

    public String buildUserAgent() {
        // The outer null test skips locking once the string exists; the inner test stops a thread
        // that waited on lock from building it a second time.
        if (this.userAgent == null) {
            synchronized (this.lock) {
                if (this.userAgent == null) {
                    String versionName;
                    String appName;
                    try {
                        // The version comes from package info fetched with flags 0, and the name
                        // from the application label, e.g. label "Foo" and version "1.2" give
                        // "Foo/1.2 (Android ...)".
                        ApplicationInfo applicationInfo = this.context.getApplicationInfo();
                        versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
                        appName = this.context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                    } catch (PackageManager.NameNotFoundException e) {
                        // A package that cannot be found is treated as unrecoverable and rethrown
                        // as IllegalStateException naming the package.
                        throw new IllegalStateException("Package name unknown: " + this.context.getPackageName(), e);
                    } catch (NullPointerException e2) {
                        // Any failure while building the fallback version ends as
                        // IllegalMonitorStateException with no cause attached.
                        try {
                            appName = "Acme (unknown)";
                            Object[] result = new Object[1];
                            // Mask of seven flags, reverse on, offset 0, length 7, shift 0,
                            // rotation 3: takes the first seven mapped characters, runs the masked
                            // pass, rotates by 3 and reverses; the result is interned.
                            decode(new byte[]{(byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 1, (byte) 0, (byte) 1}, true, new int[]{0, 7, 0, 3}, result);
                            versionName = ((String) result[0]).intern();
                        } catch (Throwable th) {
                            throw new IllegalMonitorStateException();
                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    // Placeholders are filled in order: name, version, Build.VERSION.RELEASE,
                    // MANUFACTURER, DEVICE, BRAND, MODEL.
                    builder.append(String.format("%s/%s (Android %s; %s %s / %s %s)", new Object[]{appName, versionName, Build.VERSION.RELEASE, Build.MANUFACTURER, Build.DEVICE, Build.BRAND, Build.MODEL}));
                    // Holds key=value entries; appending the list uses its toString, giving square
                    // brackets with comma separators, e.g. [locale=en_US].
                    List arrayList = new ArrayList();
                    arrayList.add("locale=" + Locale.getDefault());
                    // Always true here because one entry was just added, so the separator and list
                    // are always appended.
                    if (arrayList.size() > 0) {
                        Object[] result = new Object[1];
                        // Offset 7, length 1 takes the last of the eight mapped characters; mask
                        // {0} sends it through method t, and shift 6 then lowers its code by 6.
                        decode(new byte[]{(byte) 0}, false, new int[]{7, 1, 6, 1}, result);
                        builder.append(((String) result[0]).intern());
                        builder.append(arrayList);
                    }
                    // Assigned only after the full string is built; later calls return this value
                    // without taking the lock.
                    this.userAgent = builder.toString();
                }
            }
        }
        return this.userAgent;
    }

    // Decodes a slice of encodedChars into out[0], using mapping methods looked up by reflection.
    private static void decode(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            int opaque = 2 % 2;
            // Drives the masked pass and the reverse and shift loops. The masked loop never
            // increments index itself, so it relies on the reflected method p to advance it.
            IndexHolder cursor = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            Throwable failure;
            // The normal path writes out[0] and returns inside this block; a break with failure
            // set falls through to the rethrow below it.
            decoding: {
                // Maps every character of encodedChars, not only the slice, through method r (int
                // in, Character out). The Method is cached in ReflectionCache.methodCache under an
                // integer key, so loadClass runs only on the first miss.
                if (chars != null) {
                    int flow = flowSeed + 105;
                    flowState = flow % 128;
                    int count;
                    char[] mapped;
                    if (flow % 2 != 0) {
                        count = chars.length;
                        mapped = new char[count];
                    } else {
                        count = chars.length;
                        mapped = new char[count];
                    }
                    for (int index = 0; index < count; index++) {
                        int step = flowSeed + 65;
                        flowState = step % 128;
                        int parity = step % 2;
                        char source = chars[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methodCache.get(1950906218);
                            if (method == null) {
                                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(absoluteGravity,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 16,
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58394)))
                                        .getMethod("r", int.class);
                                ReflectionCache.methodCache.put(1950906218, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                        mapped[index] = value;
                    }
                    chars = mapped;
                }
                // offset plus length must not exceed the mapped array's length of 8, or arraycopy
                // throws; e.g. offset 7 with length 1 takes the final character.
                char[] buffer = new char[length];
                System.arraycopy(chars, offset, buffer, 0, length);
                // Each position is mapped from its own character and the previously decoded one,
                // starting from '\0', so every output depends on the one before it. mask must have
                // at least length entries.
                if (mask != null) {
                    int flow = flowState + 125;
                    flowSeed = flow % 128;
                    int parity = flow % 2;
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int step = flowSeed + 117;
                        flowState = step % 128;
                        // A mask value of 1 selects method q; any other value selects method t.
                        if (step % 2 != 0 ? mask[cursor.index] == 1 : mask[cursor.index] == 1) {
                            int inner = flowSeed + 95;
                            flowState = inner % 128;
                            if (inner % 2 != 0) {
                                int position = cursor.index;
                                char current = buffer[cursor.index];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(-939239366);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                                TextUtils.getOffsetAfter("", 0) + 16,
                                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58394)))
                                                .getMethod("q", int.class, int.class);
                                        ReflectionCache.methodCache.put(-939239366, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decoding;
                                }
                                decoded[position] = value;
                                int trap = 15 / 0;
                            } else {
                                // q receives the current character first and the previous output
                                // second; it shares its cache key with the other q lookup.
                                int position = cursor.index;
                                char current = buffer[cursor.index];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(-939239366);
                                    if (method == null) {
                                        int start = TextUtils.lastIndexOf("", '0', 0) + 1;
                                        int end = TextUtils.indexOf("", "", 0, 0) + 16;
                                        float floatValue = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.loadClass(start, end,
                                                (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)
                                                + 58394))).getMethod("q", int.class, int.class);
                                        ReflectionCache.methodCache.put(-939239366, method);
                                    }
                                    value = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    failure = th;
                                    break decoding;
                                }
                                decoded[position] = value;
                            }
                        } else {
                            // Mask value other than 1: method t receives the same argument pair as
                            // q.
                            int position = cursor.index;
                            char current = buffer[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1723271677);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                            16 - View.resolveSize(0, 0),
                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58394)))
                                            .getMethod("t", int.class, int.class);
                                    ReflectionCache.methodCache.put(1723271677, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            decoded[position] = value;
                            int next = flowState + 73;
                            flowSeed = next % 128;
                            int nextParity = next % 2;
                        }
                        // Chains the output just written into the next position's call.
                        previous = decoded[cursor.index];
                        try {
                            // p receives the cursor as both arguments and is the only thing that
                            // moves cursor.index in this loop.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1367509575);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 1,
                                        15 - android.os.Process.getGidForName(""),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 58394)))
                                        .getMethod("p", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1367509575, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                    }
                    int tail = flowState + 47;
                    flowSeed = tail % 128;
                    if (tail % 2 == 0) {
                        int trap = 2 / 4;
                    }
                    // The decoded characters replace the slice for the rotation, reverse and shift
                    // stages.
                    buffer = decoded;
                }
                if (rotation > 0) {
                    int flow = flowSeed + 97;
                    flowState = flow % 128;
                    if (flow % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(buffer, 0, copy, 0, length);
                        System.arraycopy(copy, 0, buffer, length / rotation, rotation);
                        System.arraycopy(copy, rotation, buffer, 0, length >>> rotation);
                    } else {
                        // Left rotation: the first rotation characters move to the end; e.g.
                        // length 7 and rotation 3 give split 4, turning "ABCDEFG" into "DEFGABC".
                        // rotation must not exceed length.
                        char[] copy = new char[length];
                        System.arraycopy(buffer, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, buffer, split, rotation);
                        System.arraycopy(copy, rotation, buffer, 0, split);
                    }
                }
                // Reverses in place order, e.g. "DEFGABC" becomes "CBAGFED".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = buffer[length - cursor.index - 1];
                        cursor.index++;
                    }
                    buffer = reversed;
                }
                // Subtracts params[2] from every character code, e.g. shift 6 turns 'g' (103) into
                // 'a' (97); codes below zero wrap modulo 65536.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int flow = flowState + 41;
                        flowSeed = flow % 128;
                        int parity = flow % 2;
                        buffer[cursor.index] = (char) (buffer[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(buffer);
                return;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException,
            // so the cause is rethrown when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Because the cast to T is erased, the original throwable, checked or not, propagates
     * unchanged. The RuntimeException return type only lets callers write throw; it never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
