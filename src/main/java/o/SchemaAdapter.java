/*
 * Abstract per-schema strategy for reading, writing, sizing and checking a message's extension
 * fields. Each operation takes the message along with the ExtensionSet and lookup it works
 * against, and getSchema and getOrCreateSchema are how an ExtensionSet is obtained for a given
 * message. readField is also handed an unknown-fields adapter and builder and returns a value of
 * that builder's type.
 */
package o;

import java.util.Map;

abstract class SchemaAdapter<T extends ExtensionSet.Descriptor<T>> {
    abstract int computeSize(Map.Entry<?, ?> entry);

    abstract Object read(ExtensionLookup lookup, MessageModel model, int number);

    abstract void release(Object message);

    abstract <UT, UB> UB readField(Object message, FieldReader reader, Object value, ExtensionLookup lookup, ExtensionSet<T> extensions, UB fieldsBuilder, UnknownFieldsAdapter<UT, UB> unknownFieldsAdapter) throws java.io.IOException;

    abstract void readMessage(FieldReader reader, Object message, ExtensionLookup lookup, ExtensionSet<T> extensions) throws java.io.IOException;

    abstract boolean isInitialized(MessageModel model);

    abstract void writeTo(ByteBlock data, Object message, ExtensionLookup lookup, ExtensionSet<T> extensions) throws java.io.IOException;

    abstract void writeField(FieldWriter writer, Map.Entry<?, ?> entry) throws java.io.IOException;

    abstract ExtensionSet<T> getOrCreateSchema(Object message);

    abstract ExtensionSet<T> getSchema(Object message);
}
