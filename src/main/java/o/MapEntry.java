/*
 * Pairs a key and a value with their field types, and measures or writes them in the protobuf
 * map-entry layout: the key as field 1, then the value as field 2. Entry holds the two types and
 * serves as the metadata that the static writeTo and computeSize take, so both walk the same
 * fields in the same order. The instance computeSize adds the cost of the enclosing field on top
 * of that inner size.
 */
package o;

import androidx.health.platform.client.proto.CodedOutputStream;

import java.io.IOException;

public class MapEntry<K, V> {
    /**
     * Built in the constructor from the same key and value stored in the two fields below, so
     * entry.key and key refer to the same object.
     */
    private final Entry<K, V> entry;
    private final K key;
    private final V value;

    static class Entry<K, V> {
        public final K key;
        public final FieldTypes.Type keyType;
        public final V value;
        public final FieldTypes.Type valueType;

        public Entry(FieldTypes.Type keyType2, K key2, FieldTypes.Type valueType2, V value2) {
            this.keyType = keyType2;
            this.key = key2;
            this.valueType = valueType2;
            this.value = value2;
        }
    }

    private MapEntry(FieldTypes.Type keyType, K key, FieldTypes.Type valueType, V value) {
        this.entry = new Entry<>(keyType, key, valueType, value);
        this.key = key;
        this.value = value;
    }

    public static <K, V> MapEntry<K, V> create(FieldTypes.Type keyType, K key, FieldTypes.Type valueType, V value) {
        return new MapEntry<>(keyType, key, valueType, value);
    }

    static <K, V> void writeTo(CodedOutputStream output, Entry<K, V> metadata, K key, V value) throws IOException {
        FieldCodec.writeField(output, metadata.keyType, 1, key);
        FieldCodec.writeField(output, metadata.valueType, 2, value);
    }

    static <K, V> int computeSize(Entry<K, V> metadata, K key, V value) {
        return FieldCodec.computeFieldSize(metadata.keyType, 1, key) + FieldCodec.computeFieldSize(metadata.valueType, 2, value);
    }

    /**
     * Only this entry's types are used here; key2 and value2 are measured as passed, not the
     * stored pair. Their inner size goes through CodedOutputStream.valueOf and is added to
     * CodedOutputStream.asBinder of fieldNumber.
     */
    public int computeSize(int fieldNumber, K key2, V value2) {
        return CodedOutputStream.asBinder(fieldNumber) + CodedOutputStream.valueOf(computeSize(this.entry, key2, value2));
    }

    Entry<K, V> getEntry() {
        return this.entry;
    }
}
