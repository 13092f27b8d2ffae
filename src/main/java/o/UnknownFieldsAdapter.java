/*
 * Keeps the fields a protobuf-style message could not match, in an UnknownFieldStore held in that
 * message's unknownFields field. Each Object-typed override casts its arguments and hands them to
 * a typed method of the same name. The write methods record one entry per value, keyed by a tag
 * that pairs the field number with its protobuf wire type. Messages may share the store's default
 * instance, so getFieldsOrCreate and mergeFields avoid changing that shared store.
 */
package o;

import java.io.IOException;

class UnknownFieldsAdapter extends BaseFieldAdapter {
    @Override
    boolean isInitialized(ParamsProvider message) {
        return false;
    }

    @Override
    Object freeze(Object object) {
        return freeze((UnknownFieldStore) object);
    }

    @Override
    void makeImmutable(Object message) {
        getFieldSet(message).makeImmutable();
    }

    @Override
    Object newFields() {
        return createFields();
    }

    @Override
    Object getFields(Object container) {
        return getFieldSet(container);
    }

    @Override
    void setFieldSet(Object container, Object fields) {
        setFieldSet(container, (UnknownFieldStore) fields);
    }

    @Override
    Object fieldsOf(Object container) {
        return getFieldsOrCreate(container);
    }

    @Override
    void replaceFieldSet(Object container, Object fields) {
        replaceFieldSet(container, (UnknownFieldStore) fields);
    }

    @Override
    void mergeFromStream(Object fields, ProtoStream in) throws IOException {
        mergeFromStream((UnknownFieldStore) fields, in);
    }

    @Override
    Object mergeFields(Object v1, Object v2) {
        return mergeFields((UnknownFieldStore) v1, (UnknownFieldStore) v2);
    }

    @Override
    void writeVarint64(Object fields, int fieldNumber, long value) {
        writeVarint64((UnknownFieldStore) fields, fieldNumber, value);
    }

    @Override
    void writeFixed32(Object fields, int fieldNumber, int value) {
        writeFixed32((UnknownFieldStore) fields, fieldNumber, value);
    }

    @Override
    void writeFixed64(Object fields, int fieldNumber, long value) {
        writeFixed64((UnknownFieldStore) fields, fieldNumber, value);
    }

    @Override
    void writeGroup(Object fields, int fieldNumber, Object value) {
        writeGroup((UnknownFieldStore) fields, fieldNumber, (UnknownFieldStore) value);
    }

    @Override
    void writeBytes(Object fields, int fieldNumber, FieldValue value) {
        writeBytes((UnknownFieldStore) fields, fieldNumber, value);
    }

    @Override
    int sizeOf(Object fields) {
        return sizeOf((UnknownFieldStore) fields);
    }

    @Override
    int computeSize(Object obj) {
        return computeSize((UnknownFieldStore) obj);
    }

    @Override
    void writeToStream(Object fields, ProtoStream out) throws IOException {
        writeToStream((UnknownFieldStore) fields, out);
    }

    UnknownFieldStore createFields() {
        return UnknownFieldStore.create();
    }

    /**
     * Wire type 0 is the varint encoding in the protobuf wire format, so the value is kept as a
     * Long.
     */
    void writeVarint64(UnknownFieldStore fields, int fieldNumber, long value) {
        fields.addField(WireTags.makeTag(fieldNumber, 0), Long.valueOf(value));
    }

    /**
     * Wire type 5 is the 32-bit fixed-width encoding, so the value is boxed as an Integer.
     */
    void writeFixed32(UnknownFieldStore fields, int fieldNumber, int value) {
        fields.addField(WireTags.makeTag(fieldNumber, 5), Integer.valueOf(value));
    }

    /**
     * Wire type 1 is the 64-bit fixed-width encoding.
     */
    void writeFixed64(UnknownFieldStore fields, int fieldNumber, long value) {
        fields.addField(WireTags.makeTag(fieldNumber, 1), Long.valueOf(value));
    }

    /**
     * Wire type 2 is the length-delimited encoding; the FieldValue is stored as given.
     */
    void writeBytes(UnknownFieldStore fields, int fieldNumber, FieldValue value) {
        fields.addField(WireTags.makeTag(fieldNumber, 2), value);
    }

    /**
     * Wire type 3 marks the start of a group, whose nested fields are themselves an
     * UnknownFieldStore.
     */
    void writeGroup(UnknownFieldStore fields, int fieldNumber, UnknownFieldStore group) {
        fields.addField(WireTags.makeTag(fieldNumber, 3), group);
    }

    /**
     * Freezes the given store in place and returns the same instance, not a copy.
     */
    UnknownFieldStore freeze(UnknownFieldStore fields) {
        fields.makeImmutable();
        return fields;
    }

    /**
     * The container must be a ProtoMessage, or the cast throws ClassCastException.
     */
    void setFieldSet(Object message, UnknownFieldStore fieldSet) {
        ((ProtoMessage) message).unknownFields = fieldSet;
    }

    UnknownFieldStore getFieldSet(Object message) {
        return ((ProtoMessage) message).unknownFields;
    }

    // Swaps the shared default instance for a new one owned by this message.
    UnknownFieldStore getFieldsOrCreate(Object container) {
        UnknownFieldStore result = getFieldSet(container);
        // This is an identity check, so only the shared default instance is swapped out, and an
        // empty store the message already owns is kept.
        if (result != UnknownFieldStore.getDefaultInstance()) {
            return result;
        }
        UnknownFieldStore result2 = UnknownFieldStore.create();
        setFieldSet(container, result2);
        return result2;
    }

    void replaceFieldSet(Object object, UnknownFieldStore fields) {
        setFieldSet(object, fields);
    }

    void mergeFromStream(UnknownFieldStore fields, ProtoStream in) throws IOException {
        fields.mergeFrom(in);
    }

    void writeToStream(UnknownFieldStore fields, ProtoStream out) throws IOException {
        fields.writeTo(out);
    }

    UnknownFieldStore mergeFields(UnknownFieldStore dest, UnknownFieldStore v2) {
        // When there is nothing to add, dest is returned as it is, even when it is the default
        // instance.
        if (UnknownFieldStore.getDefaultInstance().equals(v2)) {
            return dest;
        }
        // dest is the shared default here, so a new store is built from both rather than writing
        // into the default.
        if (UnknownFieldStore.getDefaultInstance().equals(dest)) {
            return UnknownFieldStore.merge(dest, v2);
        }
        // Otherwise dest is owned by its message and v2's fields are merged into it in place.
        return dest.mergeFrom(v2);
    }

    int sizeOf(UnknownFieldStore fields) {
        return fields.getSerializedSize();
    }

    int computeSize(UnknownFieldStore fields) {
        return fields.computeSize();
    }
}
