/*
 * Encodes one map entry as a nested message with the key in field 1 and the value in field 2.
 * Per-field type builders kept in Metadata select how each part is encoded. writeTo and
 * computeSerializedSize must use the same field numbers so that the computed size matches the
 * bytes written.
 */
package o;

import androidx.glance.appwidget.protobuf.CodedOutputStream;

import java.io.IOException;

public class flushLocations<K, V> {
    /**
     * Dereferenced by computeMessageSize, so calling that method while metadata is null throws a
     * NullPointerException.
     */
    private Metadata<K, V> metadata;

    static class Metadata<K, V> {
        public K key;
        public ScheduleItemScheduledClass.ProtoBufTypeBuilder keyField;
        public V value;
        public ScheduleItemScheduledClass.ProtoBufTypeBuilder valueField;
    }

    Metadata<K, V> getMetadata() {
        return this.metadata;
    }

    // The key is written as field 1 and the value as field 2.
    static <K, V> void writeTo(CodedOutputStream codedOutputStream, Metadata<K, V> metadata, K k, V v) throws IOException {
        FieldSerializer.writeElement(codedOutputStream, metadata.keyField, 1, k);
        FieldSerializer.writeElement(codedOutputStream, metadata.valueField, 2, v);
    }

    static <K, V> int computeSerializedSize(Metadata<K, V> metadata, K k, V v) {
        // The body size is the key's field-1 size plus the value's field-2 size, mirroring
        // writeTo.
        return FieldSerializer.computeElementSize(metadata.keyField, 1, k) + FieldSerializer.computeElementSize(metadata.valueField, 2, v);
    }

    public int computeMessageSize(int i, K k, V v) {
        // Adds the result of BuiltInFictitiousFunctionClassFactory on the body size to the result
        // of buildTransitiondefault on the field number i.
        return CodedOutputStream.BuiltInFictitiousFunctionClassFactory(computeSerializedSize(this.metadata, k, v)) + CodedOutputStream.buildTransitiondefault(i);
    }
}
