/*
 * Draws one glyph from a shared text source and exposes that glyph's metadata through a per-thread
 * state object. drawText renders from the source's text at an offset derived from index,
 * temporarily switching the paint to the source's typeface. Each metadata getter goes through
 * currentState, which fetches or creates the calling thread's ThreadState and passes it, with this
 * glyph's index, to bind on the source's state store before it is read. A volatile int holds two
 * low flag bits and a separate bit 2. toString combines the index and the codepoints with strings
 * produced by decryptString.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import app.DecryptState;

public class GlyphRenderer {
    /**
     * One ThreadState per thread, shared by every instance used on that thread and created lazily
     * by currentState.
     */
    private static final ThreadLocal<ThreadState> threadState;
    private static int decryptCounterOut;
    private static int decryptCounterIn;
    /**
     * Static counters shared by all instances and threads; every update stores a sum modulo 128,
     * so the values stay between 0 and 127.
     */
    private static int branchCounter;
    private static int branchCounterAlt;
    private static char keyChar;
    private static long keyLong;
    private static int keyInt;
    private final TextSource source;
    /**
     * Position of this glyph in source; drawText doubles it for the start offset, and currentState
     * passes it to bind.
     */
    private final int index;
    /**
     * Bits 0 and 1 are read by getFlagBits; bit 2 is set by setFlag4 and setSubpixel and tested by
     * hasFlag4.
     */
    private volatile int flags;

    // Decodes the obfuscated characters in data and stores the resulting string in result[0]
    private static void decryptString(char seed, char[] keyA, char[] data, int shift, char[] keyB, Object[] result) {
        int guard = 2 % 2;
        // state carries the loop index and lastChar between this loop and the reflective helpers,
        // which read and update it.
        DecryptState state = new DecryptState();
        int length = keyA.length;
        char[] workA = new char[length];
        int length1 = keyB.length;
        char[] workB = new char[length1];
        // These are working copies, so the in-place updates below never change the key arrays
        // passed in.
        System.arraycopy(keyA, 0, workA, 0, length);
        System.arraycopy(keyB, 0, workB, 0, length1);
        workA[0] ^= seed;
        workB[2] += (char) shift;
        int length2 = data.length;
        char[] output = new char[length2];
        state.index = 0;
        // Each pass decodes data[state.index] into the same position of output; because the
        // helpers rewrite cells of workA and workB, later chars depend on earlier passes.
        while (state.index < length2) {
            int next = decryptCounterIn + 49;
            decryptCounterOut = next % 128;
            int parity = next % 2;
            Throwable error;
            block: {
                int idxA;
                int idxB;
                try {
                    Object[] args1 = {state};
                    // Each helper Method is resolved once and cached in ReflectionCache.cache
                    // under a fixed int key, so later passes and later calls skip the class
                    // lookup.
                    Object cached = ReflectionCache.cache.get(669766855);
                    if (cached == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        cached = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1), (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)) + 16, (char) ((elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 58393))).getMethod("", Object.class);
                        ReflectionCache.cache.put(669766855, cached);
                    }
                    // idxA and idxB come from the helpers, which compute them from state, and they
                    // choose which cells of workB and workA take part in this step.
                    idxA = (Integer) ((java.lang.reflect.Method) cached).invoke((Object) null, args1);
                    Object[] args2 = {state};
                    Object cachedB = ReflectionCache.cache.get(247065029);
                    if (cachedB == null) {
                        cachedB = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16, (char) (58394 - KeyEvent.getDeadChar(0, 0)))).getMethod("", Object.class);
                        ReflectionCache.cache.put(247065029, cachedB);
                    }
                    idxB = (Integer) ((java.lang.reflect.Method) cachedB).invoke((Object) null, args2);
                } catch (Throwable caught) {
                    error = caught;
                    break block;
                }
                int high = workA[state.index % 4] * 32718;
                char keyChar1 = workB[idxA];
                try {
                    Object[] args1 = new Object[3];
                    args1[2] = (int) keyChar1;
                    args1[1] = high;
                    args1[0] = state;
                    Object cached = ReflectionCache.cache.get(1739122216);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1, 16 - Color.red(0), (char) (58394 - KeyEvent.keyCodeFromString("")))).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.cache.put(1739122216, cached);
                    }
                    ((java.lang.reflect.Method) cached).invoke((Object) null, args1);
                } catch (Throwable caught) {
                    error = caught;
                    break block;
                }
                int highB = workA[idxB] * 32718;
                char keyChar2 = workB[idxA];
                char decoded;
                try {
                    Object[] args1 = new Object[2];
                    args1[1] = (int) keyChar2;
                    args1[0] = highB;
                    Object cached = ReflectionCache.cache.get(-194286794);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(Color.red(0), TextUtils.indexOf("", '0', 0, 0) + 17, (char) (58394 - (ViewConfiguration.getPressedStateDuration() >> 16)))).getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(-194286794, cached);
                    }
                    decoded = (Character) ((java.lang.reflect.Method) cached).invoke((Object) null, args1);
                } catch (Throwable caught) {
                    error = caught;
                    break block;
                }
                // The helper's char replaces workB[idxB] and state.lastChar replaces workA[idxB];
                // that updated workA cell is then XORed with the data char and the three static
                // keys to give the output char.
                workB[idxB] = decoded;
                workA[idxB] = state.lastChar;
                int pos = state.index;
                char cipherChar = data[state.index];
                output[pos] = (char) (workA[idxB] ^ cipherChar ^ (keyLong ^ 0x952c52a0aee69d22L) ^ (int) (keyInt ^ 0x952c52a0aee69d22L) ^ (char) (int) (keyChar ^ 0x952c52a0aee69d22L));
                state.index++;
                continue;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present and the caller sees the helper's exception directly.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(error);
        }
        String s = new String(output);
        int next = decryptCounterIn + 45;
        decryptCounterOut = next % 128;
        int parity = next % 2;
        // The decoded string comes back through result[0], not as a return value.
        result[0] = s;
    }

    GlyphRenderer(TextSource source, int index) {
        this.flags = 0;
        this.source = source;
        this.index = index;
    }

    public void drawText(Canvas canvas, float x, float y, Paint p) {
        int guard = 2 % 2;
        int next = branchCounter + 111;
        branchCounterAlt = next % 128;
        int parity = next % 2;
        // The paint's own typeface is saved and restored after drawing, so the caller's Paint ends
        // up with its original typeface.
        Typeface typeface = this.source.typeface();
        Typeface tmp = p.getTypeface();
        p.setTypeface(typeface);
        int start = this.index;
        // index counts in steps of two chars: index 3 gives start offset 6.
        canvas.drawText(this.source.text(), start * 2, 2, x, y, p);
        p.setTypeface(tmp);
        int after = branchCounterAlt + 9;
        branchCounter = after % 128;
        int parity2 = after % 2;
    }

    private ThreadState currentState() {
        int guard = 2 % 2;
        int next = branchCounter + 113;
        branchCounterAlt = next % 128;
        if (next % 2 != 0) {
            ThreadState state = threadState.get();
            ((Object) null).hashCode();
            throw null;
        }
        ThreadLocal<ThreadState> threadLocal = threadState;
        ThreadState state = threadLocal.get();
        // Created on a thread's first call and then kept in the ThreadLocal, so each thread
        // allocates at most one.
        if (state == null) {
            state = new ThreadState();
            threadLocal.set(state);
        }
        // Binding happens on every call because the same ThreadState object is shared by every
        // glyph on this thread, and the getters read it right after.
        this.source.stateStore().bind(state, this.index);
        int after = branchCounterAlt + 83;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return state;
    }

    public int getIndex() {
        int guard = 2 % 2;
        int next = branchCounter + 123;
        branchCounterAlt = next % 128;
        int parity = next % 2;
        ThreadState state = currentState();
        if (parity != 0) {
            state.index();
            throw null;
        }
        return state.index();
    }

    public int getShortIndex() {
        int guard = 2 % 2;
        int next = branchCounter + 11;
        branchCounterAlt = next % 128;
        int parity = next % 2;
        // shortIndex yields a short, which is widened to int for the return.
        short s = currentState().shortIndex();
        if (parity != 0) {
            int unused = 23 / 0;
        }
        return s;
    }

    public int getIntValue() {
        int guard = 2 % 2;
        int next = branchCounter + 17;
        branchCounterAlt = next % 128;
        int parity = next % 2;
        ThreadState state = currentState();
        if (parity != 0) {
            state.shortValue();
            throw null;
        }
        return state.shortValue();
    }

    public short getShortValue() {
        int guard = 2 % 2;
        int next = branchCounterAlt + 59;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            currentState().intValue();
            ((Object) null).hashCode();
            throw null;
        }
        short s = currentState().intValue();
        int after = branchCounter + 69;
        branchCounterAlt = after % 128;
        if (after % 2 != 0) {
            int unused = 95 / 0;
        }
        return s;
    }

    public void setFlag4(boolean b) {
        int guard = 2 % 2;
        int next = branchCounter + 101;
        branchCounterAlt = next % 128;
        if (next % 2 != 0) {
            getFlagBits();
            ((Object) null).hashCode();
            throw null;
        }
        // Keeps bits 0 and 1 and rebuilds bit 2 from b, dropping any higher bits: flags 6 gives
        // bits 2, so false stores 2 and true stores 6.
        int flagBits = getFlagBits();
        if (b) {
            this.flags = (flagBits | 4);
        } else {
            this.flags = flagBits;
            int after = branchCounter + 63;
            branchCounterAlt = after % 128;
            int parity = after % 2;
        }
    }

    public boolean isEnabled() {
        int guard = 2 % 2;
        int next = branchCounterAlt + 81;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            currentState().enabled();
            throw null;
        }
        boolean z = currentState().enabled();
        int after = branchCounter + 115;
        branchCounterAlt = after % 128;
        int parity = after % 2;
        return z;
    }

    public int getCodepoint(int position) {
        int guard = 2 % 2;
        int next = branchCounterAlt + 5;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            currentState().codepointAt(position);
            ((Object) null).hashCode();
            throw null;
        }
        // toString calls this for each position from 0 up to getCodepointCount minus 1.
        int codepoint = currentState().codepointAt(position);
        int after = branchCounterAlt + 125;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            int unused = 79 / 0;
        }
        return codepoint;
    }

    public int getCodepointCount() {
        int guard = 2 % 2;
        int next = branchCounter + 65;
        branchCounterAlt = next % 128;
        int parity = next % 2;
        int count = currentState().codepointCount();
        int after = branchCounterAlt + 5;
        branchCounter = after % 128;
        if (after % 2 == 0) {
            int unused = 72 / 0;
        }
        return count;
    }

    @Override
    public String toString() {
        int guard = 2 % 2;
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("");
        // getIndex and getCodepointCount each go through currentState, so building the string
        // binds this glyph to the thread's shared state.
        builder.append(Integer.toHexString(this.getIndex()));
        builder.append(", codepoints:");
        int codepointCount = this.getCodepointCount();
        int next = branchCounter + 125;
        branchCounterAlt = next % 128;
        int parity = next % 2;
        // For each codepoint, its hex form is followed by the string that decryptString writes to
        // result[0], interned; for example, codepoint 0x1F600 appends 1f600 first.
        for (int i = 0; i < codepointCount; i++) {
            int after = branchCounterAlt + 79;
            branchCounter = after % 128;
            int parity2 = after % 2;
            builder.append(Integer.toHexString(this.getCodepoint(i)));
            char c = (char) (7229 - TextUtils.indexOf("", '0'));
            char[] keyA = {};
            char[] data = {'\u0bbd'};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int shift = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 1364643992;
            char[] keyB = {};
            Object[] result = new Object[1];
            decryptString(c, keyA, data, shift, keyB, result);
            builder.append(((String) result[0]).intern());
        }
        return builder.toString();
    }

    static {
        // initKeys runs here, so the key fields are set before any toString call can reach
        // decryptString.
        decryptCounterOut = 1;
        branchCounter = 1;
        initKeys();
        threadState = new ThreadLocal<>();
        int i = branchCounterAlt + 77;
        branchCounter = i % 128;
        int parity = i % 2;
    }

    public void setSubpixel(boolean b) {
        int guard = 2 % 2;
        // Only bit 2 survives from the old flags, and the low two bits are rebuilt; with b false,
        // flags 7 becomes 4 | 1 = 5.
        int flags = this.flags & 4;
        int newFlags;
        if (b) {
            int nextCounter = branchCounter + 27;
            branchCounterAlt = nextCounter % 128;
            newFlags = nextCounter % 2 != 0 ? flags ^ 5 : (flags | 2);
        } else {
            newFlags = (flags | 1);
        }
        this.flags = newFlags;
        int after = branchCounter + 43;
        branchCounterAlt = after % 128;
        int parity = after % 2;
    }

    public boolean hasFlag4() {
        int guard = 2 % 2;
        int next = branchCounterAlt + 79;
        branchCounter = next % 128;
        int parity = next % 2;
        boolean z;
        // Bit 2 alone decides: flags 5 gives true and flags 3 gives false.
        if ((this.flags & 4) > 0) {
            int after = branchCounter + 55;
            branchCounterAlt = after % 128;
            int parity2 = after % 2;
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public int getFlagBits() {
        int guard = 2 % 2;
        int next = branchCounter + 35;
        branchCounterAlt = next % 128;
        int parity = next % 2;
        // Masks to the two low bits, so the result is 0 to 3; flags 6 gives 2.
        int bits = this.flags & 3;
        int after = branchCounterAlt + 89;
        branchCounter = after % 128;
        int parity2 = after % 2;
        return bits;
    }

    // Sets the keys used by decryptString
    static void initKeys() {
        keyChar = '\uE0DC';
        keyLong = -7697686813000426206L;
        keyInt = -1360618206;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes without a throws clause;
        // callers write throw rethrow(x) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
