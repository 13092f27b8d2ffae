/*
 * Describes one read request: a Uri, a start split into a base position and an offset, a length
 * that may be unbounded (-1), an HTTP method, body and headers, plus a key, flags and a tag.
 * Instances are immutable. The nested Builder collects values, and build() passes them to the
 * private constructor, which checks ranges, turns an empty body into null and copies the headers
 * into an unmodifiable map. subrange and withRequestHeaders make new instances through that same
 * constructor, while buildUpon goes the other way and fills a Builder from an existing spec.
 * toString prints the method name, uri, offset, length, key and flags, and gets its separator text
 * from decodeString.
 */
package o;

import android.net.Uri;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {

    /**
     * The uri to read.
     */
    public final Uri uri;
    /**
     * The HTTP method to use: 1 for GET, 2 for POST, 3 for HEAD.
     */
    public final int httpMethod;
    /**
     * The HTTP request body, or null if none or empty.
     */
    public final byte[] httpBody;
    /**
     * The HTTP request headers.
     */
    public final Map<String, String> httpRequestHeaders;
    /**
     * The sum of {@link #position} and {@link #positionOffset}.
     */
    @Deprecated
    public final long absolutePosition;
    /**
     * Always equal to {@code absolutePosition - positionOffset}.
     */
    public final long position;
    /**
     * Always equal to {@code absolutePosition - position}.
     */
    public final long positionOffset;
    /**
     * The length of the data, or -1 if the length is unbounded.
     */
    public final long length;
    /**
     * An optional key for the data.
     */
    public final String key;
    /**
     * Request flags.
     */
    public final int flags;
    /**
     * Arbitrary object carried unchanged through the builder, subrange and withRequestHeaders;
     * toString does not print it.
     */
    public final Object tag;
    /**
     * Static counters shared by all instances and threads; many methods advance them modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Mask that decodeString combines with a fixed constant; the static initializer sets it
     * through initXorKey before any decoding can run.
     */
    private static long xorKey;
    /**
     * Counters read and advanced only inside decodeString, separate from stateA and stateB.
     */
    private static int cursorA;
    private static int cursorB = 1;

    /**
     * Builds a {@link DataSpec}.
     */
    public static final class Builder {

        /**
         * Required: build() rejects a null uri through Checks.checkNotNull before the constructor
         * runs.
         */
        private Uri uri;
        private long position;
        private int httpMethod;
        private byte[] httpBody;
        private Map<String, String> httpRequestHeaders;
        private long positionOffset;
        private long length;
        private String key;
        private int flags;
        private Object tag;

        /**
         * Creates an {@link Builder} with default field values.
         */
        public Builder() {
            // Defaults are method 1 (GET), no headers and an unbounded length; position, offset
            // and flags stay 0, and key, body and tag stay null.
            httpMethod = 1;
            httpRequestHeaders = Collections.emptyMap();
            length = -1L;
        }

        /**
         * Used by buildUpon; it copies references, so the builder starts with the spec's own body
         * array and its already unmodifiable headers map.
         */
        private Builder(DataSpec dataSpec) {
            uri = dataSpec.uri;
            position = dataSpec.position;
            httpMethod = dataSpec.httpMethod;
            httpBody = dataSpec.httpBody;
            httpRequestHeaders = dataSpec.httpRequestHeaders;
            positionOffset = dataSpec.positionOffset;
            length = dataSpec.length;
            key = dataSpec.key;
            flags = dataSpec.flags;
            tag = dataSpec.tag;
        }

        /**
         * Equivalent to invoking {@code setUri(Uri.parse(uriAsString))}.
         *
         * @param uriAsString The {@link Uri} to set.
         * @return This builder.
         */
        public Builder setUriString(String uriAsString) {
            uri = Uri.parse(uriAsString);
            return this;
        }

        /**
         * Sets {@link DataSpec#uri}.
         *
         * @param uri {@link Uri}.
         * @return This builder.
         */
        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        /**
         * Sets {@link DataSpec#position}.
         *
         * @param absoluteStreamPosition The {@link DataSpec#position}.
         * @return This builder.
         */
        public Builder position(long absoluteStreamPosition) {
            // Becomes DataSpec.position, not absolutePosition; the absolute value is this position
            // plus positionOffset.
            position = absoluteStreamPosition;
            return this;
        }

        /**
         * Sets {@link DataSpec#positionOffset}.
         *
         * @param positionOffset The {@link DataSpec#positionOffset}.
         * @return This builder.
         */
        public Builder positionOffset(long positionOffset) {
            this.positionOffset = positionOffset;
            return this;
        }

        /**
         * Sets {@link DataSpec#length}.
         *
         * @param length {@link DataSpec#length}.
         * @return This builder.
         */
        public Builder length(long length) {
            this.length = length;
            return this;
        }

        /**
         * Sets {@link DataSpec#key}.
         *
         * @param key The {@link DataSpec#key}.
         * @return This builder.
         */
        public Builder key(String key) {
            this.key = key;
            return this;
        }

        /**
         * Sets {@link DataSpec#httpRequestHeaders}.
         *
         * @param httpRequestHeaders The {@link DataSpec#httpRequestHeaders}.
         * @return This builder.
         */
        public Builder httpRequestHeaders(Map<String, String> httpRequestHeaders) {
            // The constructor copies this map during build(), so changes made to the caller's map
            // after build() do not reach the spec.
            this.httpRequestHeaders = httpRequestHeaders;
            return this;
        }

        /**
         * Sets {@link DataSpec#httpMethod}.
         *
         * @param httpMethod The {@link DataSpec#httpMethod}.
         * @return This builder.
         */
        public Builder httpMethod(int httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        /**
         * Sets {@link DataSpec#httpBody}.
         *
         * @param httpBody The {@link DataSpec#httpBody}.
         * @return This builder.
         */
        public Builder httpBody(byte[] httpBody) {
            // An empty array here ends up as null in the built spec.
            this.httpBody = httpBody;
            return this;
        }

        /**
         * Sets {@link DataSpec#flags}.
         *
         * @param flags The {@link DataSpec#flags}.
         * @return This builder.
         */
        public Builder flags(int flags) {
            this.flags = flags;
            return this;
        }

        /**
         * Sets {@link DataSpec#tag}.
         *
         * @param tag The {@link DataSpec#tag}.
         * @return This builder.
         */
        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** Returns a new {@link DataSpec} instance with the current builder values. */
        public DataSpec build() {
            // Only the uri is checked here; the constructor then checks the positions and the
            // length.
            Checks.checkNotNull(uri, "The uri must be set.");
            return new DataSpec(uri, position, httpMethod, httpBody, httpRequestHeaders, positionOffset, length, key, flags, tag);
        }
    }

    static {
        // Sets the counter and the decoding mask before toString can reach decodeString, then
        // passes the module name to ModuleRegistry.
        stateB = 1;
        initXorKey();
        ModuleRegistry.register("media3.datasource");
        int i = stateA + 105;
        stateB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Covers the whole resource: position 0 and unbounded length.
     */
    public DataSpec(Uri uri) {
        this(uri, 0L, -1L);
    }

    /**
     * The absolute position is passed as the offset and the base position is 0, so new DataSpec(u,
     * 100, 50) gives position 0, positionOffset 100, absolutePosition 100 and length 50.
     */
    public DataSpec(Uri uri, long absoluteStreamPosition, long length) {
        this(uri, 0L, 1, null, Collections.emptyMap(), absoluteStreamPosition, length, null, 0, null);
    }

    private DataSpec(Uri uri, long absoluteStreamPosition, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders, long uriPositionOffset, long length, String key, int flags, Object tag) {
        byte[] body = httpBody;
        // Example: position 10 with offset 20 gives absolutePosition 30. Only the sum and the
        // offset are checked, so a negative base position is accepted: -10 with offset 20 passes
        // with an absolute value of 10.
        long absolutePosition = absoluteStreamPosition + uriPositionOffset;
        boolean z = false;
        boolean z1;
        // absoluteStreamPosition + uriPositionOffset >= 0
        if (absolutePosition >= 0L) {
            int i = 2 % 2;
            z1 = true;
        } else {
            int i = 2 % 2;
            z1 = false;
        }
        Checks.checkArgument(z1);
        boolean z2;
        // uriPositionOffset >= 0
        if (uriPositionOffset >= 0L) {
            int i = 2 % 2;
            z2 = true;
        } else {
            z2 = false;
        }
        Checks.checkArgument(z2);
        // length > 0 or length = -1
        if (length <= 0L) {
            int i = stateA + 89;
            int i1 = i % 128;
            stateB = i1;
            int i2 = i % 2;
            if (length == -1L) {
                i1 += 29;
                stateA = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                z = true;
            }
        } else {
            z = true;
        }
        Checks.checkArgument(z);
        this.uri = uri;
        this.position = absoluteStreamPosition;
        this.httpMethod = httpMethod;
        // A non-null but empty body is stored as null, so httpBody == null means there is no body
        // either way.
        if (httpBody != null) {
            int i = stateA + 99;
            stateB = i % 128;
            int i1 = i % 2;
            if (httpBody.length == 0) {
                body = null;
            }
        } else {
            body = null;
        }
        this.httpBody = body;
        // The map is copied and then wrapped, so later changes to the caller's map do not show up
        // here and the stored map cannot be changed through this field.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
        this.positionOffset = uriPositionOffset;
        this.absolutePosition = absolutePosition;
        this.length = length;
        this.key = key;
        this.flags = flags;
        this.tag = tag;
    }

    /**
     * Returns the name of the given HTTP method.
     */
    public static String methodName(int httpMethod) {
        int i = 2 % 2;
        // Maps 1, 2 and 3 to GET, POST and HEAD; any other value throws IllegalStateException.
        if (httpMethod != 1) {
            if (httpMethod != 2) {
                int i2 = stateB + 23;
                stateA = i2 % 128;
                if (i2 % 2 != 0 ? httpMethod != 2 : httpMethod != 3) {
                    throw new IllegalStateException();
                }
                return "HEAD";
            }
            int i2 = stateA + 83;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return "POST";
        }
        return "GET";
    }

    /**
     * Returns a human readable name corresponding to {@link #httpMethod}.
     */
    public final String httpMethodName() {
        int i = 2 % 2;
        int i1 = stateB + 59;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        // Uses this spec's httpMethod, so a spec built with an unsupported method fails here and
        // also in toString.
        String methodName = methodName(httpMethod);
        int i3 = stateB + 69;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return methodName;
    }

    /**
     * Returns a {@link DataSpec.Builder} prepopulated with the fields of this DataSpec.
     */
    public Builder buildUpon() {
        int i = 2 % 2;
        // The builder holds copies of the field values, so changing it does not change this spec;
        // build() makes a separate instance.
        Builder builder = new Builder(this);
        int i1 = stateA + 5;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        return builder;
    }

    /**
     * Returns whether the {@code flag} is set.
     */
    public boolean isFlagSet(int flag) {
        int i = 2 % 2;
        boolean z;
        // Every bit of flag must be set, not just one: with flags 0b101, flag 0b001 gives true and
        // flag 0b011 gives false. A flag of 0 always gives true.
        if ((this.flags & flag) == flag) {
            int i2 = stateA + 3;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            z = true;
        } else {
            int i2 = stateA + 29;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            z = false;
        }
        return z;
    }

    /**
     * Returns a DataSpec whose data starts {@code offset} bytes later, with the length reduced
     * accordingly unless it is unbounded.
     */
    public DataSpec subrange(long offset) {
        int i = 2 % 2;
        int i1 = stateA + 109;
        int i2 = i1 % 128;
        stateB = i2;
        int i3 = i1 % 2;
        long currentLength = this.length;
        long newLength = -1L;
        // An unbounded length stays -1 whatever the offset.
        if (currentLength == -1L) {
            i2 += 21;
            stateA = i2 % 128;
            int i4 = i2 % 2;
        } else {
            // Example: length 100 with offset 30 gives 70. An offset equal to the length gives 0,
            // and the constructor rejects that.
            newLength = currentLength - offset;
        }
        return subrange(offset, newLength);
    }

    /**
     * Returns a DataSpec whose data starts {@code offset} bytes later and is {@code length} bytes
     * long, or this DataSpec if nothing changes.
     */
    public DataSpec subrange(long offset, long length) {
        int i = 2 % 2;
        int state = stateB;
        int i1 = state + 101;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        // This spec is returned as is only when the offset is 0 and the length is unchanged;
        // anything else makes a new instance.
        if (offset == 0L) {
            state += 87;
            stateA = state % 128;
            int i3 = state % 2;
            if (this.length == length) {
                return this;
            }
        }
        // The offset is added to positionOffset while position stays the same, so absolutePosition
        // grows by offset: positionOffset 100 and offset 30 give 130.
        return new DataSpec(this.uri, this.position, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.positionOffset + offset, length, this.key, this.flags, this.tag);
    }

    /**
     * Returns a copy of this DataSpec with {@code httpRequestHeaders} added to its headers.
     */
    public DataSpec withRequestHeaders(Map<String, String> httpRequestHeaders) {
        int i = 2 % 2;
        // Starts from the current headers, so existing entries are kept unless replaced.
        HashMap hashMap = new HashMap(this.httpRequestHeaders);
        // For a key present in both maps, the new value wins.
        hashMap.putAll(httpRequestHeaders);
        // The constructor copies this merged map again and wraps it as unmodifiable.
        DataSpec dataSpec = new DataSpec(this.uri, this.position, this.httpMethod, this.httpBody, hashMap, this.positionOffset, this.length, this.key, this.flags, this.tag);
        int i2 = stateB + 87;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return dataSpec;
        }
        throw null;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        String httpMethodName = httpMethodName();
        int seed = 50849 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] chars = {'\u87b1'};
        Object[] objArr = new Object[1];
        // Fills objArr[0] with the text placed between the method name and the uri.
        decodeString(seed, chars, objArr);
        // Prints positionOffset but not position, so two specs that differ only in position give
        // the same string.
        String str = "DataSpec[" + httpMethodName + ((String) objArr[0]).intern() + this.uri + ", " + this.positionOffset + ", " + this.length + ", " + this.key + ", " + this.flags + "]";
        int i2 = stateA + 125;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    // Decodes an encoded string with cipher methods of a dynamically loaded class.
    private static void decodeString(int xorParam, char[] chars, Object[] decodedObjects) {
        try {
            int i = 2 % 2;
            // Carries the seed and the current index; nothing in this method increments index, so
            // both loops rely on the reflective calls to move it forward.
            DecoderState andInitialize = new DecoderState();
            andInitialize.seed = xorParam;
            int length = chars.length;
            // Holds the first-pass value for each input char, read again in the second pass.
            long[] result1 = new long[length];
            andInitialize.index = 0;
            while (true) {
                Throwable th;
                decode:
                {
                    if (andInitialize.index >= chars.length) {
                        char[] result2 = new char[length];
                        andInitialize.index = 0;
                        while (true) {
                            if (andInitialize.index >= chars.length) {
                                // Second pass complete: the chars become the result string.
                                decodedObjects[0] = new String(result2);
                                return;
                            }
                            int i1 = cursorA + 89;
                            cursorB = i1 % 128;
                            if (i1 % 2 == 0) {
                                result2[andInitialize.index] = (char) (int) result1[andInitialize.index];
                                try {
                                    Object[] objArr = {andInitialize, andInitialize};
                                    // Cache miss loads the class and looks up "v" once; later
                                    // calls reuse the cached Method.
                                    Object obj = DynamicClasses.methodCache.get(-96569409);
                                    if (obj == null) {
                                        int i2 = ExpandableListView.getPackedPositionChild(0L) + 1;
                                        int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 16;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class cls = (Class) DynamicClasses.loadClass(i2, i3, (char) (58393 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                                        obj = cls.getMethod("v", Object.class, Object.class);
                                        DynamicClasses.methodCache.put(-96569409, obj);
                                    }
                                    ((java.lang.reflect.Method) obj).invoke(null, objArr);
                                } catch (Throwable th2) {
                                    // Reflection wraps the callee's exception, so its cause is
                                    // rethrown to let callers see the real failure.
                                    Throwable cause = th2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th2;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Narrows the stored long to a char, keeping only its low 16 bits.
                            result2[andInitialize.index] = (char) (int) result1[andInitialize.index];
                            try {
                                Object[] objArr = {andInitialize, andInitialize};
                                Object obj = DynamicClasses.methodCache.get(-96569409);
                                if (obj == null) {
                                    Class cls = (Class) DynamicClasses.loadClass(TextUtils.getCapsMode("", 0, 0), MotionEvent.axisFromString("") + 17, (char) (AndroidCharacter.getMirror('0') + 58346));
                                    obj = cls.getMethod("v", Object.class, Object.class);
                                    DynamicClasses.methodCache.put(-96569409, obj);
                                }
                                ((java.lang.reflect.Method) obj).invoke(null, objArr);
                            } catch (Throwable th2) {
                                th = th2;
                                break;
                            }
                        }
                    } else {
                        int i1 = cursorB + 21;
                        cursorA = i1 % 128;
                        int i2 = i1 % 2;
                        int index = andInitialize.index;
                        char c = chars[andInitialize.index];
                        long longValue;
                        try {
                            Object[] objArr = new Object[3];
                            objArr[2] = andInitialize;
                            objArr[1] = andInitialize;
                            objArr[0] = (int) c;
                            // Separate cache key for "s", which takes the char code plus the
                            // state.
                            Object obj = DynamicClasses.methodCache.get(-1629093975);
                            if (obj == null) {
                                Class cls = (Class) DynamicClasses.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16, TextUtils.lastIndexOf("", '0') + 17, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 58394));
                                obj = cls.getMethod("s", int.class, Object.class, Object.class);
                                DynamicClasses.methodCache.put(-1629093975, obj);
                            }
                            longValue = (Long) ((java.lang.reflect.Method) obj).invoke(null, objArr);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                        // The same mask is applied to every char, so all results depend on xorKey
                        // having been set by the static initializer.
                        result1[index] = longValue ^ (xorKey ^ 0x4f122820fd3855ffL);
                        try {
                            Object[] objArr = {andInitialize, andInitialize};
                            Object obj = DynamicClasses.methodCache.get(-96569409);
                            if (obj == null) {
                                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                int i3 = 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) DynamicClasses.loadClass(packedPositionType, i3, (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58393));
                                obj = cls.getMethod("v", Object.class, Object.class);
                                DynamicClasses.methodCache.put(-96569409, obj);
                            }
                            ((java.lang.reflect.Method) obj).invoke(null, objArr);
                            // Moves on to the next input char without reaching the exception
                            // handling below.
                            continue;
                        } catch (Throwable th2) {
                            th = th2;
                        }
                    }
                }
                // Same unwrapping as in the second pass: the cause is thrown when there is one,
                // otherwise the throwable itself.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables from reflection escape without a throws clause on this
            // method.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the mask read by decodeString; the static initializer calls it.
     */
    static void initXorKey() {
        xorKey = 2542092004649718382L;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged even if it is checked;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
