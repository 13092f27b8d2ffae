/*
 * Maps each field kind to a Java value type and to a 3-bit wire type code, and packs or unpacks
 * tags that combine a field number with that code. Each FieldType holds a JavaType and a wire
 * type. The static tags are built with makeTag when the class loads, and getFieldNumber and
 * getTagWireType reverse makeTag.
 */
package o;

public final class WireFormat {
  /**
   * Wire type codes used by the constants are 0, 1, 2, 3 and 5. STRING, GROUP, MESSAGE and BYTES
   * have empty bodies, so each is its own anonymous subclass of FieldType.
   */
  public enum FieldType {
    DOUBLE(JavaType.DOUBLE, 1),
    FLOAT(JavaType.FLOAT, 5),
    INT64(JavaType.LONG, 0),
    UINT64(JavaType.LONG, 0),
    INT32(JavaType.INT, 0),
    FIXED64(JavaType.LONG, 1),
    FIXED32(JavaType.INT, 5),
    BOOL(JavaType.BOOLEAN, 0),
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
    
    FieldType(JavaType javaType, int wireType) {
      this.javaType = javaType;
      this.wireType = wireType;
    }
    
    private final JavaType javaType;
    
    private final int wireType;
    
    public JavaType javaType() {
      return this.javaType;
    }
    
    public int wireType() {
      return this.wireType;
    }
  }
  
  /**
   * makeTag(1, 3) gives 1 << 3 | 3 = 11. The tags below give 12, 16 and 26.
   */
  static final int FIELD_1_GROUP_START_TAG = makeTag(1, 3);
  
  static final int FIELD_1_GROUP_END_TAG = makeTag(1, 4);
  
  static final int FIELD_2_VARINT_TAG = makeTag(2, 0);
  
  static final int FIELD_3_BYTES_TAG = makeTag(3, 2);
  
  public enum JavaType {
    INT(Integer.valueOf(0)),
    LONG(Long.valueOf(0L)),
    FLOAT(Float.valueOf(0.0F)),
    DOUBLE(Double.valueOf(0.0D)),
    BOOLEAN(Boolean.valueOf(false)),
    STRING(""),
    BYTE_STRING(com.google.protobuf.ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    /**
     * ENUM and MESSAGE store null as their default.
     */
    private final Object defaultValue;
    
    JavaType(Object defaultValue) {
      this.defaultValue = defaultValue;
    }
  }
  
  public static int getTagWireType(int tag) {
    return tag & 0x7;
  }
  
  /**
   * A wire type above 7 would spill into the field number bits. A field number of 2^28 or more
   * sets the sign bit, which getFieldNumber still undoes because >>> shifts without sign
   * extension.
   */
  public static int makeTag(int fieldNumber, int wireType) {
    return fieldNumber << 3 | wireType;
  }
  
  public static int getFieldNumber(int tag) {
    return tag >>> 3;
  }
}
