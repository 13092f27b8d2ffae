/*
 * Links LiteMessage objects to their UnknownFields store for a handler that works on plain
 * Objects. Reads, writes and freezing go through the message's field, while merging, adding
 * varints, writing and sizing act on UnknownFields values directly.
 */
package o;

import java.io.IOException;

final class UnknownFieldAccessor extends UnknownFieldHandler {
    @Override
    final Object getBuilderFromMessage(Object obj) {
        LiteMessage message = (LiteMessage) obj;
        UnknownFields unknownFields = message.unknownFields;
        // The default instance is shared. A message still holding it is given a fresh instance of
        // its own, so later additions reach only that message.
        if (unknownFields != UnknownFields.getDefaultInstance()) {
            return unknownFields;
        }
        UnknownFields freshFields = UnknownFields.newInstance();
        message.unknownFields = freshFields;
        return freshFields;
    }

    @Override
    final void setToMessage(Object obj, Object obj2) {
        ((LiteMessage) obj).unknownFields = (UnknownFields) obj2;
    }

    @Override
    final Object getFromMessage(Object obj) {
        return ((LiteMessage) obj).unknownFields;
    }

    @Override
    final Object merge(Object obj, Object obj2) {
        UnknownFields defaultInstance = UnknownFields.getDefaultInstance();
        // A second operand equal to the default instance adds nothing, so the first is returned
        // unchanged.
        if (defaultInstance.equals(obj2)) {
            return obj;
        }
        UnknownFields second = (UnknownFields) obj2;
        // A first operand equal to the default instance is never passed to mergeFrom; combine
        // builds the result from both instead.
        if (UnknownFields.getDefaultInstance().equals(obj)) {
            return UnknownFields.combine((UnknownFields) obj, second);
        }
        UnknownFields first = (UnknownFields) obj;
        // Otherwise the first set is changed in place and returned, so anything else holding it
        // also sees the merged fields.
        first.mergeFrom(second);
        return first;
    }

    @Override
    final void addVarint(Object obj, int i, long j) {
        ((UnknownFields) obj).storeField(i << 3, Long.valueOf(j));
    }

    @Override
    final void writeTo(Object obj, FieldWriter fieldWriter) throws IOException {
        ((UnknownFields) obj).writeTo(fieldWriter);
    }

    @Override
    final void makeImmutable(Object obj) {
        ((LiteMessage) obj).unknownFields.makeImmutable();
    }

    @Override
    final int getMessageSetSize(Object obj) {
        return ((UnknownFields) obj).getMessageSetSize();
    }

    @Override
    final int getSerializedSize(Object obj) {
        return ((UnknownFields) obj).getSerializedSize();
    }
}
