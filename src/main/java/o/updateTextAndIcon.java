/*
 * Reads protobuf-encoded fields from a reader into a builder of type B, and declares abstract
 * hooks that build, merge and size messages of type T. parseField splits the current tag into a
 * field number and a wire type and hands the decoded value to the matching setter. A start-group
 * tag recurses into a new builder through parseAll. parseAll calls parseField until the reader's
 * field number is Integer.MAX_VALUE or an end-group tag makes parseField return false.
 */
package o;

import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

abstract class updateTextAndIcon<T, B> {

    abstract void setVarintField(B builder, int fieldNumber, long value);

    abstract void setLongField(B builder, int fieldNumber, long value);

    abstract void setLengthDelimitedField(B builder, int fieldNumber, getTransitionValues value);

    abstract void setTypedField(Object builder, T value);

    abstract void clear(Object message);

    abstract void setIntField(B builder, int fieldNumber, int value);

    abstract void mergeMessage(Object builder, B message);

    abstract void setMessageField(B builder, int fieldNumber, T value);

    abstract B newBuilder();

    abstract B newBuilderFrom(Object message);

    abstract T finishBuilder(B builder);

    abstract T buildMessage(Object object);

    abstract T mergeMessages(T first, T second);

    abstract int getLength(T message);

    abstract int sizeOf(T message);

    abstract boolean hasMore(paramsProvider reader);

    abstract void readMessage(T message, access8602
                                      unknownFieldSetBuilder) throws java.io.IOException;

    abstract void readMessageSet(T message, access8602 output) throws java.io.IOException;

    final boolean parseField(B builder, paramsProvider reader) throws java.io.IOException {
        int tag = reader.getTag();
        int i = ScheduleItemScheduledClass.getTagFieldNumber(tag);
        // Case values are protobuf wire types: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3
        // start group, 4 end group, 5 fixed 32-bit.
        switch (ScheduleItemScheduledClass.getTagWireType(tag)) {
            case 0:
                setVarintField(builder, i, reader.readInt64());
                return true;
            case 1:
                setLongField(builder, i, reader.readFixed64());
                return true;
            case 2:
                setLengthDelimitedField(builder, i, reader.readBytes());
                return true;
            case 3:
                // A group has to be closed by the matching end tag.
                B subBuilder = newBuilder();
                // Under protobuf tag encoding, group field 5 expects the end tag (5 << 3) | 4 =
                // 44. The nested parseAll stops on that tag and leaves it as the current tag for
                // this comparison.
                int combinedTag = ScheduleItemScheduledClass.makeTag(i, 4);
                parseAll(subBuilder, reader);
                if (combinedTag == reader.getTag()) {
                    setMessageField(builder, i, finishBuilder(subBuilder));
                    return true;
                }
                throw InvalidProtocolBufferException.invalidEndTag();
            case 4:
                // Nothing is stored; false tells parseAll to stop, so the enclosing group can
                // check this tag.
                return false;
            case 5:
                setIntField(builder, i, reader.readFixed32());
                return true;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    final void parseAll(B builder, paramsProvider reader) throws java.io.IOException {
        do {
        } while (reader.getFieldNumber() != Integer.MAX_VALUE && parseField(builder, reader));
    }
}
