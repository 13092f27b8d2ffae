/*
 * Declares the abstract hooks for handling extensions on messages of type T. They cover reading
 * and writing message fields and map entries, merging unknown fields, looking up an extension
 * value by tag, field and number, getting a Schema for a target in mutable or regular form, and
 * discarding unknown data. Nothing here is concrete: subclasses supply all the behaviour.
 */
package o;

import java.io.IOException;
import java.util.Map;

abstract class UninitializedMessageException<T extends Schema.Message<T>> {
    abstract int entryTag(Map.Entry<?, ?> entry);

    abstract Object getExtensionValue(Tag tag, Field field, int number);

    abstract boolean hasExtensions(Field field);

    abstract <UT, UB> UB mergeUnknownField(Object target, Reader reader, Object value, Tag tag, Schema<T> schema, UB unknown, UnknownFieldSchema<UT, UB> unknownFieldSchema) throws IOException;

    abstract void readMapEntry(Input input, Map.Entry<?, ?> entry) throws IOException;

    abstract void readMessageField(Reader reader, Object value, Tag tag, Schema<T> schema) throws IOException;

    abstract void writeMessageField(Writer writer, Object value, Tag tag, Schema<T> schema) throws IOException;

    abstract Schema<T> toMutableMessage(Object target);

    abstract Schema<T> toMessage(Object target);

    abstract void discardUnknown(Object target);
}
