/*
 * Abstract reader for protobuf fields that a message schema does not declare. Subclasses supply
 * the builder type B and the result type T. parseField decodes one tagged field from a FieldInput
 * into the builder according to its wire type. parseUntilEnd loops over parseField to read a group
 * body, and nested groups recurse through it before they are built and attached with
 * addObjectField.
 */
package o;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

abstract class UnknownFieldParser<T, B> {
    abstract int computeSize(T t);

    abstract B newBuilder();

    abstract B builderFrom(Object obj);

    abstract T merge(T t, T other);

    abstract void addLongField(B b, int fieldNumber, long value);

    abstract void addObjectField(B b, int fieldNumber, T t);

    abstract T buildMessage(B b);

    abstract void discardUnknown(Object obj);

    abstract T getValue(Object obj);

    abstract void mergeFrom(T t, FieldStream stream) throws java.io.IOException;

    abstract void readFrom(T t, FieldStream stream) throws java.io.IOException;

    abstract void setBuilder(Object obj, B b);

    abstract void setIntField(B b, int fieldNumber, int value);

    abstract void setLongField(B b, int fieldNumber, long value);

    abstract void setMessageField(B b, int fieldNumber, ByteData bytes);

    abstract void setValue(Object obj, T t);

    abstract boolean skipField(FieldInput input);

    abstract int sizeOf(T t);

    /**
     * The loop stops when the input reports Integer.MAX_VALUE as the field number, or when
     * parseField returns false at an end-group tag; the body is empty, so all the work happens in
     * the condition.
     */
    final void parseUntilEnd(B b, FieldInput input) throws java.io.IOException {
        do {
        } while (input.getFieldNumber() != Integer.MAX_VALUE && parseField(b, input));
    }

    // Dispatches on the wire type encoded in the tag; returns false at the end of a group.
    final boolean parseField(B b, FieldInput input) throws java.io.IOException {
        int tag = input.getTag();
        int fieldNumber = WireTags.fieldNumberOf(tag);
        int wireType = WireTags.wireTypeOf(tag);
        // Wire type 0 is a varint and drops to addLongField at the end. Types 1, 2, 3 and 5 each
        // map to one builder call, type 4 ends a group, and any other value throws.
        if (wireType != 0) {
            if (wireType == 1) {
                setLongField(b, fieldNumber, input.readFixed64());
            } else if (wireType == 2) {
                setMessageField(b, fieldNumber, input.readBytes());
            } else if (wireType == 3) {
                B newBuilder = newBuilder();
                // The group body is read into its own builder and added to the parent only if the
                // tag that stopped the loop equals this field's end-group tag; any other stopping
                // tag throws.
                int endTag = WireTags.makeTag(fieldNumber, 4);
                parseUntilEnd(newBuilder, input);
                if (endTag == input.getTag()) {
                    addObjectField(b, fieldNumber, buildMessage(newBuilder));
                } else {
                    throw InvalidProtocolBufferException.setIconSize();
                }
            } else if (wireType == 4) {
                // Returning false tells the enclosing parseUntilEnd that its group has ended, and
                // that caller then compares the current tag.
                return false;
            } else {
                if (wireType == 5) {
                    setIntField(b, fieldNumber, input.readFixed32());
                } else {
                    throw InvalidProtocolBufferException.findIgnoreUnknownProperties();
                }
            }
            return true;
        }
        addLongField(b, fieldNumber, input.readVarint());
        return true;
    }
}
