/*
 * Lists field encodings, each paired with a value type and a wire-type number; only the value type
 * is kept and exposed through getJavaType.
 */
package o;

public enum FieldType {
    DOUBLE(ValueType.DOUBLE, 1),
    FLOAT(ValueType.FLOAT, 5),
    INT64(ValueType.LONG, 0),
    UINT64(ValueType.LONG, 0),
    INT32(ValueType.INT, 0),
    FIXED64(ValueType.LONG, 1),
    FIXED32(ValueType.INT, 5),
    BOOL(ValueType.BOOLEAN, 0),
    STRING(ValueType.STRING, 2),
    GROUP(ValueType.MESSAGE, 3),
    MESSAGE(ValueType.MESSAGE, 2),
    BYTES(ValueType.BYTE_STRING, 2),
    UINT32(ValueType.INT, 0),
    ENUM(ValueType.ENUM, 0),
    SFIXED32(ValueType.INT, 5),
    SFIXED64(ValueType.LONG, 1),
    SINT32(ValueType.INT, 0),
    SINT64(ValueType.LONG, 0);

    /**
     * Several constants share one value type: INT32, UINT32, FIXED32, SFIXED32 and SINT32 all map
     * to INT.
     */
    private final ValueType javaType;

    // the wire type is accepted but not stored
    private FieldType(ValueType java, int wireType) {
        javaType = java;
    }

    public final ValueType getJavaType() {
        return javaType;
    }
}
