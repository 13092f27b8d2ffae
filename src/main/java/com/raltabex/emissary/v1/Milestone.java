/*
 * Defines an immutable protocol-buffer message with two strings, number and label, and a
 * string-to-string map of label translations, together with a mutable Builder and static parse
 * entry points. Parsing goes through PARSER, which fills a fresh Builder tag by tag and then calls
 * buildPartial to hand the builder's fields to a new message. Serialization writes the non-empty
 * strings, then one nested key/value message per map entry, then unknown fields. Each string field
 * is held as either a String or a ByteString and is converted lazily when the other form is
 * requested. Size, hash and initialization results are memoized on the instance.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.util.Map;

/**
 * Field values are set through a Builder; apart from the memoized size, hash and initialization
 * values, the only writes a built message makes to its own fields are the lazy String/ByteString
 * conversions in the string getters, which keep the text unchanged.
 */
public final class Milestone extends com.google.protobuf.GeneratedMessageV3
    implements
    MilestoneOrBuilder {
  // Running counters; their parity selects between otherwise equivalent branches.
  private static int opCounter = 1;
  private static int lastOpCounter;
  private static final long serialVersionUID = 0L;
  // Use Milestone.newBuilder() to construct.
  private Milestone(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Used for DEFAULT_INSTANCE and newInstance; strings start as the proto3 default of empty, and
   * the map field is left null, which internalGetLabelTranslations reads as an empty map.
   */
  private Milestone() {
    number_ = "";
    label_ = "";
  }

  /**
   * Reflection hook the protobuf runtime calls to obtain a blank instance; it returns a new
   * message with empty strings and no map rather than the shared DEFAULT_INSTANCE.
   */
  @java.lang.Override
  @SuppressWarnings({"unused"})
  public java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
      int i = 2 % 2;
      Milestone milestone = new Milestone();
      int i2 = opCounter + 93;
      lastOpCounter = i2 % 128;
      if (i2 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return milestone;
  }

  /**
   * Returns the set of fields that were parsed with tags this message does not declare; writeTo
   * reserializes them and equals and hashCode include them, so they survive a parse-then-write
   * round trip.
   */
  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
      int i = 2 % 2;
      int i2 = lastOpCounter + 85;
      opCounter = i2 % 128;
      int i3 = i2 % 2;
      com.google.protobuf.UnknownFieldSet unknownFieldSet = this.unknownFields;
      int i4 = lastOpCounter + 95;
      opCounter = i4 % 128;
      if (i4 % 2 == 0) {
          int i5 = 68 / 0;
      }
      return unknownFieldSet;
  }

  /**
   * The schema descriptor is owned by EmissaryMessageTypesProto; hashCode folds it into its seed,
   * and reflection-based accessors and the Builder use the same descriptor.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
      int i = 2 % 2;
      int i2 = opCounter + 95;
      lastOpCounter = i2 % 128;
      int i3 = i2 % 2;
      com.google.protobuf.Descriptors.Descriptor descriptor = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Milestone_descriptor;
      int i4 = opCounter + 119;
      lastOpCounter = i4 % 128;
      int i5 = i4 % 2;
      return descriptor;
  }

  /**
   * Reflection entry point for map fields: only field number 3, label_translations, is a map here,
   * so any other number, for example 2 for label, throws a RuntimeException reading "Invalid map
   * field number: 2".
   */
  @SuppressWarnings({"rawtypes"})
  @java.lang.Override
  public com.google.protobuf.MapField internalGetMapField(
      int number) {
      int i = 2 % 2;
      int i2 = lastOpCounter + 101;
      int i3 = i2 % 128;
      opCounter = i3;
      if (number != 3) {
          throw new RuntimeException(
                  "Invalid map field number: " + number);
      }
      i3 += 95;
      lastOpCounter = i3 % 128;
      int i4 = i3 % 2;
      MapField<String, String> field = internalGetLabelTranslations();
      int i5 = lastOpCounter + 123;
      opCounter = i5 % 128;
      int i6 = i5 % 2;
      return field;
  }
  /**
   * ensureFieldAccessorsInitialized binds the reflective field accessors to the Milestone and
   * Milestone.Builder classes on first use and returns the table itself, so later calls get the
   * same initialized table.
   */
  @java.lang.Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
      int i = 2 % 2;
      int i2 = opCounter + 11;
      lastOpCounter = i2 % 128;
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized;
      if (i2 % 2 != 0) {
          ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Milestone_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                          Milestone.class, Milestone.Builder.class);
          int i3 = 86 / 0;
      } else {
          ensureFieldAccessorsInitialized = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Milestone_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                          Milestone.class, Milestone.Builder.class);
      }
      return ensureFieldAccessorsInitialized;
  }

  /**
   * Field number 1 combined with wire type 2 (length-delimited) gives the tag 1<<3|2 = 10 that
   * Builder.mergeFrom matches.
   */
  public static final int NUMBER_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString carrying the same text; volatile so a conversion
   * cached by one thread's getter is published to other threads reading the field.
   */
  private volatile java.lang.Object number_;

  /**
   * <code>string number = 1;</code>
   * @return The number.
   */
  @java.lang.Override
  public java.lang.String getNumber() {
      // Returns the String form directly when it is already stored; otherwise decodes the stored
      // bytes below.
      int i = 2 % 2;
      java.lang.Object ref = number_;
      if (ref instanceof java.lang.String) {
          int i2 = lastOpCounter + 125;
          int i3 = opCounter = i2 % 128;
          int i4 = i2 % 2;
          java.lang.String str = (java.lang.String) ref;
          int i5 = i3 + 113;
          lastOpCounter = i5 % 128;
          if (i5 % 2 != 0) {
              ((Object) null).hashCode();
              throw null;
          }
          return str;
      }
      // Bytes arrive here after parsing; decoding them once and writing the String back into
      // number_ means later calls take the cheap String path.
      com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      number_ = s;
      return s;
  }
  /**
   * <code>string number = 1;</code>
   * @return The bytes for number.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNumberBytes() {
      // Reverse of getNumber: returns the stored ByteString, or encodes the stored String to UTF-8
      // and caches it, so number_ ends up in whichever form was requested last.
      int i = 2 % 2;
      int i2 = lastOpCounter + 125;
      opCounter = i2 % 128;
      int i3 = i2 % 2;
      Object obj = number_;
      if (obj instanceof java.lang.String) {
          int i4 = lastOpCounter + 63;
          opCounter = i4 % 128;
          if (i4 % 2 == 0) {
              number_ = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
              ((Object) null).hashCode();
              throw null;
          }
          // Example: a stored String "M1" becomes a two-byte ByteString, which replaces the String
          // in number_ and is returned.
          com.google.protobuf.ByteString b =
                  com.google.protobuf.ByteString.copyFromUtf8(
                          (java.lang.String) obj);
          number_ = b;
          return b;
      }
      return (com.google.protobuf.ByteString) obj;
  }

  /**
   * Field number 2 with wire type 2 gives tag 2<<3|2 = 18, the case Builder.mergeFrom uses for
   * label.
   */
  public static final int LABEL_FIELD_NUMBER = 2;
  /**
   * Same dual String/ByteString storage and volatile publication as number_.
   */
  private volatile java.lang.Object label_;

  /**
   * <code>string label = 2;</code>
   * @return The label.
   */
  @java.lang.Override
  public java.lang.String getLabel() {
      // Returns a stored String as is; a stored ByteString is decoded below.
      int i = 2 % 2;
      java.lang.Object ref = label_;
      if (ref instanceof java.lang.String) {
          int i2 = lastOpCounter + 23;
          opCounter = i2 % 128;
          if (i2 % 2 == 0) {
              java.lang.String str = (java.lang.String) ref;
              throw null;
          }
          return (java.lang.String) ref;
      }
      // Decodes the UTF-8 bytes once and caches the resulting String in label_, so repeated reads
      // skip decoding.
      java.lang.String result = ((com.google.protobuf.ByteString) ref)
          .toStringUtf8();
      label_ = result;
      int i3 = lastOpCounter + 29;
      opCounter = i3 % 128;
      if (i3 % 2 == 0) {
          throw null;
      }
      return result;
  }
  /**
   * <code>string label = 2;</code>
   * @return The bytes for label.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLabelBytes() {
      // Returns the stored ByteString directly, or encodes a stored String and caches the bytes in
      // label_.
      int i = 2 % 2;
      int i2 = opCounter + 23;
      lastOpCounter = i2 % 128;
      int i3 = i2 % 2;
      Object obj = label_;
      if (!(obj instanceof java.lang.String)) {
          com.google.protobuf.ByteString b = (com.google.protobuf.ByteString) obj;
          int i4 = lastOpCounter + 25;
          opCounter = i4 % 128;
          int i5 = i4 % 2;
          return b;
      }
      int i4 = lastOpCounter + 67;
      opCounter = i4 % 128;
      int i5 = i4 % 2;
      // Encoding happens at most once per String stored; the cached ByteString is reused by
      // writeTo and size computation.
      com.google.protobuf.ByteString b2 = com.google.protobuf.ByteString.copyFromUtf8((String) obj);
      label_ = b2;
      return b2;
  }

  /**
   * Field number 3 with wire type 2 gives tag 3<<3|2 = 26, matched in Builder.mergeFrom; each map
   * pair travels as its own nested message under that tag.
   */
  public static final int LABEL_TRANSLATIONS_FIELD_NUMBER = 3;
  /**
   * Holder class so that defaultEntry is created when this nested class is first initialized,
   * which the JVM does on first access to the field rather than when Milestone loads.
   */
  static final class LabelTranslationsDefaultEntryHolder {
    private static int holderSeed;
    private static int holderCounter = 1;
    /**
     * Prototype entry whose key and value are both STRING with empty defaults; it supplies the
     * entry builder in getSerializedSize, the entry parser in Builder.mergeFrom, and the template
     * for emptyMapField and newMapField.
     */
    static final com.google.protobuf.MapEntry<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntry
            .<java.lang.String, java.lang.String>newDefaultInstance(
                EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Milestone_LabelTranslationsEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

    static {
      int i = holderSeed + 35;
      holderCounter = i % 128;
      int i1 = i % 2;
    }

    private LabelTranslationsDefaultEntryHolder() {}
  }
  /**
   * Null in instances built without a map, such as DEFAULT_INSTANCE; otherwise the MapField handed
   * over by buildPartial, which has been made immutable.
   */
  @SuppressWarnings("serial")
  private com.google.protobuf.MapField<
      java.lang.String, java.lang.String> labelTranslations_;

  /**
   * Read-side accessor used by every map getter, writeTo, getSerializedSize, equals and hashCode,
   * so none of them has to handle a null field.
   */
  private com.google.protobuf.MapField<java.lang.String, java.lang.String>
  internalGetLabelTranslations() {
      int i = 2 % 2;
      int i2 = lastOpCounter + 97;
      int i3 = i2 % 128;
      opCounter = i3;
      int i4 = i2 % 2;
      com.google.protobuf.MapField<java.lang.String, java.lang.String> mapField = labelTranslations_;
      // A null field is replaced by an empty map field for this call only; the result is not
      // stored back into labelTranslations_.
      if (mapField == null) {
          i3 += 73;
          lastOpCounter = i3 % 128;
          int i5 = i3 % 2;
          mapField = com.google.protobuf.MapField.emptyMapField(
              LabelTranslationsDefaultEntryHolder.defaultEntry);
          if (i5 != 0) {
              int i6 = 90 / 0;
          }
      }
      int i5 = opCounter + 59;
      lastOpCounter = i5 % 128;
      int i6 = i5 % 2;
      return mapField;
  }
  @java.lang.Override
  public int getLabelTranslationsCount() {
      // Counts the pairs in the map view; for DEFAULT_INSTANCE this is 0 because the null field is
      // read as empty.
      int i = 2 % 2;
      int i2 = lastOpCounter + 103;
      opCounter = i2 % 128;
      int i3 = i2 % 2;
      Map<String, String> map = internalGetLabelTranslations().getMap();
      if (i3 == 0) {
          map.size();
          ((Object) null).hashCode();
          throw null;
      }
      return map.size();
  }
  /**
   * <code>map&lt;string, string&gt; label_translations = 3;</code>
   */

  @java.lang.Override
  public boolean containsLabelTranslations(
      java.lang.String key) {
      // Looks the key up in the map view after rejecting null, since protobuf map keys cannot be
      // null.
      int i = 2 % 2;
      int counter = opCounter;
      int i2 = counter + 99;
      lastOpCounter = i2 % 128;
      if (i2 % 2 != 0) {
          throw null;
      }
      // A null key fails fast with NullPointerException("map key") instead of reaching the map
      // lookup.
      if (key == null) {
          throw new NullPointerException("map key");
      }
      counter += 65;
      lastOpCounter = counter % 128;
      int i3 = counter % 2;
      return internalGetLabelTranslations().getMap().containsKey(key);
  }
  /**
   * Use {@link #getLabelTranslationsMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getLabelTranslations() {
      // Kept for older callers; returns exactly what getLabelTranslationsMap returns.
      int i = 2 % 2;
      int i2 = lastOpCounter + 83;
      opCounter = i2 % 128;
      int i3 = i2 % 2;
      Map<String, String> labelTranslationsMap = getLabelTranslationsMap();
      int i4 = opCounter + 89;
      lastOpCounter = i4 % 128;
      int i5 = i4 % 2;
      return labelTranslationsMap;
  }
  /**
   * <code>map&lt;string, string&gt; label_translations = 3;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, java.lang.String> getLabelTranslationsMap() {
      // Returns the MapField's map view of the current contents; on a built message the underlying
      // MapField was made immutable in buildPartial.
      int i = 2 % 2;
      int i2 = opCounter + 47;
      lastOpCounter = i2 % 128;
      int i3 = i2 % 2;
      MapField<String, String> field = internalGetLabelTranslations();
      if (i3 != 0) {
          field.getMap();
          throw null;
      }
      return field.getMap();
  }
  /**
   * <code>map&lt;string, string&gt; label_translations = 3;</code>
   */
  @java.lang.Override

  public /* nullable */
java.lang.String getLabelTranslationsOrDefault(
      java.lang.String key,
      /* nullable */
java.lang.String defaultValue) {
      // Returns the stored value when the key is present and the caller's defaultValue otherwise,
      // which may itself be null; with map {"fr":"Jalon"}, key "de" and default "x" the result is
      // "x".
      int i = 2 % 2;
      int i2 = lastOpCounter + 17;
      opCounter = i2 % 128;
      if (i2 % 2 == 0) {
          throw null;
      }
      if (key == null) {
          throw new NullPointerException("map key");
      }
      java.util.Map<java.lang.String, java.lang.String> map =
              internalGetLabelTranslations().getMap();
      if (map.containsKey(key)) {
          int i3 = lastOpCounter + 97;
          opCounter = i3 % 128;
          int i4 = i3 % 2;
          defaultValue = map.get(key);
      }
      return defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; label_translations = 3;</code>
   */
  @java.lang.Override

  public java.lang.String getLabelTranslationsOrThrow(
      java.lang.String key) {
      // Strict lookup: a null key throws NullPointerException and an absent key throws
      // IllegalArgumentException with no message; with map {"fr":"Jalon"}, key "fr" returns
      // "Jalon".
      int i = 2 % 2;
      int i2 = lastOpCounter + 9;
      int i3 = i2 % 128;
      opCounter = i3;
      int i4 = i2 % 2;
      if (key == null) {
          throw new NullPointerException("map key");
      }
      i3 += 83;
      lastOpCounter = i3 % 128;
      java.util.Map<java.lang.String, java.lang.String> map;
      if (i3 % 2 != 0) {
          map = internalGetLabelTranslations().getMap();
          boolean containsKey = map.containsKey(key);
          int i5 = 52 / 0;
          if (!containsKey) {
              throw new java.lang.IllegalArgumentException();
          }
      } else {
          map = internalGetLabelTranslations().getMap();
          if (!map.containsKey(key)) {
              throw new java.lang.IllegalArgumentException();
          }
      }
      int i5 = lastOpCounter + 17;
      opCounter = i5 % 128;
      if (i5 % 2 == 0) {
          String str = map.get(key);
          ((Object) null).hashCode();
          throw null;
      }
      return map.get(key);
  }
  /**
   * Three-state memo: -1 means not yet computed, 1 means initialized, 0 means not initialized;
   * isInitialized only ever stores 1 because this message has no required fields.
   */
  private byte memoizedIsInitialized = -1;

  @java.lang.Override
  public final boolean isInitialized() {
      // With no required fields there is nothing to check, so the first call records 1 and later
      // calls return from the memo.
      int i = 2 % 2;
      byte b = memoizedIsInitialized;
      if (b == 1) {
          int i2 = lastOpCounter + 83;
          int i3 = opCounter = i2 % 128;
          int i4 = i2 % 2;
          int i5 = i3 + 109;
          lastOpCounter = i5 % 128;
          int i6 = i5 % 2;
          return true;
      }
      if (b == 0) {
          return false;
      }
      memoizedIsInitialized = 1;
      int i7 = lastOpCounter + 93;
      opCounter = i7 % 128;
      if (i7 % 2 == 0) {
          int i8 = 26 / 0;
      }
      return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
      // Writes fields in field-number order; proto3 strings that are empty are omitted, because an
      // absent string reads back as empty anyway.
      int i = 2 % 2;
      if (!com.google.protobuf.GeneratedMessageV3
               .isStringEmpty(number_)) {
          int i2 = lastOpCounter + 77;
          opCounter = i2 % 128;
          // writeString accepts either stored form, a String or a ByteString, so no conversion is
          // forced here.
          com.google.protobuf.GeneratedMessageV3.writeString(output, 1, number_);
      }
      if (!com.google.protobuf.GeneratedMessageV3
               .isStringEmpty(label_)) {
          int i3 = opCounter + 47;
          lastOpCounter = i3 % 128;
          com.google.protobuf.GeneratedMessageV3.writeString(output, 2, label_);
      }
      // Writes one length-delimited entry message per map pair under field 3, with the pair's key
      // and value set on a copy of the prototype entry.
      com.google.protobuf.GeneratedMessageV3
        .serializeStringMapTo(
          output,
          internalGetLabelTranslations(),
          LabelTranslationsDefaultEntryHolder.defaultEntry,
          3);
      // Unknown fields go last, matching the order getSerializedSize adds them, so the computed
      // size and the written bytes agree.
      getUnknownFields().writeTo(output);
      int i4 = lastOpCounter + 57;
      opCounter = i4 % 128;
      int i5 = i4 % 2;
  }

  @java.lang.Override
  public int getSerializedSize() {
      // Size is cached in memoizedSize, where -1 means not yet computed; the cached value stays
      // valid because a built message's field values do not change.
      int i = 2 % 2;
      int i2 = lastOpCounter + 57;
      opCounter = i2 % 128;
      if (i2 % 2 == 0) {
          int memoized = memoizedSize;
          ((Object) null).hashCode();
          throw null;
      }
      int size = memoizedSize;
      if (size != -1) {
          return size;
      }
    // Starts from zero and adds each present field's encoded length: tag, length prefix, then
    // payload.
    size = 0;
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(number_)) {
        int i4 = lastOpCounter + 121;
        opCounter = i4 % 128;
        if (i4 % 2 == 0) {
            size = com.google.protobuf.GeneratedMessageV3.computeStringSize(0, number_);
        } else {
            // Example: number "M1" costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, so 4 bytes
            // in total.
            size = com.google.protobuf.GeneratedMessageV3.computeStringSize(1, number_);
        }
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(label_)) {
        // Same rule as number: an empty label contributes nothing, matching writeTo's skip.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, label_);
    }
    // Each pair is wrapped in an entry message to measure it; for key "fr" and value "Jalon" the
    // entry is (1+1+2)+(1+1+5) = 11 bytes, and with its field 3 tag and length prefix it adds 13.
    for (java.util.Map.Entry<java.lang.String, java.lang.String> entry
         : internalGetLabelTranslations().getMap().entrySet()) {
        int i5 = opCounter + 49;
        lastOpCounter = i5 % 128;
        int i6 = i5 % 2;
        com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
            labelTranslations__ = LabelTranslationsDefaultEntryHolder.defaultEntry.newBuilderForType()
              .setKey(entry.getKey())
              .setValue(entry.getValue())
              .build();
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, labelTranslations__);
    }
      // Unknown fields are counted last, and the total is stored so repeated serialization skips
      // this walk.
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
      // Compares by value: number, label, map contents and unknown fields must all match.
      int i = 2 % 2;
      int i2 = opCounter + 113;
      int i3 = i2 % 128;
      lastOpCounter = i3;
      if (i2 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
      }
      // Identity shortcut, which also covers comparing DEFAULT_INSTANCE with itself.
      if (obj == this) {
          return true;
      }
    if (!(obj instanceof com.raltabex.emissary.v1.Milestone)) {
        i3 += 29;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        // Objects of any other class are handed to the inherited equals rather than simply
        // rejected.
        return super.equals(obj);
    }
    com.raltabex.emissary.v1.Milestone other = (com.raltabex.emissary.v1.Milestone) obj;

      // Comparing through getNumber uses the String form, so a message holding bytes and one
      // holding a String with the same text compare equal.
      if (!getNumber()
          .equals(other.getNumber())) {
          int i4 = lastOpCounter + 95;
          opCounter = i4 % 128;
          int i5 = i4 % 2;
          return false;
      }
      if (!getLabel()
              .equals(other.getLabel())) {
          int i4 = lastOpCounter + 95;
          opCounter = i4 % 128;
          int i5 = i4 % 2;
          return false;
      }
    // MapField equality compares the map contents, so insertion order does not matter.
    if (!internalGetLabelTranslations().equals(other.internalGetLabelTranslations())) {
        return false;
    }
      // Unknown fields take part too, so two messages that differ only in undeclared data are not
      // equal.
      if (!getUnknownFields().equals(other.getUnknownFields())) {
          int i6 = opCounter + 65;
          lastOpCounter = i6 % 128;
          int i7 = i6 % 2;
          return false;
      }
    return true;
  }

  @java.lang.Override
  public int hashCode() {
      // The hash is memoized in memoizedHashCode, where 0 means not computed; a hash that happens
      // to come out as 0 is recomputed on every call.
      int i = 2 % 2;
      int i2 = opCounter + 71;
      lastOpCounter = i2 % 128;
      int i3 = i2 % 2;
      if (memoizedHashCode != 0) {
          return memoizedHashCode;
      }
    // Mixes the descriptor with each field number and value using the multipliers 19, 37 and 53,
    // so equal field values under different field numbers still hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + NUMBER_FIELD_NUMBER;
      hash = (53 * hash) + getNumber().hashCode();
    hash = (37 * hash) + LABEL_FIELD_NUMBER;
    hash = (53 * hash) + getLabel().hashCode();
    // An empty map is skipped entirely, so a message with no translations hashes the same whether
    // its map field is null or empty.
    if (!internalGetLabelTranslations().getMap().isEmpty()) {
        int i4 = lastOpCounter + 75;
        opCounter = i4 % 128;
        if (i4 % 2 == 0) {
            hash = hash / 8 % 2 / 20 * internalGetLabelTranslations().hashCode();
        } else {
            // The field number is folded in before the map's own hash, mirroring how number and
            // label are mixed above.
            hash = (37 * hash) + LABEL_TRANSLATIONS_FIELD_NUMBER;
            hash = (53 * hash) + internalGetLabelTranslations().hashCode();
        }
    }
      // Unknown fields are mixed in last, consistent with equals comparing them.
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
    return hash;
  }

  /**
   * Parses a whole buffer through PARSER; a failure surfaces as InvalidProtocolBufferException.
   */
  public static com.raltabex.emissary.v1.Milestone parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = opCounter + 17;
      lastOpCounter = i2 % 128;
      com.raltabex.emissary.v1.Milestone parseFrom;
      if (i2 % 2 != 0) {
          parseFrom = PARSER.parseFrom(data);
          int i3 = 83 / 0;
      } else {
          parseFrom = PARSER.parseFrom(data);
      }
      int i4 = opCounter + 5;
      lastOpCounter = i4 % 128;
      int i5 = i4 % 2;
      return parseFrom;
  }
  /**
   * Same as the ByteBuffer overload, with an extension registry passed through to the parser.
   */
  public static com.raltabex.emissary.v1.Milestone parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
      int i = 2 % 2;
      int i2 = opCounter + 113;
      lastOpCounter = i2 % 128;
      int i3 = i2 % 2;
      com.raltabex.emissary.v1.Milestone parseFrom = PARSER.parseFrom(data, extensionRegistry);
      int i4 = lastOpCounter + 47;
      opCounter = i4 % 128;
      int i5 = i4 % 2;
      return parseFrom;
  }
  public static com.raltabex.emissary.v1.Milestone parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses the full contents of a ByteString through PARSER.
      int i = 2 % 2;
      int i2 = opCounter + 5;
      lastOpCounter = i2 % 128;
      if (i2 % 2 != 0) {
          com.raltabex.emissary.v1.Milestone parseFrom = PARSER.parseFrom(data);
          throw null;
      }
      return PARSER.parseFrom(data);
  }
  public static com.raltabex.emissary.v1.Milestone parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
      // ByteString overload that passes an extension registry down to the builder's merge loop.
      int i = 2 % 2;
      int i2 = lastOpCounter + 115;
      opCounter = i2 % 128;
      if (i2 % 2 == 0) {
          com.raltabex.emissary.v1.Milestone parseFrom = PARSER.parseFrom(data, extensionRegistry);
          ((Object) null).hashCode();
          throw null;
      }
      return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.raltabex.emissary.v1.Milestone parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses the full byte array; trailing bytes are read as further fields of the same message,
      // not as a second message.
      int i = 2 % 2;
      int i2 = opCounter + 21;
      lastOpCounter = i2 % 128;
      int i3 = i2 % 2;
      com.raltabex.emissary.v1.Milestone parseFrom = PARSER.parseFrom(data);
      int i4 = lastOpCounter + 89;
      opCounter = i4 % 128;
      if (i4 % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return parseFrom;
  }
  public static com.raltabex.emissary.v1.Milestone parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
      // Byte-array overload taking an extension registry.
      int i = 2 % 2;
      int i2 = opCounter + 125;
      lastOpCounter = i2 % 128;
      int i3 = i2 % 2;
      com.raltabex.emissary.v1.Milestone parseFrom = PARSER.parseFrom(data, extensionRegistry);
      int i4 = opCounter + 61;
      lastOpCounter = i4 % 128;
      if (i4 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return parseFrom;
  }
  public static com.raltabex.emissary.v1.Milestone parseFrom(java.io.InputStream input)
      throws java.io.IOException {
      // parseWithIOException unwraps an InvalidProtocolBufferException that wraps a stream read
      // failure, so callers see the original IOException; the stream is read to its end.
      int i = 2 % 2;
      int i2 = opCounter + 55;
      lastOpCounter = i2 % 128;
      int i3 = i2 % 2;
      com.raltabex.emissary.v1.Milestone milestone =
              com.google.protobuf.GeneratedMessageV3
                      .parseWithIOException(PARSER, input);
      int i4 = opCounter + 25;
      lastOpCounter = i4 % 128;
      int i5 = i4 % 2;
      return milestone;
  }
  public static com.raltabex.emissary.v1.Milestone parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
      // InputStream overload with an extension registry; the same unwrapping of I/O failures
      // applies.
      int i = 2 % 2;
      int i2 = opCounter + 99;
      lastOpCounter = i2 % 128;
      com.raltabex.emissary.v1.Milestone parseWithIOException;
      if (i2 % 2 != 0) {
          parseWithIOException = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
          int i3 = 20 / 0;
      } else {
          parseWithIOException = com.google.protobuf.GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      }
      return parseWithIOException;
  }
  public static com.raltabex.emissary.v1.Milestone parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can be
      // read one after another from one stream; at end of stream before any prefix the result is
      // null.
      int i = 2 % 2;
      int i2 = lastOpCounter + 45;
      opCounter = i2 % 128;
      int i3 = i2 % 2;
      com.raltabex.emissary.v1.Milestone milestone = com.google.protobuf.GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
      int i4 = lastOpCounter + 67;
      opCounter = i4 % 128;
      if (i4 % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return milestone;
  }
  public static com.raltabex.emissary.v1.Milestone parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
      // Length-delimited read with an extension registry, otherwise the same as the overload
      // above.
      int i = 2 % 2;
      int i2 = lastOpCounter + 99;
      opCounter = i2 % 128;
      if (i2 % 2 == 0) {
          com.raltabex.emissary.v1.Milestone parseDelimitedWithIOException = com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
          throw null;
      }
      com.raltabex.emissary.v1.Milestone milestone = com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      int i3 = opCounter + 77;
      lastOpCounter = i3 % 128;
      int i4 = i3 % 2;
      return milestone;
  }
  public static com.raltabex.emissary.v1.Milestone parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
      // Reads from an already positioned CodedInputStream until a 0 tag or an end-group tag stops
      // the builder's loop.
      int i = 2 % 2;
      int i2 = opCounter + 85;
      lastOpCounter = i2 % 128;
      if (i2 % 2 != 0) {
          com.raltabex.emissary.v1.Milestone parseWithIOException = com.google.protobuf.GeneratedMessageV3
                  .parseWithIOException(PARSER, input);
          ((Object) null).hashCode();
          throw null;
      }
      com.raltabex.emissary.v1.Milestone milestone = com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
      int i3 = opCounter + 65;
      lastOpCounter = i3 % 128;
      if (i3 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return milestone;
  }
  public static com.raltabex.emissary.v1.Milestone parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
      // CodedInputStream overload with an extension registry.
      int i = 2 % 2;
      int i2 = lastOpCounter + 91;
      opCounter = i2 % 128;
      int i3 = i2 % 2;
      com.raltabex.emissary.v1.Milestone parseWithIOException = com.google.protobuf.GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
      int i4 = lastOpCounter + 63;
      opCounter = i4 % 128;
      if (i4 % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return parseWithIOException;
  }

  @java.lang.Override
  public Builder newBuilderForType() {
      // Reflection-facing factory; it returns the same kind of empty builder as newBuilder.
      int i = 2 % 2;
      int i2 = opCounter + 15;
      lastOpCounter = i2 % 128;
      int i3 = i2 % 2;
      Builder builder = newBuilder();
      int i4 = opCounter + 117;
      lastOpCounter = i4 % 128;
      if (i4 % 2 != 0) {
          int i5 = 57 / 0;
      }
      return builder;
  }
  public static Builder newBuilder() {
      // Goes through DEFAULT_INSTANCE.toBuilder, which takes the shortcut for the default instance
      // and returns an empty Builder.
      int i = 2 % 2;
      Builder builder;
      int i2 = lastOpCounter + 105;
      opCounter = i2 % 128;
      if (i2 % 2 == 0) {
          builder = DEFAULT_INSTANCE.toBuilder();
          int i3 = 1 / 0;
      } else {
          builder = DEFAULT_INSTANCE.toBuilder();
      }
      return builder;
  }
  public static Builder newBuilder(com.raltabex.emissary.v1.Milestone prototype) {
      // Starts from an empty builder and merges the prototype, so the prototype's non-empty
      // strings, map pairs and unknown fields are copied.
      int i = 2 % 2;
      int i2 = lastOpCounter + 105;
      opCounter = i2 % 128;
      int i3 = i2 % 2;
      Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      int i4 = lastOpCounter + 35;
      opCounter = i4 % 128;
      if (i4 % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return mergeFrom;
  }

  @java.lang.Override
  public Builder toBuilder() {
      // For DEFAULT_INSTANCE a fresh Builder already equals it, so the merge is skipped; any other
      // message is merged into a new Builder.
      int i = 2 % 2;
      Builder builder;
      if (this == DEFAULT_INSTANCE) {
          builder = new Builder();
          int i2 = opCounter + 11;
          lastOpCounter = i2 % 128;
          int i3 = i2 % 2;
      } else {
          builder = new Builder().mergeFrom(this);
      }
      int i4 = opCounter + 29;
      lastOpCounter = i4 % 128;
      int i5 = i4 % 2;
      return builder;
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Creates a builder attached to a parent builder, so that edits to this builder reach the
      // parent through onChanged.
      int i = 2 % 2;
      Builder builder = new Builder(parent);
      int i2 = lastOpCounter + 105;
      opCounter = i2 % 128;
      if (i2 % 2 == 0) {
          throw null;
      }
      return builder;
  }

  /**
   * Protobuf type {@code com.raltabex.emissary.v1.Milestone}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      com.raltabex.emissary.v1.MilestoneOrBuilder {
      private static int builderLastCounter = 1;
      private static int builderOpCounter;
      private int bitField0_;

      /**
       * Builder-side copy of the message descriptor, read from the same EmissaryMessageTypesProto
       * field.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
          int i = 2 % 2;
          int i2 = builderOpCounter + 83;
          builderLastCounter = i2 % 128;
          int i3 = i2 % 2;
          Descriptors.Descriptor internal_static_raltabex_emissary_v1_Milestone_descriptor = EmissaryMessageTypesProto
                  .internal_static_raltabex_emissary_v1_Milestone_descriptor;
          int i4 = builderLastCounter + 105;
          builderOpCounter = i4 % 128;
          if (i4 % 2 != 0) {
              ((Object) null).hashCode();
              throw null;
          }
          return internal_static_raltabex_emissary_v1_Milestone_descriptor;
      }

      @SuppressWarnings({"rawtypes"})
      @java.lang.Override
      public com.google.protobuf.MapField internalGetMapField(
              int number) {
          // Read-only reflection access for the builder; as with the message, any field number
          // other than 3 throws.
          int i = 2 % 2;
          if (number != 3) {
              throw new RuntimeException(
                      "Invalid map field number: " + number);
          }
          int i2 = builderOpCounter + 91;
          builderLastCounter = i2 % 128;
          int i3 = i2 % 2;
          MapField<String, String> field = internalGetLabelTranslations();
          int i4 = builderLastCounter + 101;
          builderOpCounter = i4 % 128;
          if (i4 % 2 != 0) {
              throw null;
          }
          return field;
      }

      @SuppressWarnings({"rawtypes"})
      @java.lang.Override
      public com.google.protobuf.MapField internalGetMutableMapField(
              int number) {
          // Reflection writes go through the mutable accessor, which copies a map field that is
          // still shared with a built message before handing it out.
          int i = 2 % 2;
          int i2 = builderOpCounter + 5;
          builderLastCounter = i2 % 128;
          if (number != 3) {
              throw new RuntimeException(
                      "Invalid map field number: " + number);
          }
          MapField<String, String> field = internalGetMutableLabelTranslations();
          int i3 = builderOpCounter + 121;
          builderLastCounter = i3 % 128;
          int i4 = i3 % 2;
          return field;
      }

      @Override
      public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
          // Returns the same accessor table as the message, bound to both classes, so reflection
          // works on message and builder alike.
          int i = 2 % 2;
          int i2 = builderOpCounter + 117;
          builderLastCounter = i2 % 128;
          if (i2 % 2 == 0) {
              EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Milestone_fieldAccessorTable
                      .ensureFieldAccessorsInitialized(
                          Milestone.class, Milestone.Builder.class);
              throw null;
          }
          GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = EmissaryMessageTypesProto.internal_static_raltabex_emissary_v1_Milestone_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                      Milestone.class, Milestone.Builder.class);
          int i3 = builderLastCounter + 69;
          builderOpCounter = i3 % 128;
          int i4 = i3 % 2;
          return fieldAccessorTable;
      }

    // Construct using com.raltabex.emissary.v1.Milestone.newBuilder()
    private Builder() {

    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // The parent receives change notifications from onChanged calls made by this builder's
      // setters and merges.
      super(parent);

    }
    @java.lang.Override
    public Builder clear() {
        // Resets the inherited state, including unknown fields, then each declared field to its
        // default.
        int i = 2 % 2;
        int i2 = builderLastCounter + 75;
        builderOpCounter = i2 % 128;
        int i3 = i2 % 2;
        super.clear();
        number_ = "";
        label_ = "";
        // Clearing through the mutable accessor copies a map that buildPartial made immutable
        // instead of emptying it, so messages already built keep their translations.
        internalGetMutableLabelTranslations().clear();
        int i4 = builderLastCounter + 39;
        builderOpCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 42 / 0;
        }
        return this;
    }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
          // Same descriptor as the static getDescriptor, exposed through the Message interface.
          int i = 2 % 2;
          int i2 = builderOpCounter + 69;
          builderLastCounter = i2 % 128;
          int i3 = i2 % 2;
          Descriptors.Descriptor internal_static_raltabex_emissary_v1_Milestone_descriptor = EmissaryMessageTypesProto
                  .internal_static_raltabex_emissary_v1_Milestone_descriptor;
          if (i3 == 0) {
              throw null;
          }
          return internal_static_raltabex_emissary_v1_Milestone_descriptor;
      }

      @java.lang.Override
    public com.raltabex.emissary.v1.Milestone getDefaultInstanceForType() {
        // Returns the shared default message, the value every field returns to after clear.
        int i = 2 % 2;
        int i2 = builderOpCounter + 81;
        builderLastCounter = i2 % 128;
        int i3 = i2 % 2;
        com.raltabex.emissary.v1.Milestone defaultInstance = com.raltabex.emissary.v1.Milestone.getDefaultInstance();
        int i4 = builderOpCounter + 45;
        builderLastCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 96 / 0;
        }
        return defaultInstance;
    }

    @java.lang.Override
    public com.raltabex.emissary.v1.Milestone build() {
        // buildPartial followed by an initialization check that throws
        // newUninitializedMessageException when the result is not initialized.
        int i = 2 % 2;
        Milestone result;
        int i2 = builderOpCounter + 93;
        builderLastCounter = i2 % 128;
        if (i2 % 2 == 0) {
            result = buildPartial();
            boolean isInitialized = result.isInitialized();
            int i3 = 60 / 0;
            if (!isInitialized) {
                throw newUninitializedMessageException(result);
            }
        } else {
            result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
        }
        int i4 = builderLastCounter + 17;
        builderOpCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return result;
    }

    @java.lang.Override
      public com.raltabex.emissary.v1.Milestone buildPartial() {
          // Copies the string references as they are, in either stored form, and hands the
          // builder's MapField to the message.
          int i = 2 % 2;
          com.raltabex.emissary.v1.Milestone result = new com.raltabex.emissary.v1.Milestone(this);
          result.number_ = number_;
          result.label_ = label_;
          result.labelTranslations_ = internalGetLabelTranslations();
          // The shared MapField is frozen here; the builder's next map edit then goes through
          // internalGetMutableLabelTranslations, which copies it, so the message just built is not
          // changed.
          result.labelTranslations_.makeImmutable();
          // onBuilt lets the inherited builder state know a message was produced from it.
          onBuilt();
          int i2 = builderLastCounter + 3;
          builderOpCounter = i2 % 128;
          if (i2 % 2 != 0) {
              throw null;
          }
          return result;
      }

      @java.lang.Override
    public Builder clone() {
        // Shallow copy from the inherited clone; a map field shared with a built message is copied
        // on the first later edit.
        int i = 2 % 2;
        int i2 = builderOpCounter + 3;
        builderLastCounter = i2 % 128;
        int i3 = i2 % 2;
        Builder builder = super.clone();
        int i4 = builderOpCounter + 73;
        builderLastCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
        // Reflection setter delegated to the inherited implementation, which uses the accessor
        // table to reach the typed setters.
        int i = 2 % 2;
        int i2 = builderLastCounter + 27;
        builderOpCounter = i2 % 128;
        int i3 = i2 % 2;
        Builder builder = super.setField(field, value);
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
        // Reflection clear of a single field, delegated to the inherited implementation.
        int i = 2 % 2;
        int i2 = builderLastCounter + 67;
        builderOpCounter = i2 % 128;
        int i3 = i2 % 2;
        Builder builder = super.clearField(field);
        if (i3 != 0) {
            throw null;
        }
        return builder;
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        // Delegates to the inherited implementation; this message declares no oneof groups.
        int i = 2 % 2;
        int i2 = builderLastCounter + 121;
        builderOpCounter = i2 % 128;
        int i3 = i2 % 2;
        Builder builder = super.clearOneof(oneof);
        if (i3 != 0) {
            throw null;
        }
        return builder;
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, java.lang.Object value) {
        // Reflection write to one element of a repeated field, delegated to the inherited
        // implementation.
        int i = 2 % 2;
        int i2 = builderLastCounter + 113;
        builderOpCounter = i2 % 128;
        int i3 = i2 % 2;
        Builder builder = super.setRepeatedField(field, index, value);
        if (i3 != 0) {
            int i4 = 7 / 0;
        }
        int i5 = builderOpCounter + 69;
        builderLastCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 24 / 0;
        }
        return builder;
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
          // Reflection append to a repeated field, delegated to the inherited implementation.
          int i = 2 % 2;
          int i2 = builderOpCounter + 19;
          builderLastCounter = i2 % 128;
          int i3 = i2 % 2;
          Builder builder = super.addRepeatedField(field, value);
          int i4 = builderLastCounter + 43;
          builderOpCounter = i4 % 128;
          if (i4 % 2 != 0) {
              int i5 = 98 / 0;
          }
          return builder;
      }

    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
        int i = 2 % 2;
        // Messages of another type are merged field by field through reflection; a Milestone takes
        // the typed path below.
        if (!(other instanceof com.raltabex.emissary.v1.Milestone)) {
            super.mergeFrom(other);
            return this;
        }
        Builder builder;
        int i2 = builderOpCounter + 23;
        builderLastCounter = i2 % 128;
        if (i2 % 2 == 0) {
            builder = mergeFrom((com.raltabex.emissary.v1.Milestone) other);
            int i3 = 38 / 0;
        } else {
            builder = mergeFrom((com.raltabex.emissary.v1.Milestone) other);
        }
        int i4 = builderLastCounter + 7;
        builderOpCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 6 / 0;
        }
        return builder;
    }

    public Builder mergeFrom(com.raltabex.emissary.v1.Milestone other) {
      // Merges with proto3 rules: non-empty strings overwrite, map pairs are added or replaced by
      // key, and unknown fields are merged.
      int i = 2 % 2;
      int i2 = builderLastCounter + 47;
      builderOpCounter = i2 % 128;
      int i3 = i2 % 2;
      // Identity test against the shared default instance; it has nothing to contribute, so the
      // builder returns unchanged.
      if (other == com.raltabex.emissary.v1.Milestone.getDefaultInstance()) {
          int i4 = builderOpCounter + 119;
          builderLastCounter = i4 % 128;
          if (i4 % 2 == 0) {
              throw null;
          }
          return this;
      }
      // An empty string in other counts as unset and leaves this builder's value alone: builder
      // number "A" merged with other number "" stays "A". The raw stored form is copied without
      // conversion.
      if (!other.getNumber().isEmpty()) {
          int i4 = builderLastCounter + 69;
          builderOpCounter = i4 % 128;
          if (i4 % 2 != 0) {
              number_ = other.number_;
              onChanged();
              int i5 = 26 / 0;
          } else {
              number_ = other.number_;
              onChanged();
          }
      }
      // Same rule for label: only a non-empty label in other replaces this builder's label.
      if (!other.getLabel().isEmpty()) {
          int i4 = builderLastCounter + 71;
          builderOpCounter = i4 % 128;
          if (i4 % 2 != 0) {
              label_ = other.label_;
              onChanged();
              ((Object) null).hashCode();
              throw null;
          }
          label_ = other.label_;
          onChanged();
      }
      // Keys from other overwrite matching keys and the rest are kept: {"fr":"a"} merged with
      // {"fr":"b","de":"c"} gives {"fr":"b","de":"c"}.
      internalGetMutableLabelTranslations().mergeFrom(
          other.internalGetLabelTranslations());
      // Unknown fields from other are combined with this builder's set rather than replacing it.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
        // Returns true because Milestone has no required fields to check.
        int i = 2 % 2;
        int counter = builderOpCounter;
        int i2 = counter + 79;
        builderLastCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = counter + 97;
        builderLastCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 53 / 0;
        }
        return true;
    }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Streaming merge: reads tags until the end of input or an end-group tag, routing each to
        // its field; values read here replace or add to the builder's existing state.
        int i = 2 % 2;
        int i2 = builderOpCounter + 3;
        builderLastCounter = i2 % 128;
        int i3 = i2 % 2;
        // A null registry is rejected before any input is consumed.
        if (extensionRegistry == null) {
              throw new java.lang.NullPointerException();
          }
        try {
              boolean done = false;
              while (!done) {
                  int i4 = builderLastCounter + 99;
                  builderOpCounter = i4 % 128;
                  int i5 = i4 % 2;
                  // readTag returns 0 at the end of input, which ends the loop.
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          done = true;
                          break;
                      case 10: {
                          // readStringRequireUtf8 throws InvalidProtocolBufferException on
                          // malformed UTF-8; if tag 10 appears twice, the later value wins.
                          number_ = input.readStringRequireUtf8();
                          int i6 = builderOpCounter + 75;
                          builderLastCounter = i6 % 128;
                          if (i6 % 2 == 0) {
                              int i7 = 5 / 3;
                          }
                          break;
                      }
                      case 18: {
                          // Tag 18 is label; as with number, the last occurrence wins.
                          label_ = input.readStringRequireUtf8();
                          int i6 = builderLastCounter + 77;
                          builderOpCounter = i6 % 128;
                          int i7 = i6 % 2;
                          break;
                      }
                      case 26: {
                          // Each tag-26 record is one nested entry message; a missing key or value
                          // inside it reads as the entry's empty default.
                          com.google.protobuf.MapEntry<java.lang.String, java.lang.String>
                                  labelTranslations__ =
                                  input.readMessage(
                                          LabelTranslationsDefaultEntryHolder.defaultEntry.getParserForType(),
                                          extensionRegistry);
                          // put replaces any earlier value for the same key, so duplicate keys on
                          // the wire resolve to the last one.
                          internalGetMutableLabelTranslations().getMutableMap().put(
                                  labelTranslations__.getKey(), labelTranslations__.getValue());
                          int i6 = builderOpCounter + 125;
                          builderLastCounter = i6 % 128;
                          int i7 = i6 % 2;
                          break;
                      }
                      default: {
                          int i6 = builderLastCounter + 79;
                          builderOpCounter = i6 % 128;
                          int i7 = i6 % 2;
                          // Unrecognized tags are kept as unknown fields; a false return marks an
                          // end-group tag, which ends this message.
                          if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                              done = true; // was an endgroup tag
                          }
                          break;
                      }
                  }
              }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // If the failure wraps a read error, that IOException is rethrown; otherwise the
              // parse exception itself propagates.
              throw e.unwrapIOException();
        } finally {
              // Runs on success and failure alike, so a parent builder is notified even when
              // parsing stops midway.
              onChanged();
        }
        return this;
      }

          /**
           * Builder copy of the number field, String or ByteString, starting at the empty default.
           */
          private java.lang.Object number_ = "";

        /**
         * <code>string number = 1;</code>
         * @return The number.
         */
        @java.lang.Override
        public java.lang.String getNumber() {
            // Same lazy decode-and-cache as the message getter, applied to the builder's own
            // field.
            int i = 2 % 2;
            java.lang.Object ref = number_;
            if (!(ref instanceof java.lang.String)) {
                int i2 = builderLastCounter + 93;
                builderOpCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    number_ = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    ((Object) null).hashCode();
                    throw null;
                }
                // The decoded String replaces the bytes, so a ByteString set through
                // setNumberBytes is decoded only once.
                java.lang.String result = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                number_ = result;
                return result;
            }
            java.lang.String str = (java.lang.String) ref;
            int i3 = builderLastCounter + 33;
            builderOpCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return str;
        }
        /**
         * <code>string number = 1;</code>
         * @return The bytes for number.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getNumberBytes() {
                // Encodes a stored String to UTF-8 and caches the ByteString in the builder's
                // field.
                int i = 2 % 2;
                int i2 = builderLastCounter;
                int i3 = i2 + 27;
                builderOpCounter = i3 % 128;
                int i4 = i3 % 2;
                Object obj = number_;
                if (obj instanceof String) {
                    i2 += 57;
                    builderOpCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        number_ = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                        throw null;
                    }
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                    number_ = b;
                    int i5 = builderLastCounter + 21;
                    builderOpCounter = i5 % 128;
                    int i6 = i5 % 2;
                    return b;
                }
                return (com.google.protobuf.ByteString) obj;
            }
        /**
         * <code>string number = 1;</code>
         * @param value The number to set.
         * @return This builder for chaining.
         */
        public Builder setNumber(
            java.lang.String value) {
            // Rejects null with NullPointerException before storing, because the serializer
            // expects a non-null value; onChanged then notifies any parent builder.
            int i = 2 % 2;
            int i2 = builderOpCounter + 45;
            builderLastCounter = i2 % 128;
            if (i2 % 2 != 0) {
                if (value == null) {
                    throw new NullPointerException();
                }
                number_ = value;
                onChanged();
                return this;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            number_ = value;
            onChanged();
            ((Object) null).hashCode();
            throw null;
        }
        /**
         * <code>string number = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearNumber() {
            // Resets to the default instance's value, the empty string, which writeTo then omits.
            int i = 2 % 2;
            int i2 = builderOpCounter + 117;
            builderLastCounter = i2 % 128;
            if (i2 % 2 == 0) {
                number_ = getDefaultInstance().getNumber();
                onChanged();
                ((Object) null).hashCode();
                throw null;
            }
            number_ = getDefaultInstance().getNumber();
            onChanged();
            return this;
        }
        /**
         * <code>string number = 1;</code>
         * @param value The bytes for number to set.
         * @return This builder for chaining.
         */
        public Builder setNumberBytes(
            com.google.protobuf.ByteString value) {
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, before anything is stored, so getNumber can later decode them.
            int i = 2 % 2;
            int i2 = builderLastCounter + 103;
            builderOpCounter = i2 % 128;
            if (i2 % 2 == 0) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                number_ = value;
                onChanged();
                int i3 = builderOpCounter + 19;
                builderLastCounter = i3 % 128;
                int i4 = i3 % 2;
                return this;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            number_ = value;
            onChanged();
            ((Object) null).hashCode();
            throw null;
        }

        /**
         * Builder copy of the label field, String or ByteString, starting empty.
         */
        private java.lang.Object label_ = "";

        /**
         * <code>string label = 2;</code>
         * @return The label.
         */
        @java.lang.Override
        public java.lang.String getLabel() {
          // Decodes a stored ByteString once and caches the String; a stored String is returned
          // directly.
          int i = 2 % 2;
          java.lang.Object ref = label_;
          if (!(ref instanceof java.lang.String)) {
              int i2 = builderOpCounter + 37;
              builderLastCounter = i2 % 128;
              if (i2 % 2 == 0) {
                  java.lang.String result = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                  label_ = result;
                  int i3 = 96 / 0;
                  return result;
              }
              java.lang.String result = ((com.google.protobuf.ByteString) ref).toStringUtf8();
              label_ = result;
              return result;
          }
          java.lang.String str = (java.lang.String) ref;
          int i4 = builderLastCounter + 47;
          builderOpCounter = i4 % 128;
          int i5 = i4 % 2;
          return str;
        }
        /**
         * <code>string label = 2;</code>
         * @return The bytes for label.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
            getLabelBytes() {
            // Encodes a stored String and caches the resulting ByteString in label_.
            int i = 2 % 2;
            int i2 = builderOpCounter + 31;
            builderLastCounter = i2 % 128;
            if (i2 % 2 == 0) {
                boolean z = label_ instanceof String;
                throw null;
            }
            Object obj = label_;
            if (obj instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) obj);
                label_ = b;
                int i3 = builderLastCounter + 43;
                builderOpCounter = i3 % 128;
                int i4 = i3 % 2;
                return b;
            }
            return (com.google.protobuf.ByteString) obj;
        }
        /**
         * <code>string label = 2;</code>
         * @param value The label to set.
         * @return This builder for chaining.
         */
        public Builder setLabel(
            java.lang.String value) {
            // Null is rejected with NullPointerException; a valid value replaces the label and
            // triggers onChanged.
            int i = 2 % 2;
            int i2 = builderOpCounter + 47;
            builderLastCounter = i2 % 128;
            if (i2 % 2 != 0) {
                if (value == null) {
                    throw new NullPointerException();
                }
                label_ = value;
                onChanged();
                int i3 = builderOpCounter + 105;
                builderLastCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return this;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            label_ = value;
            onChanged();
            ((Object) null).hashCode();
            throw null;
        }
        /**
         * <code>string label = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLabel() {
            // Restores the default label, the empty string, and notifies any parent builder.
            int i = 2 % 2;
            int i2 = builderLastCounter + 39;
            builderOpCounter = i2 % 128;
            int i3 = i2 % 2;
            label_ = getDefaultInstance().getLabel();
            onChanged();
            int i4 = builderLastCounter + 69;
            builderOpCounter = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return this;
        }
        /**
         * <code>string label = 2;</code>
         * @param value The bytes for label to set.
         * @return This builder for chaining.
         */
        public Builder setLabelBytes(
            com.google.protobuf.ByteString value) {
            // Validates UTF-8 with checkByteStringIsUtf8 before storing, the same rule
            // setNumberBytes applies.
            int i = 2 % 2;
            int i2 = builderOpCounter + 87;
            builderLastCounter = i2 % 128;
            if (i2 % 2 == 0) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                label_ = value;
                onChanged();
                int i3 = 65 / 0;
            } else {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                label_ = value;
                onChanged();
            }
            int i4 = builderLastCounter + 7;
            builderOpCounter = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }

        /**
         * Null until the first map edit; after buildPartial it is shared with the built message in
         * its immutable state until the next edit copies it.
         */
        private com.google.protobuf.MapField<
                String, String> labelTranslations_;
        private com.google.protobuf.MapField<String, String>
                internalGetLabelTranslations() {
                    // Read path: a null field is reported as an empty map field without being
                    // stored, so reading alone does not allocate a builder map.
                    int i = 2 % 2;
                    com.google.protobuf.MapField<String, String> labelTranslations_;
                    int i2 = builderLastCounter + 75;
                    builderOpCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        labelTranslations_ = this.labelTranslations_;
                        int i3 = 96 / 0;
                        if (labelTranslations_ == null) {
                            labelTranslations_ = com.google.protobuf.MapField.emptyMapField(
                                    LabelTranslationsDefaultEntryHolder.defaultEntry);
                        }
                    } else {
                        labelTranslations_ = this.labelTranslations_;
                        if (labelTranslations_ == null) {
                            labelTranslations_ = com.google.protobuf.MapField.emptyMapField(
                                    LabelTranslationsDefaultEntryHolder.defaultEntry);
                        }
                    }
                    int i4 = builderOpCounter + 105;
                    builderLastCounter = i4 % 128;
                    int i5 = i4 % 2;
                    return labelTranslations_;
                }

      private com.google.protobuf.MapField<
          java.lang.String, java.lang.String> internalGetMutableLabelTranslations() {
          // Write path for every map edit: it signals onChanged, creates the field on first use,
          // and copies it when it is frozen.
          int i = 2 % 2;
          int i2 = builderOpCounter + 109;
          builderLastCounter = i2 % 128;
          if (i2 % 2 == 0) {
              onChanged();
              throw null;
          }
          onChanged();
          // First edit on a fresh builder: a new mutable field is created from the prototype
          // entry.
          if (labelTranslations_ == null) {
              int i3 = builderOpCounter + 41;
              builderLastCounter = i3 % 128;
              if (i3 % 2 == 0) {
                  labelTranslations_ = com.google.protobuf.MapField.newMapField(
                          LabelTranslationsDefaultEntryHolder.defaultEntry);
                  throw null;
              }
              labelTranslations_ = com.google.protobuf.MapField.newMapField(
                      LabelTranslationsDefaultEntryHolder.defaultEntry);
          }
          // After build, the field here is the message's frozen one; copying it lets the builder
          // change freely while the built message keeps its contents.
          if (!labelTranslations_.isMutable()) {
            labelTranslations_ = labelTranslations_.copy();
          }
          return labelTranslations_;
        }

        @java.lang.Override
        public int getLabelTranslationsCount() {
            // Counts pairs through the read path, so a builder with no map reports 0.
            int i = 2 % 2;
            int i2 = builderLastCounter + 113;
            builderOpCounter = i2 % 128;
            int i3 = i2 % 2;
            int size = internalGetLabelTranslations().getMap().size();
            int i4 = builderOpCounter + 11;
            builderLastCounter = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return size;
        }
        /**
         * <code>map&lt;string, string&gt; label_translations = 3;</code>
         */

        @java.lang.Override
        public boolean containsLabelTranslations(
            java.lang.String key) {
            // Null keys are rejected before the lookup, as on the message side.
            int i = 2 % 2;
            int counter = builderOpCounter;
            int i2 = counter + 51;
            builderLastCounter = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (key == null) {
                throw new NullPointerException("map key");
            }
            counter += 91;
            builderLastCounter = counter % 128;
            if (counter % 2 == 0) {
                internalGetLabelTranslations().getMap().containsKey(key);
                ((Object) null).hashCode();
                throw null;
            }
            return internalGetLabelTranslations().getMap().containsKey(key);
        }

        /**
         * Use {@link #getLabelTranslationsMap()} instead.
         */
        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String> getLabelTranslations() {
            // Deprecated alias that returns the same map view as getLabelTranslationsMap.
            int i = 2 % 2;
            int i2 = builderOpCounter + 45;
            builderLastCounter = i2 % 128;
            if (i2 % 2 == 0) {
                getLabelTranslationsMap();
                ((Object) null).hashCode();
                throw null;
            }
            return getLabelTranslationsMap();
        }

        @java.lang.Override

        public java.util.Map<java.lang.String, java.lang.String> getLabelTranslationsMap() {
            // Returns the read view through the non-copying path, so calling it does not trigger
            // onChanged.
            int i = 2 % 2;
            int i2 = builderOpCounter + 13;
            builderLastCounter = i2 % 128;
            if (i2 % 2 == 0) {
                internalGetLabelTranslations().getMap();
                throw null;
            }
            java.util.Map<java.lang.String, java.lang.String> map = internalGetLabelTranslations().getMap();
            int i3 = builderOpCounter + 15;
            builderLastCounter = i3 % 128;
            int i4 = i3 % 2;
            return map;
        }

        @java.lang.Override

        public /* nullable */ java.lang.String getLabelTranslationsOrDefault(
            java.lang.String key,
            /* nullable */
          java.lang.String defaultValue) {
            // Returns the stored value for a present key, otherwise the caller's defaultValue,
            // which may be null.
            int i = 2 % 2;
            int i2 = builderLastCounter + 103;
            int i3 = i2 % 128;
            builderOpCounter = i3;
            int i4 = i2 % 2;
            if (key == null) {
                throw new NullPointerException("map key");
            }
            i3 += 55;
            builderLastCounter = i3 % 128;
            java.util.Map<java.lang.String, java.lang.String> map;
            if (i3 % 2 == 0) {
                map = internalGetLabelTranslations().getMap();
                boolean containsKey = map.containsKey(key);
                int i5 = 47 / 0;
                if (containsKey) {
                    defaultValue = map.get(key);
                }
            } else {
                map = internalGetLabelTranslations().getMap();
                if (map.containsKey(key)) {
                    defaultValue = map.get(key);
                }
            }
            int i6 = builderOpCounter + 15;
            builderLastCounter = i6 % 128;
            int i7 = i6 % 2;
            return defaultValue;
        }

      @java.lang.Override

      public java.lang.String getLabelTranslationsOrThrow(
          java.lang.String key) {
          // Throws IllegalArgumentException when the key is absent; a null key throws
          // NullPointerException first.
          int i = 2 % 2;
          int i2 = builderLastCounter + 97;
          builderOpCounter = i2 % 128;
          if (i2 % 2 != 0) {
              int i3 = 16 / 0;
          }
          if (key == null) {
              throw new NullPointerException("map key");
          }
          java.util.Map<java.lang.String, java.lang.String> map =
                  internalGetLabelTranslations().getMap();
          if (!map.containsKey(key)) {
              throw new java.lang.IllegalArgumentException();
          }
          String str = map.get(key);
          int i4 = builderOpCounter + 95;
          builderLastCounter = i4 % 128;
          if (i4 % 2 == 0) {
              throw null;
          }
          return str;
      }

        public Builder clearLabelTranslations() {
            // Empties the map through the mutable path, so a map shared with a built message is
            // copied rather than cleared in place.
            int i = 2 % 2;
            int i2 = builderLastCounter + 119;
            builderOpCounter = i2 % 128;
            if (i2 % 2 != 0) {
                internalGetMutableLabelTranslations().getMutableMap()
                        .clear();
                ((Object) null).hashCode();
                throw null;
            }
            internalGetMutableLabelTranslations().getMutableMap()
                    .clear();
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; label_translations = 3;</code>
         */

        public Builder removeLabelTranslations(
            java.lang.String key) {
            // Removing an absent key leaves the map unchanged; a null key throws before the map is
            // touched.
            int i = 2 % 2;
            int i2 = builderOpCounter + 81;
            builderLastCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 13 / 0;
            }
            if (key == null) {
                throw new NullPointerException("map key");
            }
            internalGetMutableLabelTranslations().getMutableMap()
                  .remove(key);
            int i4 = builderLastCounter + 11;
            builderOpCounter = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return this;
        }
        /**
         * Use alternate mutation accessors instead.
         */
        @java.lang.Deprecated
        public java.util.Map<java.lang.String, java.lang.String>
            getMutableLabelTranslations() {
            // Exposes the builder's live mutable map, so writes through it change this builder
            // directly; fetching it also fires onChanged.
            int i = 2 % 2;
            int i2 = builderOpCounter + 83;
            builderLastCounter = i2 % 128;
            java.util.Map<java.lang.String, java.lang.String> mutableMap;
            if (i2 % 2 == 0) {
                mutableMap = internalGetMutableLabelTranslations().getMutableMap();
                int i3 = 25 / 0;
            } else {
                mutableMap = internalGetMutableLabelTranslations().getMutableMap();
            }
            int i4 = builderOpCounter + 121;
            builderLastCounter = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return mutableMap;
        }
        /**
         * <code>map&lt;string, string&gt; label_translations = 3;</code>
         */
        public Builder putLabelTranslations(
            java.lang.String key,

            java.lang.String value) {
            // Both key and value must be non-null; an existing key has its value replaced, for
            // example putting "fr"→"b" over "fr"→"a" leaves "b".
            int i = 2 % 2;
            int i2 = builderLastCounter;
            int i3 = i2 + 61;
            builderOpCounter = i3 % 128;
            int i4 = i3 % 2;
            if (key == null) {
                throw new NullPointerException("map key");
            }
            i2 += 103;
            builderOpCounter = i2 % 128;
            int i5 = i2 % 2;
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableLabelTranslations().getMutableMap()
                    .put(key, value);
            int i6 = builderLastCounter + 9;
            builderOpCounter = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 52 / 0;
            }
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; label_translations = 3;</code>
         */

        public Builder putAllLabelTranslations(
            java.util.Map<java.lang.String, java.lang.String> values) {
            // Copies every pair of values into the mutable map, overwriting values for keys
            // already present.
            int i = 2 % 2;
            int i2 = builderLastCounter + 115;
            builderOpCounter = i2 % 128;
            int i3 = i2 % 2;
            internalGetMutableLabelTranslations().getMutableMap()
                  .putAll(values);
            int i4 = builderLastCounter + 85;
            builderOpCounter = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }

      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
          // Replaces the builder's unknown-field set entirely, delegating to the inherited
          // implementation.
          int i = 2 % 2;
          int i2 = builderOpCounter + 63;
          builderLastCounter = i2 % 128;
          int i3 = i2 % 2;
          Builder builder = super.setUnknownFields(unknownFields);
          if (i3 == 0) {
              throw null;
          }
          return builder;
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
          // Combines the given unknown fields with the existing ones; mergeFrom(Milestone) uses
          // this.
          int i = 2 % 2;
          int i2 = builderLastCounter + 37;
          builderOpCounter = i2 % 128;
          int i3 = i2 % 2;
          Builder builder = super.mergeUnknownFields(unknownFields);
          int i4 = builderLastCounter + 57;
          builderOpCounter = i4 % 128;
          if (i4 % 2 != 0) {
              int i5 = 83 / 0;
          }
          return builder;
      }
  }

  /**
   * Shared all-default message; mergeFrom(Milestone) and toBuilder compare against it by identity,
   * so it must stay the single default object.
   */
  private static final com.raltabex.emissary.v1.Milestone DEFAULT_INSTANCE;
  static {
    // Created in a static initializer that precedes PARSER's, so newBuilder can reach it when
    // parsing starts.
    DEFAULT_INSTANCE = new com.raltabex.emissary.v1.Milestone();
  }

  static {
    int i = opCounter + 9;
    lastOpCounter = i % 128;
    if (i % 2 != 0) {
      int i1 = 86 / 0;
    }
  }

      public static com.raltabex.emissary.v1.Milestone getDefaultInstance() {
          int i = 2 % 2;
          // Returns the shared default message used by clearNumber, clearLabel and
          // getDefaultInstanceForType.
          int counter = opCounter;
          int i2 = counter + 21;
          lastOpCounter = i2 % 128;
          int i3 = i2 % 2;
          Milestone milestone = DEFAULT_INSTANCE;
          int i4 = counter + 67;
          lastOpCounter = i4 % 128;
          int i5 = i4 % 2;
          return milestone;
      }

      /**
       * Parser for this type: parsePartialFrom fills a new Builder from the stream and returns
       * buildPartial without an initialization check.
       */
      private static final com.google.protobuf.Parser<Milestone> PARSER = new com.google.protobuf.AbstractParser<Milestone>() {
          private static int parseOpCounter = 1;
          private static int parseLastCounter;

          @java.lang.Override
          public Milestone parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
              int i = 2 % 2;
              int i2 = parseOpCounter + 17;
              parseLastCounter = i2 % 128;
              int i3 = i2 % 2;
              Builder builder = Milestone.newBuilder();
              try {
                  // Merging can fail after some fields have been read; each handler below attaches
                  // what was read so far.
                  builder.mergeFrom(input, extensionRegistry);
              } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                  // setUnfinishedMessage lets a caller inspect the partially parsed message
                  // carried by the exception.
                  throw e.setUnfinishedMessage(builder.buildPartial());
              } catch (com.google.protobuf.UninitializedMessageException e2) {
                  // An uninitialized-message failure is reported as a parse exception carrying the
                  // partial message.
                  throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
              } catch (java.io.IOException e3) {
                  // Any other read failure is wrapped in InvalidProtocolBufferException, so
                  // parsePartialFrom reports a single exception type.
                  throw new com.google.protobuf.InvalidProtocolBufferException(e3)
                     .setUnfinishedMessage(builder.buildPartial());
              }
              Milestone milestone = builder.buildPartial();
              int i4 = parseOpCounter + 1;
              parseLastCounter = i4 % 128;
              if (i4 % 2 != 0) {
                  ((Object) null).hashCode();
                  throw null;
              }
              return milestone;
          }
      };

  public static com.google.protobuf.Parser<Milestone> parser() {
      // Static access to the shared parser, the same object getParserForType returns.
      int i = 2 % 2;
      int i2 = opCounter + 91;
      int i3 = lastOpCounter = i2 % 128;
      int i4 = i2 % 2;
      Parser<Milestone> parser = PARSER;
      int i5 = i3 + 95;
      opCounter = i5 % 128;
      int i6 = i5 % 2;
      return parser;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<Milestone> getParserForType() {
      // Instance-level access to PARSER, used by generic code that holds only a Message.
      int i = 2 % 2;
      int counter = opCounter;
      int i2 = counter + 93;
      lastOpCounter = i2 % 128;
      if (i2 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
      }
      Parser<Milestone> parser = PARSER;
      counter += 43;
      lastOpCounter = counter % 128;
      int i3 = counter % 2;
      return parser;
  }
  @java.lang.Override
  public com.raltabex.emissary.v1.Milestone getDefaultInstanceForType() {
      // Returns the shared default message for this type, the same object getDefaultInstance
      // returns.
      int i = 2 % 2;
      int i2 = lastOpCounter + 83;
      int i3 = opCounter = i2 % 128;
      int i4 = i2 % 2;
      Milestone milestone = DEFAULT_INSTANCE;
      int i5 = i3 + 73;
      lastOpCounter = i5 % 128;
      int i6 = i5 % 2;
      return milestone;
  }

}
