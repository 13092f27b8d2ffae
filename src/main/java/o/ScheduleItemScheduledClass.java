/*
 * Helpers for the protobuf wire format. A tag packs a field number and a wire type into one int,
 * and the static methods build such tags and split them apart again. JavaType gives the default
 * value for each Java-side kind. FieldType maps each declared protobuf field type to its JavaType
 * and wire type.
 */
package o;

public final class ScheduleItemScheduledClass {

    // A tag is the field number shifted left by three bits, or'ed with the wire type.
    static final int GROUP_START_TAG = makeTag(1, 3);
    /**
     * (1 << 3) | 4 = 12, the group end for field 1; the start tag above is (1 << 3) | 3 = 11.
     */
    static final int GROUP_END_TAG = makeTag(1, 4);
    /**
     * (2 << 3) | 0 = 16.
     */
    static final int FIELD_TWO_VARINT_TAG = makeTag(2, 0);
    /**
     * (3 << 3) | 2 = 26.
     */
    static final int FIELD_THREE_LENGTH_TAG = makeTag(3, 2);

    public static int getTagWireType(int tag) {
        // Keeps the low three bits, e.g. 26 & 7 = 2.
        return tag & 7;
    }

    public static int getTagFieldNumber(int tag) {
        // Uses an unsigned shift so the sign bit is not copied in, e.g. 26 >>> 3 = 3.
        return tag >>> 3;
    }

    public static int makeTag(int fieldNumber, int wireType) {
        // No range check is made; a wireType above 7 would spill into the field-number bits.
        return (fieldNumber << 3) | wireType;
    }

    public enum JavaType {
        INT(0),
        LONG(0L),
        FLOAT(Float.valueOf(0.0f)),
        DOUBLE(Double.valueOf(0.0d)),
        BOOLEAN(false),
        STRING(""),
        BYTE_STRING(com.google.protobuf.ByteString.EMPTY),
        ENUM(null),
        MESSAGE(null);

        /**
         * The zero value for each kind; ENUM and MESSAGE have none and hold null.
         */
        private final Object defaultDefault;

        private JavaType(Object defaultDefault2) {
            this.defaultDefault = defaultDefault2;
        }
    }

    public enum FieldType {
        /**
         * Wire types follow protobuf: 0 is varint, 1 is 64-bit, 2 is length-delimited, 3 is group
         * start, 5 is 32-bit.
         */
        DOUBLE(JavaType.DOUBLE, 1),
        FLOAT(JavaType.FLOAT, 5),
        INT64(JavaType.LONG, 0),
        UINT64(JavaType.LONG, 0),
        INT32(JavaType.INT, 0),
        FIXED64(JavaType.LONG, 1),
        FIXED32(JavaType.INT, 5),
        BOOL(JavaType.BOOLEAN, 0),
        /**
         * The empty bodies make these four constants anonymous subclasses of FieldType.
         */
        STRING(JavaType.STRING, 2) {
        },
        GROUP(JavaType.MESSAGE, 3) {
        },
        MESSAGE(JavaType.MESSAGE, 2) {
        },
        BYTES(JavaType.BYTE_STRING, 2) {
        },
        UINT32(JavaType.INT, 0),
        ENUM(JavaType.ENUM, 0),
        SFIXED32(JavaType.INT, 5),
        SFIXED64(JavaType.LONG, 1),
        SINT32(JavaType.INT, 0),
        SINT64(JavaType.LONG, 0);
        
        private final JavaType javaType;
        private final int wireType;

        private FieldType(JavaType javaType2, int wireType2) {
            this.javaType = javaType2;
            this.wireType = wireType2;
        }

        public JavaType getJavaType() {
            return this.javaType;
        }

        public int getWireType() {
            return this.wireType;
        }
    }
}
