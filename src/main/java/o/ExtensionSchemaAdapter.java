/*
 * Connects protobuf-style extension fields on GeneratedExtensions messages to the generic
 * ExtensionSchema machinery, reading them from an ExtensionReader into a FieldTracker keyed by
 * ExtensionDescriptor and writing tracker entries back through an ExtensionWriter. parseExtension
 * switches on the field type to pick the matching reader call: packed repeated fields are read as
 * a whole list, unpacked repeated values are appended one per call, and singular messages or
 * groups are merged with any value already present. Enum numbers that the enum type does not
 * recognize go into the unknown-field set, which is threaded through and returned to the caller.
 * serializeExtension mirrors the same type switch for output, and the two message-set methods
 * store one whole message per item.
 */
package o;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds no state; each method casts its Object or Map.Entry arguments to the GeneratedExtensions
 * types, so any other message, entry or key type fails with ClassCastException.
 */
final class ExtensionSchemaAdapter extends ExtensionSchema<GeneratedExtensions.ExtensionDescriptor> {

    @Override
    boolean hasExtensions(MessageLite prototype) {
        // False for every prototype that is not an ExtendableMessage, including null, since
        // instanceof never matches null.
        return prototype instanceof GeneratedExtensions.ExtendableMessage;
    }

    @Override
    FieldTracker<GeneratedExtensions.ExtensionDescriptor> getExtensions(Object message) {
        // Returns the message's tracker field itself, the same object makeImmutable later freezes;
        // code that needs to write goes through getMutableExtensions instead.
        return ((GeneratedExtensions.ExtendableMessage) message).extensions;
    }

    @Override
    FieldTracker<GeneratedExtensions.ExtensionDescriptor> getMutableExtensions(Object message) {
        // Obtains the tracker through the message's own method rather than the raw field read by
        // getExtensions.
        return ((GeneratedExtensions.ExtendableMessage) message).getMutableExtensions();
    }

    @Override
    void makeImmutable(Object message) {
        // Freezes the tracker returned by getExtensions in place, so every later reader of that
        // message sees the immutable tracker.
        getExtensions(message).makeImmutable();
    }

    @Override
    <UT, UB> UB parseExtension(
            ExtensionReader reader,
            Object extensionObject,
            ExtensionRegistry extensionRegistry,
            FieldTracker<GeneratedExtensions.ExtensionDescriptor> extensions,
            UB unknownFields,
            UnknownFieldSchema<UT, UB> unknownFieldSchema)
            throws IOException {
        // Casts the opaque extension object; fieldNumber is used only on the enum paths, where
        // values go to the unknown-field set under that number.
        GeneratedExtensions.ExtensionEntry extension = (GeneratedExtensions.ExtensionEntry) extensionObject;
        int fieldNumber = extension.getNumber();
        // Packed repeated fields are encoded as one length-delimited run, so the whole run is read
        // into a fresh list by a single bulk reader call and handed to putField once, instead of
        // being appended element by element.
        if (extension.descriptor.isRepeated() && extension.descriptor.isPacked()) {
            List newList = null;
            // Each case creates an empty ArrayList and lets the matching list reader fill it; for
            // example a packed SINT32 extension is read by readSInt32List.
            switch (extension.getFieldType()) {
                case DOUBLE:
                    newList = new ArrayList<>();
                    reader.readDoubleList(newList);
                    break;
                case FLOAT:
                    newList = new ArrayList<>();
                    reader.readFloatList(newList);
                    break;
                case INT64:
                    newList = new ArrayList<>();
                    reader.readInt64List(newList);
                    break;
                case UINT64:
                    newList = new ArrayList<>();
                    reader.readUInt64List(newList);
                    break;
                case INT32:
                    newList = new ArrayList<>();
                    reader.readInt32List(newList);
                    break;
                case FIXED64:
                    newList = new ArrayList<>();
                    reader.readFixed64List(newList);
                    break;
                case FIXED32:
                    newList = new ArrayList<>();
                    reader.readFixed32List(newList);
                    break;
                case BOOL:
                    newList = new ArrayList<>();
                    reader.readBoolList(newList);
                    break;
                case UINT32:
                    newList = new ArrayList<>();
                    reader.readUInt32List(newList);
                    break;
                case SFIXED32:
                    newList = new ArrayList<>();
                    reader.readSFixed32List(newList);
                    break;
                case SFIXED64:
                    newList = new ArrayList<>();
                    reader.readSFixed64List(newList);
                    break;
                case SINT32:
                    newList = new ArrayList<>();
                    reader.readSInt32List(newList);
                    break;
                case SINT64:
                    newList = new ArrayList<>();
                    reader.readSInt64List(newList);
                    break;
                // Enum lists are read as raw numbers first; the list, enum type and unknown-field
                // set then go to parseRepeatedEnum, whose return value replaces unknownFields and
                // is what the method finally returns.
                case ENUM:
                    newList = new ArrayList<>();
                    reader.readEnumList(newList);
                    unknownFields =
                            (UB) ExtensionFieldHelper.parseRepeatedEnum(
                                    fieldNumber,
                                    newList,
                                    extension.descriptor.getEnumType(),
                                    unknownFields,
                                    unknownFieldSchema);
                    break;
                // STRING, BYTES, MESSAGE and GROUP have no packed encoding, so a descriptor
                // claiming packed for one of them ends here with an IllegalStateException naming
                // its type.
                default:
                    throw new IllegalStateException(
                            "Type cannot be packed: " + extension.descriptor.getFieldType());
            }
            // Stored even when the run was empty, so the tracker then holds an empty list for this
            // descriptor.
            extensions.putField(extension.descriptor, newList);
        } else {
            // One value is read per call on this path, for singular fields and for unpacked
            // repeated fields alike; value stays null until a case assigns it.
            Object value = null;
            // Enums are checked before the general switch so that an unrecognized number never
            // reaches the tracker: if the enum type has no constant for, say, raw value 7,
            // storeUnknownEnumValue records it under fieldNumber and the method returns the new
            // unknown-field set immediately.
            if (extension.getFieldType() == WireFormat.FieldType.ENUM) {
                int rawValue = reader.readInt32();
                if (extension.descriptor.getEnumType().findValueByNumber(rawValue) == null) {
                    unknownFields =
                            ExtensionFieldHelper.storeUnknownEnumValue(
                                    fieldNumber, rawValue, unknownFields, unknownFieldSchema);
                    return unknownFields;
                } else {
                    // A known enum is stored as its boxed int number, not as an enum constant,
                    // which matches how serializeExtension later writes ENUM values with
                    // writeInt32.
                    value = rawValue;
                }
            } else {
                switch (extension.getFieldType()) {
                    case DOUBLE:
                        value = reader.readDouble();
                        break;
                    case FLOAT:
                        value = reader.readFloat();
                        break;
                    case INT64:
                        value = reader.readInt64();
                        break;
                    case UINT64:
                        value = reader.readUInt64();
                        break;
                    case INT32:
                        value = reader.readInt32();
                        break;
                    case FIXED64:
                        value = reader.readFixed64();
                        break;
                    case FIXED32:
                        value = reader.readFixed32();
                        break;
                    case BOOL:
                        value = reader.readBool();
                        break;
                    case UINT32:
                        value = reader.readUInt32();
                        break;
                    case SFIXED32:
                        value = reader.readSFixed32();
                        break;
                    case SFIXED64:
                        value = reader.readSFixed64();
                        break;
                    case SINT32:
                        value = reader.readSInt32();
                        break;
                    case SINT64:
                        value = reader.readSInt64();
                        break;
                    case STRING:
                        value = reader.readString();
                        break;
                    case BYTES:
                        value = reader.readBytes();
                        break;
                    // Unreachable, since every ENUM extension was handled by the branch above.
                    case ENUM:
                        throw new IllegalStateException("Shouldn't reach here.");
                    // Messages and groups are parsed as the runtime class of the extension's
                    // message instance, with the same registry passed down so extensions inside
                    // the nested message can be looked up.
                    case MESSAGE:
                        value =
                                reader.readMessage(
                                        extension.getMessage().getClass(), extensionRegistry);
                        break;
                    case GROUP:
                        value =
                                reader.readGroup(
                                        extension.getMessage().getClass(), extensionRegistry);
                        break;
                }
            }
            // Unpacked repeated values are appended one by one, so a field that appears three
            // times in the input ends with three elements in wire order.
            if (extension.isRepeated()) {
                extensions.addRepeatedField(extension.descriptor, value);
            } else {
                // Only MESSAGE and GROUP combine with an earlier value; every scalar type falls to
                // default, so a singular int32 seen twice keeps only the last value read.
                switch (extension.getFieldType()) {
                    case MESSAGE:
                    case GROUP:
                        // Merge singular messages and groups into any value already present.
                        Object oldValue = extensions.getField(extension.descriptor);
                        if (oldValue != null) {
                            // MessageMerger.merge receives the old value first and the new one
                            // second, and its result replaces value before putField.
                            value = MessageMerger.merge(oldValue, value);
                        }
                        break;
                    default:
                        break;
                }
                // The merged or freshly read value overwrites the tracker's entry for this
                // descriptor.
                extensions.putField(extension.descriptor, value);
            }
        }
        // Callers must use the returned set, because the enum paths reassign unknownFields from
        // helper return values.
        return unknownFields;
    }

    @Override
    int extensionNumber(Map.Entry<?, ?> extension) {
        // The entry's key must be an ExtensionDescriptor; its field number is returned unchanged.
        return ((GeneratedExtensions.ExtensionDescriptor) extension.getKey()).getNumber();
    }

    @Override
    void serializeExtension(ExtensionWriter writer, Map.Entry<?, ?> extension) throws IOException {
        // The descriptor key decides both the wire type and the cast applied to the entry value,
        // so a value whose runtime type disagrees with the descriptor fails with
        // ClassCastException.
        GeneratedExtensions.ExtensionDescriptor descriptor =
                (GeneratedExtensions.ExtensionDescriptor) extension.getKey();
        // Numeric, bool and enum lists pass descriptor.isPacked() on to the helper to choose the
        // encoding; STRING and BYTES helpers take no packed flag, matching the packed check in
        // parseExtension that rejects those types.
        if (descriptor.isRepeated()) {
            switch (descriptor.getFieldType()) {
                case DOUBLE:
                    ExtensionFieldHelper.writeRepeatedDouble(
                            descriptor.getNumber(),
                            (List<Double>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case FLOAT:
                    ExtensionFieldHelper.writeRepeatedFloat(
                            descriptor.getNumber(),
                            (List<Float>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case INT64:
                    ExtensionFieldHelper.writeRepeatedInt64(
                            descriptor.getNumber(),
                            (List<Long>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case UINT64:
                    ExtensionFieldHelper.writeRepeatedUInt64(
                            descriptor.getNumber(),
                            (List<Long>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case INT32:
                    ExtensionFieldHelper.writeRepeatedInt32(
                            descriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case FIXED64:
                    ExtensionFieldHelper.writeRepeatedFixed64(
                            descriptor.getNumber(),
                            (List<Long>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case FIXED32:
                    ExtensionFieldHelper.writeRepeatedFixed32(
                            descriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case BOOL:
                    ExtensionFieldHelper.writeRepeatedBool(
                            descriptor.getNumber(),
                            (List<Boolean>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case STRING:
                    ExtensionFieldHelper.writeRepeatedString(
                            descriptor.getNumber(), (List<String>) extension.getValue(), writer);
                    break;
                case BYTES:
                    ExtensionFieldHelper.writeRepeatedBytes(
                            descriptor.getNumber(), (List<ByteSource>) extension.getValue(), writer);
                    break;
                case UINT32:
                    ExtensionFieldHelper.writeRepeatedUInt32(
                            descriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case SFIXED32:
                    ExtensionFieldHelper.writeRepeatedSFixed32(
                            descriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case SFIXED64:
                    ExtensionFieldHelper.writeRepeatedSFixed64(
                            descriptor.getNumber(),
                            (List<Long>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case SINT32:
                    ExtensionFieldHelper.writeRepeatedSInt32(
                            descriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case SINT64:
                    ExtensionFieldHelper.writeRepeatedSInt64(
                            descriptor.getNumber(),
                            (List<Long>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case ENUM:
                    // Enum values are written as plain int32 values.
                    ExtensionFieldHelper.writeRepeatedInt32(
                            descriptor.getNumber(),
                            (List<Integer>) extension.getValue(),
                            writer,
                            descriptor.isPacked());
                    break;
                case MESSAGE:
                    {
                        List<?> list = (List<?>) extension.getValue();
                        // A null or empty list writes nothing; otherwise one schema, looked up
                        // from the first element's class, is used to write every element of the
                        // list.
                        if (list != null && !list.isEmpty()) {
                            ExtensionFieldHelper.writeRepeatedMessage(
                                    descriptor.getNumber(),
                                    (List<Object>) extension.getValue(),
                                    writer,
                                    SchemaRegistry.getInstance().getSchema(list.get(0).getClass()));
                        }
                    }
                    break;
                case GROUP:
                    {
                        List<?> list = (List<?>) extension.getValue();
                        // Same rule as MESSAGE: nothing is written for a null or empty list, and
                        // the first element's class picks the schema for all of them.
                        if (list != null && !list.isEmpty()) {
                            ExtensionFieldHelper.writeRepeatedGroup(
                                    descriptor.getNumber(),
                                    (List<Object>) extension.getValue(),
                                    writer,
                                    SchemaRegistry.getInstance().getSchema(list.get(0).getClass()));
                        }
                    }
                    break;
            }
        } else {
            // Singular values are written straight through with the descriptor's number, each cast
            // to the boxed type matching its field type.
            switch (descriptor.getFieldType()) {
                case DOUBLE:
                    writer.writeDouble(descriptor.getNumber(), (Double) extension.getValue());
                    break;
                case FLOAT:
                    writer.writeFloat(descriptor.getNumber(), (Float) extension.getValue());
                    break;
                case INT64:
                    writer.writeInt64(descriptor.getNumber(), (Long) extension.getValue());
                    break;
                case UINT64:
                    writer.writeUInt64(descriptor.getNumber(), (Long) extension.getValue());
                    break;
                case INT32:
                    writer.writeInt32(descriptor.getNumber(), (Integer) extension.getValue());
                    break;
                case FIXED64:
                    writer.writeFixed64(descriptor.getNumber(), (Long) extension.getValue());
                    break;
                case FIXED32:
                    writer.writeFixed32(descriptor.getNumber(), (Integer) extension.getValue());
                    break;
                case BOOL:
                    writer.writeBool(descriptor.getNumber(), (Boolean) extension.getValue());
                    break;
                case STRING:
                    writer.writeString(descriptor.getNumber(), (String) extension.getValue());
                    break;
                case BYTES:
                    writer.writeBytes(descriptor.getNumber(), (ByteSource) extension.getValue());
                    break;
                case UINT32:
                    writer.writeUInt32(descriptor.getNumber(), (Integer) extension.getValue());
                    break;
                case SFIXED32:
                    writer.writeSFixed32(descriptor.getNumber(), (Integer) extension.getValue());
                    break;
                case SFIXED64:
                    writer.writeSFixed64(descriptor.getNumber(), (Long) extension.getValue());
                    break;
                case SINT32:
                    writer.writeSInt32(descriptor.getNumber(), (Integer) extension.getValue());
                    break;
                case SINT64:
                    writer.writeSInt64(descriptor.getNumber(), (Long) extension.getValue());
                    break;
                case ENUM:
                    // Enum values are written as plain int32 values.
                    writer.writeInt32(descriptor.getNumber(), (Integer) extension.getValue());
                    break;
                case MESSAGE:
                    // The schema comes from the value's runtime class, so a null message value
                    // throws NullPointerException at getClass() before anything is written.
                    writer.writeMessage(
                            descriptor.getNumber(),
                            extension.getValue(),
                            SchemaRegistry.getInstance().getSchema(extension.getValue().getClass()));
                    break;
                case GROUP:
                    writer.writeGroup(
                            descriptor.getNumber(),
                            extension.getValue(),
                            SchemaRegistry.getInstance().getSchema(extension.getValue().getClass()));
                    break;
            }
        }
    }

    @Override
    Object findExtensionByNumber(ExtensionRegistry extensionRegistry, MessageLite defaultInstance,
            int fieldNumber) {
        // Delegates lookup to the registry, keyed by the containing type's default instance and
        // the field number.
        return extensionRegistry.findExtensionByNumber(defaultInstance, fieldNumber);
    }

    /**
     * For a message-set item read from the stream, the payload is always parsed as the extension's
     * message class and stored with putField, so unlike parseExtension no earlier value for the
     * descriptor is merged in.
     */
    @Override
    void parseLengthPrefixedMessageSetItem(
            ExtensionReader reader,
            Object extensionObject,
            ExtensionRegistry extensionRegistry,
            FieldTracker<GeneratedExtensions.ExtensionDescriptor> extensions)
            throws IOException {
        GeneratedExtensions.ExtensionEntry extension =
                (GeneratedExtensions.ExtensionEntry) extensionObject;
        Object value = reader.readMessage(extension.getMessage().getClass(), extensionRegistry);
        extensions.putField(extension.descriptor, value);
    }

    @Override
    void parseMessageSetItem(
            ByteSource data,
            Object extensionObject,
            ExtensionRegistry extensionRegistry,
            FieldTracker<GeneratedExtensions.ExtensionDescriptor> extensions)
            throws IOException {
        GeneratedExtensions.ExtensionEntry extension =
                (GeneratedExtensions.ExtensionEntry) extensionObject;

        // Used when the item's payload is held as raw bytes. Parsing starts from a new, empty
        // instance of the message type.
        MessageLite message = extension.getMessage().newBuilderForType().buildPartial();
        // The ByteSource bytes are wrapped in a ByteBuffer for a new reader, and
        // SchemaRegistry.mergeFrom fills the empty message from it using the same registry.
        ExtensionReader input = CodedInputFactory.newInstance(ByteBuffer.wrap(data.getBytes()), true);
        SchemaRegistry.getInstance().mergeFrom(message, input, extensionRegistry);

        // Stored before the limit check below, so if that check throws the tracker already holds
        // the parsed message.
        extensions.putField(extension.descriptor, message);
        // Any result other than Integer.MAX_VALUE from getBytesUntilLimit makes the method throw
        // InvalidProtocolBufferException.
        if (input.getBytesUntilLimit() != Integer.MAX_VALUE) {
            throw InvalidProtocolBufferException.setIconSize();
        }
    }
}
