/*
 * Binds the generic unknown-field schema to messages that keep an UnknownFields object in a
 * LiteMessage's unknownFields field. The Object-typed overrides cast their arguments and forward
 * to typed helpers, which read or replace that field, add tagged values, merge, size and
 * serialize. getFields, setFields, replaceFields, getOrCreateFields and makeFieldsImmutable take
 * the message. The add, write, size, merge and toImmutable overrides take the UnknownFields object
 * itself.
 */
package internal;

import java.io.IOException;

class UnknownFieldSchema extends AbstractUnknownFieldSchema {
    @Override
    boolean shouldDiscardUnknownFields(final FieldReader reader) {
        // Unknown fields are kept whatever the reader.
        return false;
    }

    @Override
    void makeFieldsImmutable(final Object o) {
        // Freezes the message's current unknown-field object in place rather than swapping in
        // another one.
        getUnknownFields(o).makeImmutable();
    }

    @Override
    Object getFields(final Object o) {
        return getUnknownFields(o);
    }

    @Override
    void replaceFields(final Object o, final Object o2) {
        // Has the same effect as setFields, since both end in setUnknownFields.
        replaceUnknownFields(o, (UnknownFields)o2);
    }

    @Override
    void writeFields(final Object o, final FieldWriter writer) throws IOException {
        // Here o is already the UnknownFields value, not the message.
        writeTo((UnknownFields)o, writer);
    }

    @Override
    void writeFieldsAsMessageSet(final Object o, final FieldWriter writer) throws IOException {
        writeAsMessageSetTo((UnknownFields)o, writer);
    }

    @Override
    void addGroupField(final Object o, final int n, final Object o2) {
        addGroup((UnknownFields)o, n, (UnknownFields)o2);
    }

    @Override
    void addFixed32Field(final Object o, final int n, final int n2) {
        addFixed32((UnknownFields)o, n, n2);
    }

    @Override
    void addFixed64Field(final Object o, final int n, final long n2) {
        addFixed64((UnknownFields)o, n, n2);
    }

    @Override
    void addLengthDelimitedField(final Object o, final int n, final ByteSequence bytes) {
        addLengthDelimited((UnknownFields)o, n, bytes);
    }

    @Override
    void setFields(final Object o, final Object o2) {
        setUnknownFields(o, (UnknownFields)o2);
    }

    @Override
    void addVarintField(final Object o, final int n, final long n2) {
        addVarint((UnknownFields)o, n, n2);
    }

    @Override
    int serializedSizeAsMessageSetOf(final Object o) {
        return getSerializedSizeAsMessageSet((UnknownFields)o);
    }

    @Override
    int serializedSizeOf(final Object o) {
        return getSerializedSize((UnknownFields)o);
    }

    @Override
    Object newFields() {
        return newUnknownFields();
    }

    @Override
    Object toImmutable(final Object o) {
        return makeImmutable((UnknownFields)o);
    }

    @Override
    Object merge(final Object o, final Object o2) {
        return mergeUnknownFields((UnknownFields)o, (UnknownFields)o2);
    }

    @Override
    Object getOrCreateFields(final Object o) {
        return getOrCreateUnknownFields(o);
    }

    UnknownFields newUnknownFields() {
        return UnknownFields.newInstance();
    }

    void addVarint(final UnknownFields fields, final int n, final long n2) {
        // Each add helper stores the value under a tag that FieldTags.makeTag builds from the
        // field number and a kind code: 0 here, 5 for fixed32, 1 for fixed64, 2 for
        // length-delimited and 3 for groups.
        fields.storeField(FieldTags.makeTag(n, 0), Long.valueOf(n2));
    }

    void addFixed32(final UnknownFields fields, final int n, final int n2) {
        fields.storeField(FieldTags.makeTag(n, 5), Integer.valueOf(n2));
    }

    void addFixed64(final UnknownFields fields, final int n, final long n2) {
        fields.storeField(FieldTags.makeTag(n, 1), Long.valueOf(n2));
    }

    void addLengthDelimited(final UnknownFields fields, final int n, final ByteSequence bytes) {
        fields.storeField(FieldTags.makeTag(n, 2), bytes);
    }

    void addGroup(final UnknownFields fields, final int n, final UnknownFields group) {
        fields.storeField(FieldTags.makeTag(n, 3), group);
    }

    UnknownFields makeImmutable(final UnknownFields fields) {
        // Returns the same instance after freezing it, so toImmutable makes no copy.
        fields.makeImmutable();
        return fields;
    }

    /**
     * Casts to LiteMessage, so any other object type throws ClassCastException.
     */
    void setUnknownFields(final Object o, final UnknownFields fields) {
        ((LiteMessage)o).unknownFields = fields;
    }

    UnknownFields getUnknownFields(final Object o) {
        return ((LiteMessage)o).unknownFields;
    }

    UnknownFields getOrCreateUnknownFields(final Object o) {
        UnknownFields fields = this.getUnknownFields(o);
        // Compares by identity with the shared default: a message still holding it gets its own
        // fresh instance, so the adds that follow do not write into the shared default.
        if (fields == UnknownFields.getDefaultInstance()) {
            fields = UnknownFields.newInstance();
            this.setUnknownFields(o, fields);
        }
        return fields;
    }

    void replaceUnknownFields(final Object o, final UnknownFields fields) {
        this.setUnknownFields(o, fields);
    }

    void writeTo(final UnknownFields fields, final FieldWriter writer) throws IOException {
        fields.writeTo(writer);
    }

    void writeAsMessageSetTo(final UnknownFields fields, final FieldWriter writer) throws IOException {
        fields.writeAsMessageSetTo(writer);
    }

    UnknownFields mergeUnknownFields(final UnknownFields fields, final UnknownFields other) {
        // An other that equals the default contributes nothing, so fields is returned as is;
        // otherwise UnknownFields.merged combines both, with fields passed first.
        if (!other.equals(UnknownFields.getDefaultInstance())) {
            return UnknownFields.merged(fields, other);
        }
        return fields;
    }

    int getSerializedSize(final UnknownFields fields) {
        return fields.getSerializedSize();
    }

    int getSerializedSizeAsMessageSet(final UnknownFields fields) {
        return fields.getSerializedSizeAsMessageSet();
    }
}
