/*
 * Adapts the abstract wrapNonNullInstance operations to a canOpenPopup container stored in each
 * getRecord's unknownFields field. The overrides cast their Object arguments and forward to named
 * helpers, which add tagged values, merge, seal, size and write that container. Writable access
 * goes through getOrCreateUnknownFields, which swaps out the shared instance from
 * canOpenPopup.cancelAll() for a new one before handing it out.
 */
package o;

import java.io.IOException;

class UnknownFieldSchema extends wrapNonNullInstance {
    @Override
    int INotificationSideChannel(Object obj) {
        // The cast expects a canOpenPopup, while the record accessors expect a getRecord. Passing
        // any other type fails with ClassCastException.
        return sizeOf((canOpenPopup) obj);
    }

    @Override
    void INotificationSideChannel(Object obj, Object obj2) {
        assignUnknownFields(obj, (canOpenPopup) obj2);
    }

    @Override
    Object cancel(Object obj) {
        return getUnknownFields(obj);
    }

    @Override
    Object cancel(Object obj, Object obj2) {
        return merge((canOpenPopup) obj, (canOpenPopup) obj2);
    }

    @Override
    void cancel(Object obj, int i, Object obj2) {
        addGroup((canOpenPopup) obj, i, (canOpenPopup) obj2);
    }

    @Override
    void cancel(Object obj, int i, WindowInsetsControllerCompat$Impl23 bytes) {
        addLengthDelimited((canOpenPopup) obj, i, bytes);
    }

    @Override
    Object cancelAll(Object obj) {
        return getOrCreateUnknownFields(obj);
    }

    @Override
    void cancelAll(Object obj, int i, long j) {
        addVarint((canOpenPopup) obj, i, j);
    }

    @Override
    void cancelAll(Object obj, Object obj2) {
        setUnknownFields(obj, (canOpenPopup) obj2);
    }

    @Override
    void cancelAll(Object obj, getBoundsInParent writer) throws IOException {
        writeTo((canOpenPopup) obj, writer);
    }

    @Override
    Object notify(Object obj) {
        return seal((canOpenPopup) obj);
    }

    @Override
    int valueOf(Object obj) {
        return messageSetSizeOf((canOpenPopup) obj);
    }

    @Override
    Object valueOf() {
        return newUnknownFields();
    }

    @Override
    void valueOf(Object obj, getBoundsInParent writer) throws IOException {
        writeAsMessageSetTo((canOpenPopup) obj, writer);
    }

    @Override
    void values(Object obj, int i, int i2) {
        addFixed32((canOpenPopup) obj, i, i2);
    }

    @Override
    void values(Object obj, int i, long j) {
        addFixed64((canOpenPopup) obj, i, j);
    }

    @Override
    boolean INotificationSideChannel(getOrCreateSpansFromViewTags tags) {
        // Answers false for every tags argument without inspecting it.
        return false;
    }

    canOpenPopup newUnknownFields() {
        return canOpenPopup.INotificationSideChannel();
    }

    /**
     * The second argument of WireFormat.cancelAll is the wire type that goes with each
     * helper: 0 varint, 5 fixed32, 1 fixed64, 2 length-delimited, 3 group. Keep each helper paired
     * with its number.
     */
    void addVarint(canOpenPopup fields, int i, long j) {
        // The value is boxed as Long and stored under the key that WireFormat.cancelAll returns
        // for field i and wire type 0.
        fields.values(WireFormat.cancelAll(i, 0), Long.valueOf(j));
    }

    void addFixed32(canOpenPopup fields, int i, int i2) {
        fields.values(WireFormat.cancelAll(i, 5), Integer.valueOf(i2));
    }

    void addFixed64(canOpenPopup fields, int i, long j) {
        fields.values(WireFormat.cancelAll(i, 1), Long.valueOf(j));
    }

    void addLengthDelimited(canOpenPopup fields, int i, WindowInsetsControllerCompat$Impl23 bytes) {
        fields.values(WireFormat.cancelAll(i, 2), bytes);
    }

    void addGroup(canOpenPopup fields, int i, canOpenPopup group) {
        fields.values(WireFormat.cancelAll(i, 3), group);
    }

    canOpenPopup seal(canOpenPopup fields) {
        // Sealing calls INotificationSideChannel$Stub() on the given container and returns that
        // same instance, not a copy.
        fields.INotificationSideChannel$Stub();
        return fields;
    }

    void setUnknownFields(Object obj, canOpenPopup fields) {
        ((getRecord) obj).unknownFields = fields;
    }

    canOpenPopup getUnknownFields(Object obj) {
        return ((getRecord) obj).unknownFields;
    }

    // Replaces the shared default instance with a fresh one before returning it.
    canOpenPopup getOrCreateUnknownFields(Object obj) {
        canOpenPopup fields = getUnknownFields(obj);
        // The != check compares references, so an equal but distinct container is kept and
        // returned as it is.
        if (fields != canOpenPopup.cancelAll()) {
            return fields;
        }
        canOpenPopup created = canOpenPopup.INotificationSideChannel();
        setUnknownFields(obj, created);
        return created;
    }

    void assignUnknownFields(Object obj, canOpenPopup fields) {
        setUnknownFields(obj, fields);
    }

    @Override
    void values(Object obj) {
        // Acts on whatever container the record holds, including the shared instance when none was
        // created, because it skips getOrCreateUnknownFields.
        getUnknownFields(obj).INotificationSideChannel$Stub();
    }

    void writeTo(canOpenPopup fields, getBoundsInParent writer) throws IOException {
        fields.INotificationSideChannel(writer);
    }

    void writeAsMessageSetTo(canOpenPopup fields, getBoundsInParent writer) throws IOException {
        fields.valueOf(writer);
    }

    canOpenPopup merge(canOpenPopup fields, canOpenPopup other) {
        // Unlike the reference check above, this uses equals: when other equals the shared
        // instance, fields is returned untouched. Otherwise canOpenPopup.valueOf builds the result
        // from both.
        return !other.equals(canOpenPopup.cancelAll()) ? canOpenPopup.valueOf(fields, other) : fields;
    }

    int messageSetSizeOf(canOpenPopup fields) {
        return fields.valueOf();
    }

    int sizeOf(canOpenPopup fields) {
        return fields.values();
    }
}
