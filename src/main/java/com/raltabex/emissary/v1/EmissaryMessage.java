/*
 * Defines a read-only protocol buffer message with a name string, a string-to-string attributes
 * map, a byte payload and three optional Timestamps (create, expire and visible time), along with
 * its mutable Builder and a Parser. Input enters through the parseFrom overloads, which pass it to
 * PARSER; PARSER fills a fresh Builder through the Builder's tag-reading mergeFrom and snapshots
 * it with buildPartial. Output goes through writeTo and getSerializedSize, which emit fields in
 * field-number order, skip empty scalars and unset timestamps, and append unknown fields. After
 * buildPartial, the attributes MapField is shared with the built message and frozen, so the
 * Builder copies it before its next change. DEFAULT_INSTANCE is the empty message that newBuilder
 * starts from and that getters fall back on.
 */
package com.raltabex.emissary.v1;

/**
 * Protobuf type {@code com.raltabex.emissary.v1.EmissaryMessage}
 */
public final class EmissaryMessage extends
        com.google.protobuf.GeneratedMessageV3 implements
        EmissaryMessageOrBuilder {
private static int guardA = 1;
private static int guardB;

    static {
        int temp = guardA + 71;
        guardB = temp % 128;
        int i = temp % 2;
    }
private static final long serialVersionUID = 0L;
  // Use EmissaryMessage.newBuilder() to construct.
  private EmissaryMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial, which creates the message here and then assigns every
    // field directly, so the builder passed in supplies only the base-class state.
    super(builder);
  }
  /**
   * Sets the proto3 defaults: an empty name and an empty payload. The three Timestamp fields stay
   * null, which is how the has* methods detect that they are unset. attributes_ also stays null,
   * and internalGetAttributes replaces it with an empty map whenever it is read.
   */
  private EmissaryMessage() {
    name_ = "";
    data_ = com.google.protobuf.ByteString.EMPTY;
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  public java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    int tmp = 2 % 2;
    // Hook for the protobuf runtime to make a fresh, empty instance through the no-argument
    // constructor. The parameter only marks this as an internal entry point.
    EmissaryMessage emissaryMessage = new EmissaryMessage();
    int temp = guardB + 79;
    guardA = temp % 128;
    if (temp % 2 == 0) {
      throw null;
    }
    return emissaryMessage;
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    int imp = 2 % 2;
    int temp = guardB + 89;
    guardA = temp % 128;
    if (temp % 2 == 0) {
      com.google.protobuf.UnknownFieldSet unknownFieldSet = this.unknownFields;
      throw null;
    }
    // Fields read from the wire that have no accessor in this class. writeTo and getSerializedSize
    // add them at the end, and equals and hashCode include them, so two messages that differ only
    // in unknown fields are not equal.
    com.google.protobuf.UnknownFieldSet unknownFieldSet = this.unknownFields;
    int i = guardB + 5;
    guardA = i % 128;
    int tmp = i % 2;
    return unknownFieldSet;
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    int tmp = 2 % 2;
    int temp = guardA + 119;
    guardB = temp % 128;
    int i = temp % 2;
    // The descriptor is built by the generated EmissaryProto holder. hashCode uses it as the first
    // term, and the Builder and the accessor table resolve against the same object.
    com.google.protobuf.Descriptors.Descriptor descriptor = EmissaryProto.internal_static_raltabex_emissary_v1_EmissaryMessage_descriptor;
    if (i != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @java.lang.Override
  public com.google.protobuf.MapField internalGetMapField(
      int number) {
    int temp = guardA + 105;
    guardB = temp % 128;
    if (temp % 2 != 0 ? number != 5 : number != 2) {
      throw new RuntimeException(
          "Invalid map field number: " + number);
    }
    // Reflection-based map access lands here. The attributes MapField is the only map this message
    // has. A number this method rejects raises a RuntimeException that names the number, not a
    // protobuf exception.
    com.google.protobuf.MapField<java.lang.String, java.lang.String> mapField = internalGetAttributes();
    int i = guardA + 3;
    guardB = i % 128;
    int tmp = i % 2;
    return mapField;
  }

  @java.lang.Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    int temp = guardB + 1;
    guardA = temp % 128;
    int i = temp % 2;
    // ensureFieldAccessorsInitialized fills the shared table the first time it is needed, pairing
    // the message class with its Builder class, so that reflective getField and setField calls can
    // find the typed accessors.
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = EmissaryProto.internal_static_raltabex_emissary_v1_EmissaryMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
            EmissaryMessage.class, EmissaryMessage.Builder.class);
    int i2 = guardB + 123;
    guardA = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return fieldAccessorTable;
  }

  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. Parsing stores whatever the input stream gives,
   * and getName and getNameBytes each swap it to the form they return. The field is volatile so
   * that a swap made on one thread is published whole to readers on other threads.
   */
  @SuppressWarnings("serial")
  private volatile java.lang.Object name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  @java.lang.Override
  public java.lang.String getName() {
    int imp = 2 % 2;
    int temp = guardA + 115;
    guardB = temp % 128;
    java.lang.Object obj;
    if (temp % 2 != 0) {
      obj = name_;
      boolean z = obj instanceof java.lang.String;
      int i = 7 / 0;
      if (z) {
        return (java.lang.String) obj;
      }
    } else {
      obj = name_;
      if (obj instanceof java.lang.String) {
        return (java.lang.String) obj;
      }
    }
    // Reached when name_ still holds the raw bytes kept from parsing. The bytes are decoded as
    // UTF-8 once and the String is written back, so later calls return at the instanceof test
    // without decoding again.
    com.google.protobuf.ByteString bs =
      (com.google.protobuf.ByteString) obj;
    java.lang.String s = bs.toStringUtf8();
    name_ = s;
    int i2 = guardA + 29;
    guardB = i2 % 128;
    int tmp = i2 % 2;
    return s;
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    int temp = guardB + 61;
    guardA = temp % 128;
    if (temp % 2 == 0) {
      boolean z = name_ instanceof java.lang.String;
      throw null;
    }
    // Mirror image of getName: a String is encoded to UTF-8 and the ByteString replaces it in
    // name_. Calls that alternate between getName and getNameBytes therefore convert each time,
    // while repeated calls to the same getter convert only once.
    java.lang.Object obj = name_;
    if (obj instanceof java.lang.String) {
      int temp2 = guardB + 63;
      guardA = temp2 % 128;
      int tmp = temp2 % 2;
      com.google.protobuf.ByteString byteString = com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) obj);
      name_ = byteString;
      int temp3 = guardA + 81;
      guardB = temp3 % 128;
      int tmp2 = temp3 % 2;
      return byteString;
    }
    return (com.google.protobuf.ByteString) obj;
  }

  /**
   * Field numbers are public constants. hashCode mixes them in, which keeps fields with equal
   * values but different numbers from hashing alike.
   */
  public static final int ATTRIBUTES_FIELD_NUMBER = 2;
  /**
   * Holds the prototype map entry (string key, string value, each with an empty default) that
   * every attributes MapField is created from. It also serves to parse and size entries. Because
   * it is a nested holder class, the JVM builds the entry only when the holder is first used.
   */
  static final class AttributesDefaultEntryHolder {
private static int guardC;
    static final com.google.protobuf.MapEntry<
        java.lang.String, java.lang.String> defaultEntry;
private static int guardD;

    static {
      guardD = 1;
      // Both the key type and the value type are declared as STRING, so an entry is encoded as a
      // small nested message with key field 1 and value field 2, each length-delimited.
      defaultEntry =
            com.google.protobuf.MapEntry
            .<java.lang.String, java.lang.String>newDefaultInstance(
                EmissaryProto.internal_static_raltabex_emissary_v1_EmissaryMessage_AttributesEntry_descriptor, 
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
      int temp = guardC + 125;
      guardD = temp % 128;
      int i = temp % 2;
    }

    private AttributesDefaultEntryHolder() {}
  }
  /**
   * Null in the default instance. buildPartial sets it to the Builder's MapField after freezing
   * it, so read it only through internalGetAttributes, which supplies an empty field when it is
   * null.
   */
  @SuppressWarnings("serial")
  private com.google.protobuf.MapField<
      java.lang.String, java.lang.String> attributes_;
  private com.google.protobuf.MapField<java.lang.String, java.lang.String>
  internalGetAttributes() {
    int imp = 2 % 2;
    com.google.protobuf.MapField<java.lang.String, java.lang.String> mapField = attributes_;
    if (mapField == null) {
      int temp = guardA + 31;
      guardB = temp % 128;
      if (temp % 2 != 0) {
        com.google.protobuf.MapField.emptyMapField(
                AttributesDefaultEntryHolder.defaultEntry);
        ((Object) null).hashCode();
        throw null;
      }
      // The empty field made for a null attributes_ is not stored back. Each such read creates a
      // new empty MapField, and that is harmless because nothing writes through it.
      mapField = com.google.protobuf.MapField.emptyMapField(
              AttributesDefaultEntryHolder.defaultEntry);
      int temp2 = guardA + 65;
      guardB = temp2 % 128;
      int tmp = temp2 % 2;
    }
    return mapField;
  }
  @java.lang.Override
  public int getAttributesCount() {
    int tmp = 2 % 2;
    int temp = guardB + 33;
    guardA = temp % 128;
    int size;
    if (temp % 2 == 0) {
      // Counts the entries in the map view of the MapField, so a message that has no attributes_
      // yet reports zero.
      size = internalGetAttributes().getMap().size();
      int i = 95 / 0;
    } else {
      size = internalGetAttributes().getMap().size();
    }
    int i2 = guardB + 125;
    guardA = i2 % 128;
    int tmp2 = i2 % 2;
    return size;
  }
  /**
   * <code>map&lt;string, string&gt; attributes = 2;</code>
   */
  @java.lang.Override
  public boolean containsAttributes(
      java.lang.String key) {
    int tmp = 2 % 2;
    int temp = guardA + 99;
    guardB = temp % 128;
    int i = temp % 2;
    // Protobuf maps do not allow null keys, so a null key is refused with an NPE that says "map
    // key" rather than being treated as absent.
    if (key == null) {
      throw new NullPointerException("map key");
    }
    int temp2 = guardA + 109;
    guardB = temp2 % 128;
    int tmp2 = temp2 % 2;
    return internalGetAttributes().getMap().containsKey(key);
  }
  /**
   * Use {@link #getAttributesMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getAttributes() {
    int tmp = 2 % 2;
    int temp = guardB + 107;
    guardA = temp % 128;
    int i = temp % 2;
    // Deprecated alias that returns exactly what getAttributesMap returns.
    java.util.Map<java.lang.String, java.lang.String> attributesMap = getAttributesMap();
    if (i == 0) {
      int i2 = 90 / 0;
    }
    return attributesMap;
  }
  /**
   * <code>map&lt;string, string&gt; attributes = 2;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, java.lang.String> getAttributesMap() {
    int tmp = 2 % 2;
    int temp = guardB + 15;
    guardA = temp % 128;
    int i = temp % 2;
    com.google.protobuf.MapField<java.lang.String, java.lang.String> mapField = internalGetAttributes();
    if (i == 0) {
      mapField.getMap();
      throw null;
    }
    // Returns the map view of the MapField. On a built message the field was frozen by
    // buildPartial, so callers should read the view and not write to it.
    return mapField.getMap();
  }
  /**
   * <code>map&lt;string, string&gt; attributes = 2;</code>
   */
  @java.lang.Override

  public /* nullable */
java.lang.String getAttributesOrDefault(
      java.lang.String key,
      /* nullable */
java.lang.String defaultValue) {
    int tmp = 2 % 2;
    int temp = guardA + 101;
    guardB = temp % 128;
    if (temp % 2 != 0) {
      int i = 50 / 0;
      if (key == null) {
        throw new NullPointerException("map key");
      }
    } else if (key == null) {
      throw new NullPointerException("map key");
    }
    // Missing keys return the caller's default, which may be null. For example, with attributes
    // {"k":"v"}, ("k","d") returns "v" and ("x","d") returns "d". A key stored with a value is
    // never replaced by the default.
    java.util.Map<java.lang.String, java.lang.String> map = internalGetAttributes().getMap();
    if (map.containsKey(key)) {
      int i2 = guardA + 33;
      guardB = i2 % 128;
      int tmp2 = i2 % 2;
      defaultValue = map.get(key);
    }
    int i3 = guardA + 49;
    guardB = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 49 / 0;
    }
    return defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; attributes = 2;</code>
   */
  @java.lang.Override

  public java.lang.String getAttributesOrThrow(
      java.lang.String key) {
    int imp = 2 % 2;
    if (key == null) {
      throw new NullPointerException("map key");
    }
    int temp = guardA + 117;
    guardB = temp % 128;
    if (temp % 2 != 0) {
      internalGetAttributes().getMap().containsKey(key);
      ((Object) null).hashCode();
      throw null;
    }
    java.util.Map<java.lang.String, java.lang.String> map = internalGetAttributes().getMap();
    // Unlike getAttributesOrDefault, an absent key is an error: an IllegalArgumentException with
    // no message is thrown. Callers that expect gaps should call containsAttributes first or use
    // the OrDefault form.
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    int i = guardA + 3;
    guardB = i % 128;
    if (i % 2 != 0) {
      java.lang.String str = map.get(key);
      throw null;
    }
    return map.get(key);
  }

  public static final int DATA_FIELD_NUMBER = 3;
  /**
   * Never null in a message: the constructor and the Builder start it at ByteString.EMPTY, and
   * setData refuses null. An empty payload counts as absent, and writeTo leaves it out.
   */
  private com.google.protobuf.ByteString data_;
  /**
   * <code>bytes data = 3;</code>
   * @return The data.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getData() {
    int tmp = 2 % 2;
    int temp = guardA + 109;
    guardB = temp % 128;
    if (temp % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // Returns the stored ByteString itself. ByteString cannot be changed, so handing out the same
    // instance cannot alter the message.
    com.google.protobuf.ByteString byteString = data_;
    int i = guardB + 93;
    guardA = i % 128;
    int tmp2 = i % 2;
    return byteString;
  }

  public static final int CREATE_AT_FIELD_NUMBER = 4;
  /**
   * Null means the field was not set. This is how proto3 tells a missing Timestamp apart from one
   * explicitly set to zero seconds, which getCreateAt would return in both cases.
   */
  private com.google.protobuf.Timestamp createAt_;
  /**
   * <code>.google.protobuf.Timestamp create_at = 4;</code>
   * @return Whether the createAt field is set.
   */
  @java.lang.Override
  public boolean hasCreateAt() {
    int tmp = 2 % 2;
    int temp = guardA + 75;
    int temp2 = temp % 128;
    guardB = temp2;
    if (temp % 2 != 0) {
      throw null;
    }
    boolean z;
    // Presence is a null test, not a value test. A Timestamp set to the epoch default still counts
    // as present and is serialized.
    if (createAt_ != null) {
      temp2 += 17;
      guardA = temp2 % 128;
      int tmp2 = temp2 % 2;
      z = true;
    } else {
      z = false;
    }
    return z;
  }
  /**
   * <code>.google.protobuf.Timestamp create_at = 4;</code>
   * @return The createAt.
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getCreateAt() {
    int tmp = 2 % 2;
    int temp = guardB + 71;
    guardA = temp % 128;
    if (temp % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    com.google.protobuf.Timestamp timestamp = createAt_;
    // A missing value is replaced by Timestamp's shared default instance, so callers get a
    // non-null object. They must use hasCreateAt to tell "unset" apart from "zero".
    if (timestamp == null) {
      int i = guardB + 107;
      guardA = i % 128;
      int tmp2 = i % 2;
      timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
    }
    int i2 = guardA + 41;
    guardB = i2 % 128;
    int tmp3 = i2 % 2;
    return timestamp;
  }
  /**
   * <code>.google.protobuf.Timestamp create_at = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.TimestampOrBuilder getCreateAtOrBuilder() {
    int tmp = 2 % 2;
    int temp = guardB + 65;
    guardA = temp % 128;
    int tmp2 = temp % 2;
    // An immutable message has no nested builder, so the OrBuilder view is just the Timestamp
    // itself.
    com.google.protobuf.Timestamp createAt = getCreateAt();
    int i = guardB + 67;
    guardA = i % 128;
    if (i % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return createAt;
  }

  public static final int EXPIRE_AT_FIELD_NUMBER = 5;
  /**
   * Same presence rule as createAt_: null means unset, and writeTo, getSerializedSize, equals and
   * hashCode each check it before touching the value.
   */
  private com.google.protobuf.Timestamp expireAt_;
  /**
   * <code>.google.protobuf.Timestamp expire_at = 5;</code>
   * @return Whether the expireAt field is set.
   */
  @java.lang.Override
  public boolean hasExpireAt() {
    int imp = 2 % 2;
    int temp = guardB + 79;
    int temp2 = temp % 128;
    guardA = temp2;
    int tmp = temp % 2;
    boolean z;
    // Presence check only. The Timestamp's own contents are not inspected.
    if (expireAt_ != null) {
      temp2 += 119;
      guardB = temp2 % 128;
      int tmp2 = temp2 % 2;
      z = true;
    } else {
      z = false;
    }
    return z;
  }
  /**
   * <code>.google.protobuf.Timestamp expire_at = 5;</code>
   * @return The expireAt.
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getExpireAt() {
    int tmp = 2 % 2;
    int temp = guardA + 91;
    guardB = temp % 128;
    int i = temp % 2;
    com.google.protobuf.Timestamp timestamp = expireAt_;
    // A null field becomes the shared default Timestamp, so the result is non-null whether or not
    // the field was set.
    com.google.protobuf.Timestamp message = timestamp == null ? com.google.protobuf.Timestamp.getDefaultInstance() :
            timestamp;
    int temp2 = guardA + 15;
    guardB = temp2 % 128;
    int i2 = temp2 % 2;
    return message;
  }
  /**
   * <code>.google.protobuf.Timestamp expire_at = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.TimestampOrBuilder getExpireAtOrBuilder() {
    int imp = 2 % 2;
    int temp = guardA + 73;
    guardB = temp % 128;
    int i = temp % 2;
    // Delegates to getExpireAt, so an unset field yields the default instance here too.
    com.google.protobuf.Timestamp expireAt = getExpireAt();
    int temp2 = guardA + 39;
    guardB = temp2 % 128;
    if (temp2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return expireAt;
  }

  public static final int VISIBLE_AT_FIELD_NUMBER = 6;
  /**
   * Optional Timestamp with the same null-means-unset convention as the other two time fields.
   */
  private com.google.protobuf.Timestamp visibleAt_;
  /**
   * <code>.google.protobuf.Timestamp visible_at = 6;</code>
   * @return Whether the visibleAt field is set.
   */
  @java.lang.Override
  public boolean hasVisibleAt() {
    int tmp = 2 % 2;
    int temp = guardA + 9;
    int temp2 = temp % 128;
    guardB = temp2;
    if (temp % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    boolean z;
    // Returns true for any non-null value, including one equal to the default Timestamp.
    if (visibleAt_ != null) {
      temp2 += 47;
      guardA = temp2 % 128;
      int tmp2 = temp2 % 2;
      z = true;
    } else {
      z = false;
    }
    int i = guardA + 113;
    guardB = i % 128;
    int tmp3 = i % 2;
    return z;
  }
  /**
   * <code>.google.protobuf.Timestamp visible_at = 6;</code>
   * @return The visibleAt.
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getVisibleAt() {
    int imp = 2 % 2;
    // No nested builder exists on a message, so the stored value, or the default Timestamp in its
    // place, is the whole answer.
    com.google.protobuf.Timestamp timestamp = visibleAt_;
    if (timestamp == null) {
      int temp = guardB + 83;
      guardA = temp % 128;
      int tmp2 = temp % 2;
      timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
      int i = guardB + 119;
      guardA = i % 128;
      int tmp = i % 2;
    }
    return timestamp;
  }
  /**
   * <code>.google.protobuf.Timestamp visible_at = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.TimestampOrBuilder getVisibleAtOrBuilder() {
    int tmp = 2 % 2;
    int temp = guardA + 29;
    guardB = temp % 128;
    int tmp2 = temp % 2;
    // Delegates to getVisibleAt, which keeps the OrBuilder view and the plain getter in step.
    com.google.protobuf.Timestamp visibleAt = getVisibleAt();
    int i = guardA + 31;
    guardB = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return visibleAt;
  }

  /**
   * Three-state cache: -1 means not yet computed, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    int tmp = 2 % 2;
    int temp = guardA + 13;
    guardB = temp % 128;
    int i = temp % 2;
    byte b = memoizedIsInitialized;
    // A cached 1 returns at once. This message has no required fields, so the first computation at
    // the bottom of the method stores 1 with no checks.
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      int temp2 = guardB + 69;
      guardA = temp2 % 128;
      int tmp2 = temp2 % 2;
      int temp3 = guardB + 115;
      guardA = temp3 % 128;
      if (temp3 % 2 == 0) {
        int i2 = 78 / 0;
      }
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    int imp = 2 % 2;
    // Proto3 scalars at their default are not written. isStringEmpty accepts name_ in either its
    // String or its ByteString form, so no conversion is forced just to serialize.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name_);
    }
    // Writes each map entry as a separate field-2 message built from the default entry. An empty
    // map writes nothing.
    com.google.protobuf.GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetAttributes(),
        AttributesDefaultEntryHolder.defaultEntry,
        2);
    // An empty payload is skipped. A zero-length byte field would decode to the same value, so
    // leaving it out costs nothing.
    if (!data_.isEmpty()) {
      output.writeBytes(3, data_);
      int temp = guardB + 31;
      guardA = temp % 128;
      int tmp = temp % 2;
    }
    // Timestamps are written only when present, so a reader's has* methods report the same
    // presence this message had.
    if (createAt_ != null) {
      output.writeMessage(4, getCreateAt());
    }
    if (expireAt_ != null) {
      output.writeMessage(5, getExpireAt());
    }
    if (visibleAt_ != null) {
      output.writeMessage(6, getVisibleAt());
    }
    // Unknown fields go last, after every known field, so their bytes are passed on exactly as
    // they were read.
    getUnknownFields().writeTo(output);
    int i = guardA + 95;
    guardB = i % 128;
    int tmp2 = i % 2;
  }

  @java.lang.Override
  public int getSerializedSize() {
    int tmp = 2 % 2;
    int i = memoizedSize;
    // memoizedSize is -1 until the first full computation. The message does not change after being
    // built, so the cached size stays valid for later calls.
    if (i != -1) {
      int temp = guardA + 117;
      guardB = temp % 128;
      if (temp % 2 != 0) {
        throw null;
      }
      return i;
    }

    int size = 0;
    // Each size check mirrors the matching skip rule in writeTo, so the computed size equals the
    // bytes writeTo emits.
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(name_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name_);
    }
    for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
         : internalGetAttributes().getMap().entrySet()) {
      // Each entry is turned into a real MapEntry message so its framed size can be measured. For
      // ("a","b"), the entry body is 1+1+1 for the key and 1+1+1 for the value, 6 bytes;
      // computeMessageSize(2, …) adds 1 tag byte and 1 length byte, giving 8.
      com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
      attributes__ = AttributesDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, attributes__);
      int temp = guardB + 87;
      guardA = temp % 128;
      int tmp2 = temp % 2;
    }
    if (!data_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, data_);
    }
    if (createAt_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getCreateAt());
    }
    if (expireAt_ != null) {
      int temp2 = guardA + 123;
      guardB = temp2 % 128;
      int tmp3 = temp2 % 2;
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getExpireAt());
    }
    if (visibleAt_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getVisibleAt());
    }
    // The unknown fields' size is added last, matching where writeTo writes them.
    size += getUnknownFields().getSerializedSize();
    // Caching here means that a nested-message writer asking for the length prefix, and then
    // writing, does not walk the fields twice.
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    int tmp = 2 % 2;
    // Identity is the fast path. Objects of other types fall back to the base-class comparison,
    // which works by descriptor and reflected fields.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof EmissaryMessage)) {
      return super.equals(obj);
    }
    EmissaryMessage other = (EmissaryMessage) obj;

    // Comparison goes field by field in number order and stops at the first difference. For the
    // timestamps, presence is compared before value, so an unset field and one set to the default
    // Timestamp are not equal.
    if (!getName()
        .equals(other.getName())) return false;
    if (!internalGetAttributes().equals(
        other.internalGetAttributes())) {
      int temp = guardA + 115;
      guardB = temp % 128;
      return temp % 2 != 0;
    }
    if (!getData()
        .equals(other.getData())) {
      int temp2 = guardB + 47;
      guardA = temp2 % 128;
      int tmp1 = temp2 % 2;
      return false;
    }
    // Presence has to match before values are compared, because getCreateAt returns the same
    // default object for an unset field and for one explicitly set to zero.
    if (hasCreateAt() != other.hasCreateAt()) {
      int temp3 = guardB + 65;
      guardA = temp3 % 128;
      int tmp2 = temp3 % 2;
      return false;
    }
    if (hasCreateAt()) {
      int temp4 = guardA + 31;
      guardB = temp4 % 128;
      int tmp3 = temp4 % 2;
      if (!getCreateAt()
          .equals(other.getCreateAt())) {
        int temp5 = guardB + 51;
        guardA = temp5 % 128;
        int tmp5 = temp5 % 2;
        return false;
      }
    }
    if (hasExpireAt() != other.hasExpireAt()) return false;
    if (hasExpireAt()) {
      int temp6 = guardA + 113;
      guardB = temp6 % 128;
      int tmp4 = temp6 % 2;
      if (!getExpireAt()
          .equals(other.getExpireAt())) {
        return false;
      }
    }
    if (hasVisibleAt() != other.hasVisibleAt()) return false;
    if (hasVisibleAt()) {
      if (!getVisibleAt()
          .equals(other.getVisibleAt())) return false;
    }
    // Unknown fields take part in equality, so a message parsed from bytes carrying an extra field
    // is not equal to one built without it.
    if (!getUnknownFields().equals(other.getUnknownFields())) {
      return false;
    }
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    int tmp = 2 % 2;
    // 0 means not yet computed. A hash that truly works out to 0 is recomputed on every call,
    // which gives the same result each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and mixes in the descriptor with multiplier 19, giving 779 plus the
    // descriptor's hash. Each field then contributes 37 times the running hash plus its field
    // number, and then 53 times that plus the value's hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    // Attributes contribute only when non-empty and timestamps only when present, matching the
    // rules in equals. data always contributes, including when it is empty.
    if (!internalGetAttributes().getMap().isEmpty()) {
      int temp = guardA + 45;
      guardB = temp % 128;
      if (temp % 2 != 0) {
        hash = (hash << 94) / 112 * internalGetAttributes().hashCode();
      } else {
        hash = (37 * hash) + ATTRIBUTES_FIELD_NUMBER;
        hash = (53 * hash) + internalGetAttributes().hashCode();
      }
      int temp2 = guardA + 55;
      guardB = temp2 % 128;
      int i3 = temp2 % 2;
    }
    hash = (37 * hash) + DATA_FIELD_NUMBER;
    hash = (53 * hash) + getData().hashCode();
    if (hasCreateAt()) {
      hash = (37 * hash) + CREATE_AT_FIELD_NUMBER;
      hash = (53 * hash) + getCreateAt().hashCode();
    }
    if (hasExpireAt()) {
      hash = (37 * hash) + EXPIRE_AT_FIELD_NUMBER;
      hash = (53 * hash) + getExpireAt().hashCode();
    }
    if (hasVisibleAt()) {
      int temp3 = guardB + 27;
      guardA = temp3 % 128;
      int i4 = temp3 % 2;
      hash = (37 * hash) + VISIBLE_AT_FIELD_NUMBER;
      hash = (53 * hash) + getVisibleAt().hashCode();
    }
    // Unknown fields are mixed in last with multiplier 29, so equal messages that carry equal
    // unknown fields hash alike.
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static EmissaryMessage parseFrom(
      java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    int tmp = 2 % 2;
    int temp = guardB + 79;
    guardA = temp % 128;
    int i = temp % 2;
    // Every parseFrom overload hands its input to PARSER. Malformed bytes raise
    // InvalidProtocolBufferException, and the exception carries whatever part of the message was
    // read before the failure.
    EmissaryMessage message = PARSER.parseFrom(data);
    int temp2 = guardA + 121;
    guardB = temp2 % 128;
    int i2 = temp2 % 2;
    return message;
  }
  public static EmissaryMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int tmp = 2 % 2;
    int temp = guardA + 69;
    guardB = temp % 128;
    EmissaryMessage message;
    if (temp % 2 != 0) {
      // The extension registry is passed through to nested reads. This message declares no
      // extensions, so the registry affects only how nested messages are parsed.
      message = PARSER.parseFrom(data, extensionRegistry);
      int i = 96 / 0;
    } else {
      message = PARSER.parseFrom(data, extensionRegistry);
    }
    return message;
  }
  public static EmissaryMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int tmp = 2 % 2;
    int temp = guardA + 39;
    guardB = temp % 128;
    int i = temp % 2;
    // A ByteString input is parsed in full. Trailing bytes that form valid tags are treated as
    // further fields, not rejected.
    EmissaryMessage message = PARSER.parseFrom(data);
    int temp2 = guardA + 93;
    guardB = temp2 % 128;
    int i2 = temp2 % 2;
    return message;
  }
  public static EmissaryMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int tmp = 2 % 2;
    int temp = guardB + 67;
    guardA = temp % 128;
    EmissaryMessage message;
    if (temp % 2 == 0) {
      message = PARSER.parseFrom(data, extensionRegistry);
      int i = 0 / 0;
    } else {
      message = PARSER.parseFrom(data, extensionRegistry);
    }
    int temp2 = guardB + 87;
    guardA = temp2 % 128;
    if (temp2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return message;
  }
  public static EmissaryMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int tmp = 2 % 2;
    int temp = guardA + 87;
    guardB = temp % 128;
    EmissaryMessage message;
    if (temp % 2 != 0) {
      // Byte-array input follows the same path as ByteString input: a single PARSER call that
      // reads to the end of the array.
      message = PARSER.parseFrom(data);
      int i = 21 / 0;
    } else {
      message = PARSER.parseFrom(data);
    }
    return message;
  }
  public static EmissaryMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    int imp = 2 % 2;
    int temp = guardB + 125;
    guardA = temp % 128;
    int tmp = temp % 2;
    EmissaryMessage parseFrom = PARSER.parseFrom(data, extensionRegistry);
    int temp2 = guardB + 31;
    guardA = temp2 % 128;
    int tmp2 = temp2 % 2;
    return parseFrom;
  }
  public static EmissaryMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    int temp = guardA + 91;
    guardB = temp % 128;
    int imp = temp % 2;
    // parseWithIOException lets stream I/O failures escape as IOException instead of wrapping
    // them, and it reads the stream until end of input.
    EmissaryMessage message = com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    int temp2 = guardB + 121;
    guardA = temp2 % 128;
    int tmp = temp2 % 2;
    return message;
  }
  public static EmissaryMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int temp = guardB + 13;
    guardA = temp % 128;
    EmissaryMessage with;
    if (temp % 2 == 0) {
      with = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      int i = 85 / 0;
    } else {
      with = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    return with;
  }
  public static EmissaryMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    int temp = guardA + 101;
    guardB = temp % 128;
    int i = temp % 2;
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read in a row from one stream. At a clean end of stream it returns null instead of throwing.
    EmissaryMessage parseDelimitedWithIOException = com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
    int temp2 = guardB + 63;
    guardA = temp2 % 128;
    if (temp2 % 2 == 0) {
      int i2 = 99 / 0;
    }
    return parseDelimitedWithIOException;
  }
  public static EmissaryMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int imp = 2 % 2;
    int temp = guardA + 57;
    guardB = temp % 128;
    int tmp = temp % 2;
    // Same framing as the single-argument form, with the registry passed through for nested reads.
    EmissaryMessage parseDelimitedWithIOException = com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    int temp2 = guardB + 99;
    guardA = temp2 % 128;
    int tmp2 = temp2 % 2;
    return parseDelimitedWithIOException;
  }
  public static EmissaryMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    int temp = guardB + 5;
    guardA = temp % 128;
    int tmp = temp % 2;
    // A CodedInputStream that is already open is read until end of input or an end-group tag. The
    // caller's stream position moves past the message.
    EmissaryMessage message = com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
    int temp2 = guardA + 97;
    guardB = temp2 % 128;
    if (temp2 % 2 != 0) {
      throw null;
    }
    return message;
  }
  public static EmissaryMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    int temp = guardB + 119;
    guardA = temp % 128;
    if (temp % 2 == 0) {
      EmissaryMessage with = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
      throw null;
    }
    // Registry-aware form of the CodedInputStream parse, reading under the same end-of-input
    // rules.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() {
    int tmp = 2 % 2;
    int temp = guardA + 37;
    guardB = temp % 128;
    int i = temp % 2;
    // Instance form of newBuilder, so that code holding any message can start a fresh builder of
    // the same type.
    Builder newBuilder = newBuilder();
    int i2 = guardA + 17;
    guardB = i2 % 128;
    int i3 = i2 % 2;
    return newBuilder;
  }
  public static Builder newBuilder() {
    int tmp = 2 % 2;
    int temp = guardA + 15;
    guardB = temp % 128;
    int i = temp % 2;
    // toBuilder on the default instance skips merging and returns a plain new Builder, so this is
    // the cheap way to start from empty.
    Builder mergeFrom = DEFAULT_INSTANCE.toBuilder();
    int i2 = guardA + 33;
    guardB = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return mergeFrom;
  }
  public static Builder newBuilder(EmissaryMessage message) {
    int tmp = 2 % 2;
    int temp = guardA + 57;
    guardB = temp % 128;
    if (temp % 2 != 0) {
      DEFAULT_INSTANCE.toBuilder().mergeFrom(message);
      throw null;
    }
    // Copies message into a fresh builder through mergeFrom. The builder starts empty, so merge
    // semantics equal a full copy here, apart from proto3 defaults, which are already the
    // builder's values.
    Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(message);
    int temp2 = guardB + 125;
    guardA = temp2 % 128;
    if (temp2 % 2 == 0) {
      throw null;
    }
    return mergeFrom;
  }

  @java.lang.Override
  public Builder toBuilder() {
    int i = 2 % 2;
    Builder message;
    int temp = guardB + 77;
    guardA = temp % 128;
    int tmp = temp % 2;
    // The identity check avoids merging from the default instance, which would only walk fields
    // that are all at their defaults.
    if (this == DEFAULT_INSTANCE) {
      message = new Builder();
      int temp2 = guardA + 79;
      guardB = temp2 % 128;
      int tmp2 = temp2 % 2;
    } else {
      message = new Builder().mergeFrom(this);
    }
    return message;
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    int i = 2 % 2;
    // Used by the library when this message is nested inside another builder. The parent reference
    // lets onChanged calls here mark the outer builder as changed too.
    Builder builder = new Builder(parent);
    int temp = guardB + 67;
    guardA = temp % 128;
    int tmp = temp % 2;
    return builder;
  }
  /**
   * Protobuf type {@code com.raltabex.emissary.v1.EmissaryMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      EmissaryMessageOrBuilder {
private static int guardA = 1;
private static int guardB;

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      int i = 2 % 2;
      int temp = guardA + 27;
      guardB = temp % 128;
      int tmp = temp % 2;
      // Builder-side copy of the descriptor lookup. It resolves to the same descriptor object as
      // the message's own getDescriptor.
      com.google.protobuf.Descriptors.Descriptor descriptor = EmissaryProto.internal_static_raltabex_emissary_v1_EmissaryMessage_descriptor;
      int temp2 = guardA + 95;
      guardB = temp2 % 128;
      if (temp2 % 2 != 0) {
        throw null;
      }
      return descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @java.lang.Override
    public com.google.protobuf.MapField internalGetMapField(
        int number) {
      int imp = 2 % 2;
      int temp = guardB + 29;
      int temp1 = temp % 128;
      guardA = temp1;
      int i = temp % 2;
      if (number != 2) {
        throw new RuntimeException(
            "Invalid map field number: " + number);
      }
      temp1 += 89;
      guardB = temp1 % 128;
      com.google.protobuf.MapField<java.lang.String, java.lang.String> mapField;
      if (temp1 % 2 != 0) {
        mapField = internalGetAttributes();
        int i2 = 39 / 0;
      } else {
        // Read-only reflective access goes through internalGetAttributes, so it neither allocates
        // a stored field nor marks the builder changed.
        mapField = internalGetAttributes();
      }
      return mapField;
    }

    @SuppressWarnings({"rawtypes"})
    @java.lang.Override
    public com.google.protobuf.MapField internalGetMutableMapField(
        int number) {
      int imp = 2 % 2;
      int temp = guardA + 1;
      guardB = temp % 128;
      int i = temp % 2;
      if (number != 2) {
        throw new RuntimeException(
            "Invalid map field number: " + number);
      }
      // The mutable reflective path goes through internalGetMutableAttributes, which marks the
      // builder changed and copies a frozen field before anything writes to it.
      com.google.protobuf.MapField mapField = internalGetMutableAttributes();
      int temp2 = guardB + 87;
      guardA = temp2 % 128;
      int tmp = temp2 % 2;
      return mapField;
    }

    @java.lang.Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      int i = 2 % 2;
      int temp = guardA + 39;
      guardB = temp % 128;
      int imp = temp % 2;
      // Same shared accessor table as the message uses, registered with the Builder class so that
      // reflective setters reach this builder's methods.
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = EmissaryProto.internal_static_raltabex_emissary_v1_EmissaryMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(
              EmissaryMessage.class, Builder.class);
      int temp2 = guardA + 101;
      guardB = temp2 % 128;
      int tmp = temp2 % 2;
      return fieldAccessorTable;
    }

    /**
     * A new builder relies on the field initializers: an empty name, an EMPTY payload, null
     * timestamps and a null attributes_. The constructor is private, so builders come from
     * toBuilder or newBuilderForType.
     */
    private Builder() {

    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Child builder created for a parent message builder. Later onChanged calls here are passed
      // on to that parent.
      super(parent);

    }

    @java.lang.Override
    public Builder clear() {
      int tmp = 2 % 2;
      int temp = guardA + 121;
      guardB = temp % 128;
      if (temp % 2 != 0) {
        super.clear();
        name_ = "";
        internalGetMutableAttributes().clear();
        data_ = com.google.protobuf.ByteString.EMPTY;
        com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = createAtBuilder_;
        int i = 99 / 0;
        if (builderV3 == null) {
          int temp2 = guardA + 69;
          guardB = temp2 % 128;
          int i2 = temp2 % 2;
          createAt_ = null;
          if (i2 != 0) {
            int i3 = 70 / 0;
          }
          int temp3 = guardA + 7;
          guardB = temp3 % 128;
          int i4 = temp3 % 2;
        } else {
          createAt_ = null;
          createAtBuilder_ = null;
        }
      } else {
        // Resets each field to its proto3 default. internalGetMutableAttributes makes sure the map
        // being cleared is the builder's own copy and not a field shared with a built message.
        super.clear();
        name_ = "";
        internalGetMutableAttributes().clear();
        data_ = com.google.protobuf.ByteString.EMPTY;
        // A timestamp with no nested builder just has its value nulled. When a nested builder
        // exists it is dropped as well, so a builder handed out earlier by getCreateAtBuilder
        // stops feeding this one's buildPartial.
        if (createAtBuilder_ == null) {
          int temp2 = guardA + 69;
          guardB = temp2 % 128;
          int i2 = temp2 % 2;
          createAt_ = null;
          if (i2 != 0) {
            int i3 = 70 / 0;
          }
          int temp3 = guardA + 7;
          guardB = temp3 % 128;
          int i4 = temp3 % 2;
        } else {
          createAt_ = null;
          createAtBuilder_ = null;
        }
      }
      // expireAt and visibleAt are reset the same way: the value is nulled, and any nested builder
      // is released so the next access starts fresh.
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV32 = expireAtBuilder_;
      expireAt_ = null;
      if (builderV32 != null) {
        expireAtBuilder_ = null;
      }
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV33 = visibleAtBuilder_;
      visibleAt_ = null;
      if (builderV33 != null) {
        visibleAtBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      int i = 2 % 2;
      int temp = guardA + 45;
      guardB = temp % 128;
      int tmp = temp % 2;
      // Returns the same descriptor as the message class, which keeps reflection on the builder
      // and on the message in agreement.
      com.google.protobuf.Descriptors.Descriptor descriptor = EmissaryProto.internal_static_raltabex_emissary_v1_EmissaryMessage_descriptor;
      int temp2 = guardB + 1;
      guardA = temp2 % 128;
      if (temp2 % 2 == 0) {
        throw null;
      }
      return descriptor;
    }

    @java.lang.Override
    public EmissaryMessage getDefaultInstanceForType() {
      int i = 2 % 2;
      int temp = guardB + 67;
      guardA = temp % 128;
      int tmp = temp % 2;
      // The builder's prototype is the shared empty message, which is also what clearName and
      // clearData read their defaults from.
      EmissaryMessage defaultInstance = EmissaryMessage.getDefaultInstance();
      int i2 = guardA + 97;
      guardB = i2 % 128;
      if (i2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return defaultInstance;
    }

    @java.lang.Override
    public EmissaryMessage build() {
      int tmp = 2 % 2;
      int temp = guardB + 107;
      guardA = temp % 128;
      int imp = temp % 2;
      // build differs from buildPartial only by the isInitialized check. isInitialized on the
      // message stores true with no checks, so the uninitialized-message exception is raised only
      // for results that report false.
      EmissaryMessage result = buildPartial();
      if (result.isInitialized()) {
        int temp2 = guardB + 107;
        guardA = temp2 % 128;
        if (temp2 % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return result;
      }
      throw newUninitializedMessageException(result);
    }

    @java.lang.Override
    public EmissaryMessage buildPartial() {
      int tmp = 2 % 2;
      // Snapshot the builder into a new message. Scalars and the payload are copied as references;
      // both are unchangeable types or have their form swapped only lazily.
      EmissaryMessage result = new EmissaryMessage(this);
      result.name_ = name_;
      // The message takes the builder's own MapField and freezes it, without copying. Any later
      // builder change goes through internalGetMutableAttributes, which sees isMutable false and
      // copies first, so the built message keeps what it was given.
      result.attributes_ = internalGetAttributes();
      result.attributes_.makeImmutable();
      result.data_ = data_;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = createAtBuilder_;
      // When a nested builder exists it holds the current value, and createAt_ was nulled on its
      // creation, so the value has to come from builderV3.build().
      if (builderV3 == null) {
        result.createAt_ = createAt_;
      } else {
        result.createAt_ = builderV3.build();
        int i = guardB + 9;
        guardA = i % 128;
        int i1 = i % 2;
      }
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV32 = expireAtBuilder_;
      // Same two-source rule for expireAt: the plain field when no nested builder exists,
      // otherwise that builder's built Timestamp.
      if (builderV32 == null) {
        int temp = guardB + 73;
        guardA = temp % 128;
        if (temp % 2 == 0) {
          result.expireAt_ = expireAt_;
          ((Object) null).hashCode();
          throw null;
        }
        result.expireAt_ = expireAt_;
      } else {
        result.expireAt_ = builderV32.build();
      }
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV33 = visibleAtBuilder_;
      // And for visibleAt. Reading the wrong source would give null and drop the field.
      if (builderV33 == null) {
        int temp2 = guardA + 21;
        guardB = temp2 % 128;
        if (temp2 % 2 != 0) {
          result.visibleAt_ = visibleAt_;
          int i2 = 86 / 0;
        } else {
          result.visibleAt_ = visibleAt_;
        }
      } else {
        result.visibleAt_ = builderV33.build();
      }
      // onBuilt lets the library's builder tracking know a message has been built. It is called
      // only after every field is copied.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      int tmp = 2 % 2;
      int temp = guardB + 13;
      guardA = temp % 128;
      int i = temp % 2;
      // The copy is made by the base-class clone. The override narrows the return type to this
      // Builder so calls can be chained.
      Builder builderV3 = super.clone();
      if (i == 0) {
        int i2 = 91 / 0;
      }
      return builderV3;
    }

    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      int tmp = 2 % 2;
      int temp = guardA + 21;
      guardB = temp % 128;
      int imp = temp % 2;
      // Reflective setters pass straight to the base class, which uses the accessor table to reach
      // the typed setter. The override only narrows the return type.
      Builder builder = super.setField(field, value);
      int temp2 = guardB + 125;
      guardA = temp2 % 128;
      int tmp2 = temp2 % 2;
      return builder;
    }

    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      int tmp = 2 % 2;
      int temp = guardB + 5;
      guardA = temp % 128;
      int imp = temp % 2;
      // Reflective clear. It still reaches the typed clear logic, so nested builders are dropped
      // the same way as in clearCreateAt.
      Builder builderV3 = super.clearField(field);
      if (imp == 0) {
        int i = 73 / 0;
      }
      return builderV3;
    }

    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      int tmp = 2 % 2;
      int temp = guardA + 119;
      guardB = temp % 128;
      int imp = temp % 2;
      // This message has no oneof groups, so the call only passes through to the base class.
      Builder clearOneof = super.clearOneof(oneof);
      int temp2 = guardA + 95;
      guardB = temp2 % 128;
      if (temp2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return clearOneof;
    }

    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      int imp = 2 % 2;
      int temp = guardB + 119;
      guardA = temp % 128;
      int imp2 = temp % 2;
      // No repeated fields are declared besides the map. Reflective repeated access to the map
      // field resolves through the map-field hooks above.
      Builder builder = super.setRepeatedField(field, index, value);
      int temp2 = guardB + 19;
      guardA = temp2 % 128;
      if (temp2 % 2 == 0) {
        int i = 12 / 0;
      }
      return builder;
    }

    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      int tmp = 2 % 2;
      int temp = guardB + 23;
      guardA = temp % 128;
      int imp = temp % 2;
      // Pass-through with a narrowed return type, like the other reflective mutators.
      Builder builder = super.addRepeatedField(field, value);
      int temp2 = guardA + 35;
      guardB = temp2 % 128;
      int imp2 = temp2 % 2;
      return builder;
    }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      int tmp = 2 % 2;
      int temp = guardA + 75;
      guardB = temp % 128;
      if (temp % 2 != 0) {
        boolean z = other instanceof EmissaryMessage;
        throw null;
      }
      // Messages of another type fall back to the base class's reflective field-by-field merge. An
      // EmissaryMessage takes the typed path below, which avoids reflection.
      if (!(other instanceof EmissaryMessage)) {
        super.mergeFrom(other);
        return this;
      }
      Builder message = mergeFrom((EmissaryMessage) other);
      int i = guardA + 79;
      guardB = i % 128;
      if (i % 2 != 0) {
        throw null;
      }
      return message;
    }

    public Builder mergeFrom(EmissaryMessage other) {
      int tmp = 2 % 2;
      // Merging the default instance changes nothing, so it returns before any onChanged
      // notification.
      if (other == EmissaryMessage.getDefaultInstance()) {
        return this;
      }
      // Proto3 merge rules apply: name and data are copied only when the other side's value is not
      // the default, so merging {name:""} leaves the current name in place.
      if (!other.getName().isEmpty()) {
        // Copies the raw representation, String or ByteString, without converting it. Whichever
        // getter runs later does the conversion.
        name_ = other.name_;
        onChanged();
        int temp = guardB + 73;
        guardA = temp % 128;
        int imp0 = temp % 2;
      }
      // Entries from the other map are laid over this one and win on duplicate keys. For example,
      // {k:1} merged with {k:2, j:3} gives {k:2, j:3}.
      internalGetMutableAttributes().mergeFrom(
          other.internalGetAttributes());
      if (other.getData() != com.google.protobuf.ByteString.EMPTY) {
        int temp2 = guardA + 83;
        guardB = temp2 % 128;
        int imp = temp2 % 2;
        setData(other.getData());
        int temp3 = guardA + 69;
        guardB = temp3 % 128;
        int imp1 = temp3 % 2;
      }
      // Timestamps are merged field by field through the merge* methods, not replaced, so a
      // non-zero seconds value already present survives when the incoming one has zero seconds.
      if (other.hasCreateAt()) {
        mergeCreateAt(other.getCreateAt());
      }
      if (other.hasExpireAt()) {
        mergeExpireAt(other.getExpireAt());
      }
      if (other.hasVisibleAt()) {
        int temp5 = guardB + 123;
        guardA = temp5 % 128;
        int imp2 = temp5 % 2;
        mergeVisibleAt(other.getVisibleAt());
        int temp6 = guardA + 117;
        guardB = temp6 % 128;
        int tmp2 = temp6 % 2;
      }
      // Unknown fields from the other message are added to this builder's set, so they are still
      // passed on when this builder is later serialized.
      mergeUnknownFields(other.getUnknownFields());
      onChanged();
      int temp7 = guardA + 103;
      guardB = temp7 % 128;
      int imp3 = temp7 % 2;
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      int i = 2 % 2;
      int i2 = guardA + 41;
      guardB = i2 % 128;
      int imp = i2 % 2;
      // No required fields exist, so a builder is considered initialized in every state.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      int tmp = 2 % 2;
      int start = guardB + 99;
      guardA = start % 128;
      int startParity = start % 2;
      // Calling getClass on the registry makes a null registry fail here with an NPE, before any
      // input is consumed.
      extensionRegistry.getClass();
      try {
        boolean done = false;
        while (!done) {
          int temp = guardB + 77;
          guardA = temp % 128;
          int imp = temp % 2;
          int tag;
          if (imp != 0) {
            tag = input.readTag();
          } else {
            tag = input.readTag();
            int i0 = 40 / 0;
          }
          // Tags pack (fieldNumber << 3) | wireType. For example, 10 is field 1 with wire type 2
          // (length-delimited name) and 26 is field 3, data. A tag of 0 means the input has ended.
          if (tag != 0) {
            if (tag == 10) {
              // readStringRequireUtf8 rejects invalid UTF-8 at parse time, so name_ holds a valid
              // String from the start.
              name_ = input.readStringRequireUtf8();
            } else if (tag == 18) {
              // Each map entry arrives as its own field-2 message. A key that repeats later in the
              // stream overwrites the earlier value.
              com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
              attributes__ = input.readMessage(
                  AttributesDefaultEntryHolder.defaultEntry.getParserForType(),
                  extensionRegistry);
              internalGetMutableAttributes().getMutableMap().put(
                  attributes__.getKey(), attributes__.getValue());
            } else if (tag == 26) {
              data_ = input.readBytes();
            } else if (tag == 34) {
              // Reading into the nested builder merges into the current value, so repeated
              // occurrences of a Timestamp field combine rather than replace each other.
              input.readMessage(
                  getCreateAtFieldBuilder().getBuilder(),
                  extensionRegistry);
            } else {
              int temp2 = guardA + 69;
              guardB = temp2 % 128;
              int i = temp2 % 2;
              if (i != 0 ? tag == 54 : tag == 42) {
                input.readMessage(
                    getExpireAtFieldBuilder().getBuilder(),
                    extensionRegistry);
              } else if (tag == 50) {
                input.readMessage(
                    getVisibleAtFieldBuilder().getBuilder(),
                    extensionRegistry);
              } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
            }
          } else {
            done = true;
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // If the protocol exception wraps an I/O failure, that underlying IOException is rethrown,
        // so callers see the stream error itself.
        throw e.unwrapIOException();
      } finally {
        // Runs on both success and failure, so fields read before an error are reported as changes
        // to any parent builder.
        onChanged();
      }
      return this;
    }
    private int bitField0_;

    /**
     * Same String-or-ByteString storage as the message's field. Parsing stores a String, while
     * mergeFrom may copy a ByteString.
     */
    private java.lang.Object name_ = "";
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      int imp = 2 % 2;
      int temp = guardA + 123;
      guardB = temp % 128;
      if (temp % 2 != 0) {
        boolean z = name_ instanceof java.lang.String;
        ((Object) null).hashCode();
        throw null;
      }
      java.lang.Object ref = name_;
      if (!(ref instanceof java.lang.String)) {
        // Bytes are decoded once and the String replaces them, as in the message's getter.
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
      java.lang.String s = (java.lang.String) ref;
      int temp2 = guardA + 39;
      guardB = temp2 % 128;
      int tmp = temp2 % 2;
      return s;
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      int imp = 2 % 2;
      int temp = guardB + 17;
      guardA = temp % 128;
      if (temp % 2 == 0) {
        boolean z = name_ instanceof java.lang.String;
        throw null;
      }
      // A String is encoded to UTF-8 and cached as a ByteString. A ByteString already stored is
      // returned as it is.
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        int i = guardA + 81;
        guardB = i % 128;
        com.google.protobuf.ByteString b;
        if (i % 2 != 0) {
          b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
          name_ = b;
          int i2 = 81 / 0;
        } else {
          b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
          name_ = b;
        }
        int i3 = guardB + 79;
        guardA = i3 % 128;
        int i4 = i3 % 2;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        java.lang.String value) {
      int tmp = 2 % 2;
      int temp = guardA + 1;
      guardB = temp % 128;
      int imp = temp % 2;
      // Null is refused with an NPE. A cleared name is an empty string, reached through clearName
      // or by passing "".
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
      onChanged();
      int temp2 = guardA + 5;
      guardB = temp2 % 128;
      if (temp2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      int tmp = 2 % 2;
      int temp = guardB + 45;
      guardA = temp % 128;
      if (temp % 2 == 0) {
        name_ = getDefaultInstance().getName();
        onChanged();
        throw null;
      }
      // Resets to the default instance's name rather than a literal, so the builder default always
      // matches the message default.
      name_ = getDefaultInstance().getName();
      onChanged();
      int temp2 = guardB + 9;
      guardA = temp2 % 128;
      if (temp2 % 2 == 0) {
        throw null;
      }
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      int tmp = 2 % 2;
      int temp = guardB + 85;
      guardA = temp % 128;
      if (temp % 2 == 0) {
        value.getClass();
        checkByteStringIsUtf8(value);
        name_ = value;
        onChanged();
        int i = 27 / 0;
      } else {
        // The getClass call fails with an NPE on null. checkByteStringIsUtf8 then refuses bytes
        // that are not valid UTF-8 before they are stored.
        value.getClass();
        checkByteStringIsUtf8(value);
        name_ = value;
        onChanged();
      }
      int temp2 = guardB + 25;
      guardA = temp2 % 128;
      if (temp2 % 2 == 0) {
        throw null;
      }
      return this;
    }

    /**
     * Null until the first change. After buildPartial it is the frozen field now shared with the
     * built message, and it is replaced by a copy on the next change.
     */
    private com.google.protobuf.MapField<
        java.lang.String, java.lang.String> attributes_;
    private com.google.protobuf.MapField<java.lang.String, java.lang.String>
    internalGetAttributes() {
      int imp = 2 % 2;
      int temp = guardA + 75;
      guardB = temp % 128;
      if (temp % 2 != 0) {
        throw null;
      }
      com.google.protobuf.MapField<java.lang.String, java.lang.String> mapField = attributes_;
      if (mapField == null) {
        // An empty field is supplied for reads without storing it, so reading never marks the
        // builder changed.
        mapField = com.google.protobuf.MapField.emptyMapField(
            AttributesDefaultEntryHolder.defaultEntry);
        int temp2 = guardA + 77;
        guardB = temp2 % 128;
        int tmp = temp2 % 2;
      }
      return mapField;
    }

    private com.google.protobuf.MapField<java.lang.String, java.lang.String>
    internalGetMutableAttributes() {
      int i = 2 % 2;
      // Every path that may write starts by notifying change, including getMutableAttributes,
      // whose caller may change the map later.
      onChanged();
      if (attributes_ == null) {
        int temp = guardB + 59;
        guardA = temp % 128;
        int tmp0 = temp % 2;
        attributes_ = com.google.protobuf.MapField.newMapField(AttributesDefaultEntryHolder.defaultEntry);
      }
      // A frozen field is one shared with a message built earlier. Copying here keeps that message
      // unchanged; for example, build() followed by putAttributes leaves the built map as it was.
      if (!attributes_.isMutable()) {
        attributes_ = attributes_.copy();
        int temp2 = guardB + 113;
        guardA = temp2 % 128;
        int tmp = temp2 % 2;
      }
      return attributes_;
    }

    @java.lang.Override
    public int getAttributesCount() {
      int tmp = 2 % 2;
      int temp = guardA + 95;
      guardB = temp % 128;
      int temp2 = temp % 2;
      // Counts entries through the read path, so a builder that has never touched its map reports
      // zero without allocating one.
      int size = internalGetAttributes().getMap().size();
      int i = guardA + 125;
      guardB = i % 128;
      int i2 = i % 2;
      return size;
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 2;</code>
     */
    @java.lang.Override
    public boolean containsAttributes(
        java.lang.String key) {
      int i = 2 % 2;
      int temp = guardB + 55;
      guardA = temp % 128;
      if (temp % 2 == 0) {
        throw null;
      }
      if (key == null) {
        throw new NullPointerException("map key");
      }
      int temp2 = guardB + 13;
      guardA = temp2 % 128;
      if (temp2 % 2 == 0) {
        internalGetAttributes().getMap().containsKey(key);
        throw null;
      }
      // Null keys are refused with an NPE, as in the message class. Lookups go through the read
      // path, so no copy is made.
      return internalGetAttributes().getMap().containsKey(key);
    }
    /**
     * Use {@link #getAttributesMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getAttributes() {
      int tmp = 2 % 2;
      int temp = guardA + 57;
      guardB = temp % 128;
      int temp2 = temp % 2;
      // Deprecated alias that returns exactly what getAttributesMap returns.
      java.util.Map<java.lang.String, java.lang.String> attributesMap = getAttributesMap();
      int i = guardB + 35;
      guardA = i % 128;
      if (i % 2 == 0) {
        int i2 = 25 / 0;
      }
      return attributesMap;
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 2;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.String> getAttributesMap() {
      int i = 2 % 2;
      int temp = guardB + 99;
      guardA = temp % 128;
      if (temp % 2 == 0) {
        internalGetAttributes().getMap();
        ((Object) null).hashCode();
        throw null;
      }
      // Returns the current map view for reading. Writes should use putAttributes or
      // removeAttributes, which handle copying a frozen field.
      java.util.Map<java.lang.String, java.lang.String> map = internalGetAttributes().getMap();
      int temp2 = guardB + 39;
      guardA = temp2 % 128;
      int imp = temp2 % 2;
      return map;
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 2;</code>
     */
    @java.lang.Override

    public /* nullable */
java.lang.String getAttributesOrDefault(
        java.lang.String key,
        /* nullable */
java.lang.String defaultValue) {
      int imp = 2 % 2;
      int temp = guardA + 57;
      guardB = temp % 128;
      int tmp = temp % 2;
      if (key == null) {
        throw new NullPointerException("map key");
      }
      int i = guardA + 57;
      guardB = i % 128;
      int tmp2 = i % 2;
      java.util.Map<java.lang.String, java.lang.String> map = internalGetAttributes().getMap();
      // A key stored with a value returns that value. Otherwise the caller's default, possibly
      // null, is returned.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 2;</code>
     */
    @java.lang.Override

    public java.lang.String getAttributesOrThrow(
        java.lang.String key) {
      int i = 2 % 2;
      int temp = guardA + 115;
      guardB = temp % 128;
      if (temp % 2 != 0) {
        throw null;
      }
      if (key == null) {
        throw new NullPointerException("map key");
      }
      java.util.Map<java.lang.String, java.lang.String> map = internalGetAttributes().getMap();
      // Absent keys raise an IllegalArgumentException with no message, matching the message class.
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      int i2 = guardA + 59;
      guardB = i2 % 128;
      if (i2 % 2 != 0) {
        java.lang.String str = map.get(key);
        ((Object) null).hashCode();
        throw null;
      }
      return map.get(key);
    }

    public Builder clearAttributes() {
      int i = 2 % 2;
      int temp = guardB + 51;
      guardA = temp % 128;
      int imp = temp % 2;
      // Clears through the mutable path, so a map shared with a built message is copied first and
      // the built message keeps its entries.
      internalGetMutableAttributes().getMutableMap()
          .clear();
      int temp2 = guardA + 87;
      guardB = temp2 % 128;
      int imp2 = temp2 % 2;
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 2;</code>
     */
    public Builder removeAttributes(
        java.lang.String key) {
      int imp = 2 % 2;
      int temp = guardB + 15;
      int temp1 = temp % 128;
      guardA = temp1;
      if (temp % 2 == 0) {
        throw null;
      }
      if (key == null) {
        throw new NullPointerException("map key");
      }
      temp1 += 19;
      guardB = temp1 % 128;
      if (temp1 % 2 != 0) {
        internalGetMutableAttributes().getMutableMap().remove(key);
        int i2 = 62 / 0;
      } else {
        // Removing a key that is not present changes nothing in the map, though the builder is
        // still marked changed by the mutable-access call.
        internalGetMutableAttributes().getMutableMap().remove(key);
      }
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String>
    getMutableAttributes() {
      int i = 2 % 2;
      int temp = guardB + 23;
      guardA = temp % 128;
      int temp2 = temp % 2;
      com.google.protobuf.MapField<java.lang.String, java.lang.String> mapField = internalGetMutableAttributes();
      if (temp2 == 0) {
        mapField.getMutableMap();
        ((Object) null).hashCode();
        throw null;
      }
      // Returns the live mutable map, so later writes by the caller change this builder directly.
      return mapField.getMutableMap();
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 2;</code>
     */
    public Builder putAttributes(
        java.lang.String key,
        java.lang.String value) {
      int tmp = 2 % 2;
      int temp = guardB + 125;
      guardA = temp % 128;
      if (temp % 2 == 0) {
        int i = 17 / 0;
        if (key == null) {
          throw new NullPointerException("map key");
        }
      } else if (key == null) {
        throw new NullPointerException("map key");
      }
      // Null values are refused as well as null keys, since a protobuf map entry cannot encode a
      // null value.
      if (value == null) {
        throw new NullPointerException("map value");
      }
      // An existing key is overwritten, so the last put wins.
      internalGetMutableAttributes().getMutableMap()
          .put(key, value);
      int temp2 = guardA + 115;
      guardB = temp2 % 128;
      int imp = temp2 % 2;
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; attributes = 2;</code>
     */
    public Builder putAllAttributes(
        java.util.Map<java.lang.String, java.lang.String> values) {
      int i = 2 % 2;
      int temp = guardB + 121;
      guardA = temp % 128;
      int imp = temp % 2;
      // Copies every entry into the builder's own map, overwriting keys that are already present.
      internalGetMutableAttributes().getMutableMap()
          .putAll(values);
      int temp2 = guardA + 73;
      guardB = temp2 % 128;
      if (temp2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }

    /**
     * Starts at EMPTY so the builder's default matches the message default. writeTo skips the
     * payload while it stays empty.
     */
    private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>bytes data = 3;</code>
     * @return The data.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getData() {
      int tmp = 2 % 2;
      int temp = guardB + 69;
      guardA = temp % 128;
      int i = temp % 2;
      // Returns the stored ByteString itself; ByteString cannot be changed.
      com.google.protobuf.ByteString byteString = data_;
      int temp2 = guardB + 43;
      guardA = temp2 % 128;
      if (temp2 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return byteString;
    }
    /**
     * <code>bytes data = 3;</code>
     * @param value The data to set.
     * @return This builder for chaining.
     */
    public Builder setData(com.google.protobuf.ByteString value) {
      int tmp = 2 % 2;
      int temp = guardB + 23;
      guardA = temp % 128;
      int imp = temp % 2;
      // Null is refused. Use clearData, or pass ByteString.EMPTY, to reset the payload.
      if (value == null) {
        throw new NullPointerException();
      }
      data_ = value;
      onChanged();
      int temp2 = guardB + 63;
      guardA = temp2 % 128;
      int imp2 = temp2 % 2;
      return this;
    }
    /**
     * <code>bytes data = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearData() {
      int imp = 2 % 2;
      int temp = guardB + 123;
      guardA = temp % 128;
      int tmp = temp % 2;
      // Resets from the default instance, which holds ByteString.EMPTY.
      data_ = getDefaultInstance().getData();
      onChanged();
      int temp2 = guardB + 65;
      guardA = temp2 % 128;
      if (temp2 % 2 == 0) {
        throw null;
      }
      return this;
    }

    /**
     * At most one of createAt_ and createAtBuilder_ holds the value: creating the nested builder
     * moves the value into it and nulls createAt_.
     */
    private com.google.protobuf.Timestamp createAt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> createAtBuilder_;
    /**
     * <code>.google.protobuf.Timestamp create_at = 4;</code>
     * @return Whether the createAt field is set.
     */
    @java.lang.Override
    public boolean hasCreateAt() {
      int tmp = 2 % 2;
      int temp = guardA + 59;
      int temp1 = temp % 128;
      guardB = temp1;
      int imp = temp % 2;
      boolean z;
      // Either holder counts as set. Once a nested builder has been created, for example by
      // getCreateAtBuilder, the field reports present even if nothing was ever written to it.
      if (createAtBuilder_ == null && createAt_ == null) {
        z = false;
      } else {
        temp1 += 49;
        guardA = temp1 % 128;
        int tmp2 = temp1 % 2;
        z = true;
      }
      return z;
    }
    /**
     * <code>.google.protobuf.Timestamp create_at = 4;</code>
     * @return The createAt.
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getCreateAt() {
      int tmp = 2 % 2;
      int temp = guardB + 65;
      int temp1 = temp % 128;
      guardA = temp1;
      if (temp % 2 == 0) {
        throw null;
      }
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = createAtBuilder_;
      // With no nested builder the plain field is read, and the default Timestamp replaces null.
      // Otherwise the nested builder's current message is the value.
      if (builderV3 == null) {
        com.google.protobuf.Timestamp timestamp = createAt_;
        if (timestamp == null) {
          temp1 += 63;
          guardB = temp1 % 128;
          if (temp1 % 2 != 0) {
            com.google.protobuf.Timestamp.getDefaultInstance();
            ((Object) null).hashCode();
            throw null;
          }
          timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
        }
        return timestamp;
      }
      com.google.protobuf.Timestamp message = builderV3.getMessage();
      int temp3 = guardB + 53;
      guardA = temp3 % 128;
      if (temp3 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return message;
    }
    /**
     * <code>.google.protobuf.Timestamp create_at = 4;</code>
     */
    public Builder setCreateAt(com.google.protobuf.Timestamp value) {
      int i = 2 % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = createAtBuilder_;
      // The direct path checks for null itself. With a nested builder, the value goes to that
      // builder so that callers holding it see the change.
      if (builderV3 == null) {
        int i2 = guardB + 45;
        guardA = i2 % 128;
        int imp = i2 % 2;
        if (value == null) {
          throw new NullPointerException();
        }
        createAt_ = value;
        onChanged();
      } else {
        builderV3.setMessage(value);
        int i3 = guardA + 15;
        guardB = i3 % 128;
        int i4 = i3 % 2;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp create_at = 4;</code>
     */
    public Builder setCreateAt(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      int tmp = 2 % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = createAtBuilder_;
      if (builderV3 == null) {
        int temp = guardA + 49;
        guardB = temp % 128;
        if (temp % 2 != 0) {
          // The passed builder is built at once, so later changes to builderForValue do not reach
          // this field.
          createAt_ = builderForValue.build();
          onChanged();
          throw null;
        }
        createAt_ = builderForValue.build();
        onChanged();
        int temp2 = guardB + 67;
        guardA = temp2 % 128;
        if (temp2 % 2 == 0) {
          int i = 4 % 2;
        }
      } else {
        builderV3.setMessage(builderForValue.build());
      }
      int temp3 = guardB + 77;
      guardA = temp3 % 128;
      int imp = temp3 % 2;
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp create_at = 4;</code>
     */
    public Builder mergeCreateAt(com.google.protobuf.Timestamp value) {
      int imp = 2 % 2;
      int temp = guardA + 37;
      guardB = temp % 128;
      int tmp = temp % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = createAtBuilder_;
      if (builderV3 == null) {
        com.google.protobuf.Timestamp timestamp = createAt_;
        // An existing value is merged field by field. For example, {seconds:10, nanos:5} merged
        // with {seconds:0, nanos:7} gives {seconds:10, nanos:7}, because a zero seconds value is
        // treated as unset. With no existing value, the incoming one is taken as it is.
        if (timestamp != null) {
          createAt_ = com.google.protobuf.Timestamp.newBuilder(timestamp).mergeFrom(value).buildPartial();
          int temp2 = guardA + 3;
          guardB = temp2 % 128;
          int tmp2 = temp2 % 2;
        } else {
          createAt_ = value;
        }
        onChanged();
      } else {
        builderV3.mergeFrom(value);
        int temp3 = guardA + 37;
        guardB = temp3 % 128;
        int imp2 = temp3 % 2;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp create_at = 4;</code>
     */
    public Builder clearCreateAt() {
      int i = 2 % 2;
      int temp = guardB + 117;
      guardA = temp % 128;
      if (temp % 2 == 0) {
        throw null;
      }
      // Both holders are cleared. A nested builder handed out earlier is left detached and no
      // longer affects this builder.
      if (createAtBuilder_ == null) {
        createAt_ = null;
        onChanged();
      } else {
        createAt_ = null;
        createAtBuilder_ = null;
      }
      int temp2 = guardA + 71;
      guardB = temp2 % 128;
      if (temp2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp create_at = 4;</code>
     */
    public com.google.protobuf.Timestamp.Builder getCreateAtBuilder() {
      int tmp = 2 % 2;
      int temp = guardA + 27;
      guardB = temp % 128;
      int i = temp % 2;
      // Getting the nested builder counts as a change because the caller is expected to edit it.
      // It also creates the builder, which marks the field present.
      onChanged();
      com.google.protobuf.Timestamp.Builder builder = getCreateAtFieldBuilder().getBuilder();
      int i2 = guardB + 45;
      guardA = i2 % 128;
      int i3 = i2 % 2;
      return builder;
    }
    /**
     * <code>.google.protobuf.Timestamp create_at = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.TimestampOrBuilder getCreateAtOrBuilder() {
      int i = 2 % 2;
      int temp = guardA + 103;
      guardB = temp % 128;
      if (temp % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = createAtBuilder_;
      if (builderV3 != null) {
        // When a nested builder exists its live view is returned, so later edits through that
        // builder show up in this view.
        return builderV3.getMessageOrBuilder();
      }
      com.google.protobuf.Timestamp timestamp = createAt_;
      if (timestamp == null) {
        timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
      }
      int temp2 = guardB + 1;
      guardA = temp2 % 128;
      if (temp2 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return timestamp;
    }
    /**
     * <code>.google.protobuf.Timestamp create_at = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getCreateAtFieldBuilder() {
      int imp = 2 % 2;
      int temp = guardB + 97;
      guardA = temp % 128;
      if (temp % 2 == 0) {
        throw null;
      }
      if (createAtBuilder_ == null) {
        // Created lazily and seeded with the current value, or with the default Timestamp when
        // unset. createAt_ is then nulled so the nested builder alone holds the value.
        createAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
                (getCreateAt(),
                getParentForChildren(),
                isClean());
        createAt_ = null;
        int temp2 = guardA + 109;
        guardB = temp2 % 128;
        int imp2 = temp2 % 2;
      }
      return createAtBuilder_;
    }

    /**
     * Same two-holder arrangement as createAt: the plain value or a nested builder, never both in
     * use.
     */
    private com.google.protobuf.Timestamp expireAt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> expireAtBuilder_;
    /**
     * <code>.google.protobuf.Timestamp expire_at = 5;</code>
     * @return Whether the expireAt field is set.
     */
    @java.lang.Override
    public boolean hasExpireAt() {
      int tmp = 2 % 2;
      boolean z = true;
      int temp = guardB + 1;
      int temp1 = temp % 128;
      guardA = temp1;
      int imp = temp % 2;
      // Present when either holder is non-null, so creating the nested builder marks the field as
      // set.
      if (expireAtBuilder_ == null && expireAt_ == null) {
        z = false;
      } else {
        temp1 += 19;
        guardB = temp1 % 128;
        int imp2 = temp1 % 2;
      }
      return z;
    }
    /**
     * <code>.google.protobuf.Timestamp expire_at = 5;</code>
     * @return The expireAt.
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getExpireAt() {
      int tmp = 2 % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = expireAtBuilder_;
      // The plain field is read, with the default Timestamp when null, unless a nested builder
      // exists, in which case that builder's message is returned.
      if (builderV3 == null) {
        com.google.protobuf.Timestamp timestamp = expireAt_;
        if (timestamp == null) {
          int i = guardA + 19;
          guardB = i % 128;
          if (i % 2 != 0) {
            timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
            int i2 = 52 / 0;
          } else {
            timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
          }
          int temp2 = guardA + 23;
          guardB = temp2 % 128;
          int i3 = temp2 % 2;
        }
        return timestamp;
      }
      return builderV3.getMessage();
    }
    /**
     * <code>.google.protobuf.Timestamp expire_at = 5;</code>
     */
    public Builder setExpireAt(com.google.protobuf.Timestamp value) {
      int tmp = 2 % 2;
      int temp = guardA + 13;
      guardB = temp % 128;
      int imp = temp % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = expireAtBuilder_;
      if (builderV3 == null) {
        // Calling getClass gives an NPE for a null value on the direct path before anything is
        // stored.
        value.getClass();
        expireAt_ = value;
        onChanged();
        int temp2 = guardA + 73;
        guardB = temp2 % 128;
        int i = temp2 % 2;
      } else {
        builderV3.setMessage(value);
        int temp3 = guardB + 115;
        guardA = temp3 % 128;
        int tmp2 = temp3 % 2;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp expire_at = 5;</code>
     */
    public Builder setExpireAt(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      int i = 2 % 2;
      int temp = guardA + 97;
      int temp1 = temp % 128;
      guardB = temp1;
      int imp = temp % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = expireAtBuilder_;
      if (builderV3 == null) {
        temp1 += 43;
        guardA = temp1 % 128;
        int imp2 = temp1 % 2;
        // A snapshot of builderForValue is taken, so later changes to that builder are not seen
        // here.
        expireAt_ = builderForValue.build();
        onChanged();
      } else {
        builderV3.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp expire_at = 5;</code>
     */
    public Builder mergeExpireAt(com.google.protobuf.Timestamp value) {
      int i = 2 % 2;
      int temp = guardB + 51;
      guardA = temp % 128;
      int imp = temp % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = expireAtBuilder_;
      if (builderV3 == null) {
        com.google.protobuf.Timestamp timestamp = expireAt_;
        // Merges field by field into an existing value. With no existing value, the incoming
        // Timestamp is stored as it is.
        if (timestamp != null) {
          expireAt_ = com.google.protobuf.Timestamp.newBuilder(timestamp).mergeFrom(value).buildPartial();
        } else {
          expireAt_ = value;
        }
        onChanged();
      } else {
        builderV3.mergeFrom(value);
      }
      int temp2 = guardB + 63;
      guardA = temp2 % 128;
      int imp2 = temp2 % 2;
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp expire_at = 5;</code>
     */
    public Builder clearExpireAt() {
      int imp = 2 % 2;
      int temp = guardB + 33;
      int temp1 = temp % 128;
      guardA = temp1;
      int tmp = temp % 2;
      // Nulls the value and drops any nested builder, so the field reads as unset again.
      if (expireAtBuilder_ == null) {
        temp1 += 3;
        guardB = temp1 % 128;
        if (temp1 % 2 != 0) {
          expireAt_ = null;
          onChanged();
          int i2 = 87 / 0;
        } else {
          expireAt_ = null;
          onChanged();
        }
      } else {
        expireAt_ = null;
        expireAtBuilder_ = null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp expire_at = 5;</code>
     */
    public com.google.protobuf.Timestamp.Builder getExpireAtBuilder() {
      int tmp = 2 % 2;
      int temp = guardA + 7;
      guardB = temp % 128;
      com.google.protobuf.Timestamp.Builder builder;
      if (temp % 2 != 0) {
        // Marks the builder changed and creates the nested builder if needed. From then on the
        // field reports present.
        onChanged();
        builder = getExpireAtFieldBuilder().getBuilder();
        int i = 86 / 0;
      } else {
        onChanged();
        builder = getExpireAtFieldBuilder().getBuilder();
      }
      return builder;
    }
    /**
     * <code>.google.protobuf.Timestamp expire_at = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.TimestampOrBuilder getExpireAtOrBuilder() {
      int imp = 2 % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = expireAtBuilder_;
      // A live view from the nested builder when one exists. Otherwise the stored value, or the
      // default Timestamp in place of null.
      if (builderV3 != null) {
        int temp = guardA + 77;
        guardB = temp % 128;
        com.google.protobuf.TimestampOrBuilder messageOrBuilder;
        if (temp % 2 != 0) {
          messageOrBuilder = builderV3.getMessageOrBuilder();
          int i = 73 / 0;
        } else {
          messageOrBuilder = builderV3.getMessageOrBuilder();
        }
        return messageOrBuilder;
      }
      com.google.protobuf.Timestamp timestamp = expireAt_;
      if (timestamp == null) {
        int temp2 = guardA + 109;
        guardB = temp2 % 128;
        int tmp = temp2 % 2;
        timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
      }
      return timestamp;
    }
    /**
     * <code>.google.protobuf.Timestamp expire_at = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getExpireAtFieldBuilder() {
      int i = 2 % 2;
      int temp = guardB + 17;
      guardA = temp % 128;
      if (temp % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      if (expireAtBuilder_ == null) {
        // Lazily wraps the current value in a nested builder linked to this builder as its parent,
        // then nulls expireAt_ so the two holders cannot disagree.
        expireAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
                (getExpireAt(),
                getParentForChildren(),
                isClean());
        expireAt_ = null;
        int temp2 = guardA + 21;
        guardB = temp2 % 128;
        if (temp2 % 2 != 0) {
          int i2 = 2 % 5;
        }
      }
      return expireAtBuilder_;
    }

    /**
     * Third Timestamp field, held in the same way as createAt and expireAt.
     */
    private com.google.protobuf.Timestamp visibleAt_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> visibleAtBuilder_;
    /**
     * <code>.google.protobuf.Timestamp visible_at = 6;</code>
     * @return Whether the visibleAt field is set.
     */
    @java.lang.Override
    public boolean hasVisibleAt() {
      int imp = 2 % 2;
      int local = guardB;
      int i = local + 93;
      guardA = i % 128;
      int i1 = i % 2;
      boolean z;
      // A nested builder counts as present on its own, whatever it holds. Otherwise presence
      // depends on visibleAt_ being non-null.
      if (visibleAtBuilder_ == null) {
        if (visibleAt_ == null) {
          z = false;
        } else {
          local += 91;
          guardA = local % 128;
          int i3 = local % 2;
          z = true;
        }
      } else {
        z = true;
      }
      int i2 = guardA + 45;
      guardB = i2 % 128;
      if (i2 % 2 != 0) {
        throw null;
      }
      return z;
    }
    /**
     * <code>.google.protobuf.Timestamp visible_at = 6;</code>
     * @return The visibleAt.
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getVisibleAt() {
      int imp = 2 % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = visibleAtBuilder_;
      // Reads the plain field with the default Timestamp in place of null, unless a nested builder
      // exists and holds the current value.
      if (builderV3 == null) {
        com.google.protobuf.Timestamp timestamp = visibleAt_;
        if (timestamp == null) {
          timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
          int temp = guardB + 73;
          guardA = temp % 128;
          int i = temp % 2;
        }
        int temp2 = guardA + 67;
        guardB = temp2 % 128;
        if (temp2 % 2 != 0) {
          throw null;
        }
        return timestamp;
      }
      return builderV3.getMessage();
    }
    /**
     * <code>.google.protobuf.Timestamp visible_at = 6;</code>
     */
    public Builder setVisibleAt(com.google.protobuf.Timestamp value) {
      int i = 2 % 2;
      int temp = guardB + 119;
      guardA = temp % 128;
      int tmp = temp % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = visibleAtBuilder_;
      if (builderV3 == null) {
        // Null values are refused on the direct path. With a nested builder, the value is handed
        // to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        visibleAt_ = value;
        onChanged();
      } else {
        builderV3.setMessage(value);
        int temp2 = guardB + 67;
        guardA = temp2 % 128;
        int tmp2 = temp2 % 2;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp visible_at = 6;</code>
     */
    public Builder setVisibleAt(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      int i = 2 % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = visibleAtBuilder_;
      if (builderV3 == null) {
        int temp = guardA + 7;
        guardB = temp % 128;
        int imp = temp % 2;
        // A snapshot of the passed builder is stored, not a live link to it.
        visibleAt_ = builderForValue.build();
        onChanged();
      } else {
        builderV3.setMessage(builderForValue.build());
        int temp2 = guardA + 59;
        guardB = temp2 % 128;
        int imp2 = temp2 % 2;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp visible_at = 6;</code>
     */
    public Builder mergeVisibleAt(com.google.protobuf.Timestamp value) {
      int i = 2 % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = visibleAtBuilder_;
      if (builderV3 == null) {
        int temp = guardB + 51;
        int temp1 = temp % 128;
        guardA = temp1;
        if (temp % 2 == 0) {
          throw null;
        }
        com.google.protobuf.Timestamp timestamp = visibleAt_;
        // Merges into an existing value field by field, or adopts the incoming Timestamp when the
        // field was unset.
        if (timestamp != null) {
          visibleAt_ = com.google.protobuf.Timestamp.newBuilder(timestamp).mergeFrom(value).buildPartial();
        } else {
          visibleAt_ = value;
          temp1 += 9;
          guardB = temp1 % 128;
          int i2 = temp1 % 2;
        }
        onChanged();
      } else {
        builderV3.mergeFrom(value);
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp visible_at = 6;</code>
     */
    public Builder clearVisibleAt() {
      int imp = 2 % 2;
      int temp = guardB + 103;
      guardA = temp % 128;
      if (temp % 2 == 0) {
        throw null;
      }
      // Both holders are reset, so hasVisibleAt reports false afterwards.
      if (visibleAtBuilder_ == null) {
        visibleAt_ = null;
        onChanged();
      } else {
        visibleAt_ = null;
        visibleAtBuilder_ = null;
      }
      int i = guardA + 117;
      guardB = i % 128;
      if (i % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp visible_at = 6;</code>
     */
    public com.google.protobuf.Timestamp.Builder getVisibleAtBuilder() {
      int i = 2 % 2;
      int tmp = guardB + 55;
      guardA = tmp % 128;
      if (tmp % 2 == 0) {
        onChanged();
        com.google.protobuf.Timestamp.Builder builder = getVisibleAtFieldBuilder().getBuilder();
        throw null;
      }
      // Creating the nested builder marks the field present and notifies change, since the caller
      // will edit the returned builder.
      onChanged();
      com.google.protobuf.Timestamp.Builder builder2 = getVisibleAtFieldBuilder().getBuilder();
      int temp = guardA + 69;
      guardB = temp % 128;
      int imp = temp % 2;
      return builder2;
    }
    /**
     * <code>.google.protobuf.Timestamp visible_at = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.TimestampOrBuilder getVisibleAtOrBuilder() {
      int i = 2 % 2;
      int temp = guardA + 97;
      guardB = temp % 128;
      int imp = temp % 2;
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> builderV3 = visibleAtBuilder_;
      if (builderV3 != null) {
        // A live nested-builder view when one exists, otherwise the stored value or the default
        // Timestamp.
        return builderV3.getMessageOrBuilder();
      }
      com.google.protobuf.Timestamp timestamp = visibleAt_;
      if (timestamp == null) {
        timestamp = com.google.protobuf.Timestamp.getDefaultInstance();
        int temp2 = guardA + 75;
        guardB = temp2 % 128;
        int i2 = temp2 % 2;
      }
      return timestamp;
    }
    /**
     * <code>.google.protobuf.Timestamp visible_at = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getVisibleAtFieldBuilder() {
      int i = 2 % 2;
      if (visibleAtBuilder_ == null) {
        // Lazily created from the current value, with visibleAt_ nulled afterwards, so
        // buildPartial reads from the nested builder alone.
        visibleAtBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
                (getVisibleAt(),
                getParentForChildren(),
                isClean());
        visibleAt_ = null;
        int temp = guardA + 33;
        guardB = temp % 128;
        int imp = temp % 2;
      }
      com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> singleFieldBuilderV3 = visibleAtBuilder_;
      int temp2 = guardA + 3;
      guardB = temp2 % 128;
      if (temp2 % 2 != 0) {
        throw null;
      }
      return singleFieldBuilderV3;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      int tmp = 2 % 2;
      int temp = guardA + 113;
      guardB = temp % 128;
      int imp = temp % 2;
      // Replaces the unknown-field set wholesale. The override is final and only narrows the
      // return type.
      Builder builder = super.setUnknownFields(unknownFields);
      int i = guardA + 109;
      guardB = i % 128;
      if (i % 2 != 0) {
        int i2 = 75 / 0;
      }
      return builder;
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      int tmp = 2 % 2;
      int temp = guardB + 47;
      guardA = temp % 128;
      int i2 = temp % 2;
      // Adds the given unknown fields to the existing set. mergeFrom(EmissaryMessage) uses this to
      // carry over the other message's unknown fields.
      Builder builder = super.mergeUnknownFields(unknownFields);
      if (i2 == 0) {
        int i = 14 / 0;
      }
      return builder;
    }
  }

  private static final EmissaryMessage DEFAULT_INSTANCE;
  static {
    // The single shared empty message. newBuilder starts from it, mergeFrom returns early for it
    // by identity, and clearName and clearData read their defaults from it.
    DEFAULT_INSTANCE = new EmissaryMessage();
  }

  public static EmissaryMessage getDefaultInstance() {
    int i = 2 % 2;
    int i2 = guardA + 17;
    int i1 = i2 % 128;
    guardB = i1;
    int imp = i2 % 2;
    // Returns the shared instance itself, so identity checks such as the one in mergeFrom work on
    // it.
    EmissaryMessage emissaryMessage = DEFAULT_INSTANCE;
    int i3 = i1 + 23;
    guardA = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return emissaryMessage;
  }

  private static final com.google.protobuf.Parser<EmissaryMessage>
      PARSER = new com.google.protobuf.AbstractParser<EmissaryMessage>() {
    private static int guardC = 1;
    private static int guardD;

    @java.lang.Override
    public EmissaryMessage parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      int tmp = 2 % 2;
      int i = guardD + 39;
      guardC = i % 128;
      if (i % 2 != 0) {
        Builder newBuilder = EmissaryMessage.newBuilder();
        try {
          // Fills a fresh builder from the stream. The message is produced with buildPartial, so
          // no initialization check runs during parsing.
          newBuilder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // A protocol error carries the fields read so far through setUnfinishedMessage, so
          // callers can inspect a partly parsed message.
          throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          // An uninitialized-message failure is turned into a protocol exception, so parse callers
          // deal with a single exception type.
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (java.io.IOException e) {
          // Any other I/O failure is wrapped as a protocol exception carrying the partial message,
          // matching the other two catch blocks.
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(newBuilder.buildPartial());
        }
        return newBuilder.buildPartial();
      }
      Builder newBuilder2 = EmissaryMessage.newBuilder();
      try {
        newBuilder2.mergeFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e3) {
        throw e3.setUnfinishedMessage(newBuilder2.buildPartial());
      } catch (com.google.protobuf.UninitializedMessageException e4) {
        throw e4.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder2.buildPartial());
      } catch (java.io.IOException e5) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e5)
            .setUnfinishedMessage(newBuilder2.buildPartial());
      }
      newBuilder2.buildPartial();
      ((Object) null).hashCode();
      throw null;
    }
  };

  public static com.google.protobuf.Parser<EmissaryMessage> parser() {
    int tmp = 2 % 2;
    int temp = guardB + 49;
    int temp1 = temp % 128;
    guardA = temp1;
    com.google.protobuf.Parser<EmissaryMessage> parser;
    if (temp % 2 == 0) {
      // Public access to the shared parser, which lets generic code parse this type without
      // calling the static parseFrom methods.
      parser = PARSER;
      int i = 60 / 0;
    } else {
      parser = PARSER;
    }
    temp1 += 121;
    guardB = temp1 % 128;
    int i2 = temp1 % 2;
    return parser;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<EmissaryMessage> getParserForType() {
    int imp = 2 % 2;
    int local = guardB;
    int i = local + 103;
    guardA = i % 128;
    int i2 = i % 2;
    // Instance access to the same parser, used by library code that holds only a message instance.
    com.google.protobuf.Parser<EmissaryMessage> parser = PARSER;
    int i3 = local + 79;
    guardA = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 98 / 0;
    }
    return parser;
  }

  @java.lang.Override
  public EmissaryMessage getDefaultInstanceForType() {
    int tmp = 2 % 2;
    int temp = guardA + 57;
    int temp2 = temp % 128;
    guardB = temp2;
    int temp3 = temp % 2;
    // Returns the shared empty instance as this type's prototype.
    EmissaryMessage emissaryMessage = DEFAULT_INSTANCE;
    int i = temp2 + 55;
    guardA = i % 128;
    int imp = i % 2;
    return emissaryMessage;
  }
}
