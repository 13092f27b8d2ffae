/*
 * Sizes and writes one protobuf map entry: the key is field 1 and the value is field 2, each
 * encoded by ProtoFieldCodec with the wire kinds held in a Definition. newInstance builds the
 * helper and its Definition from the same default key and value. writeTo and computeSize must use
 * matching field numbers and kinds so that the computed size equals the bytes written.
 * computeFieldSize then sizes that entry as part of an enclosing field.
 */
package o;

import androidx.health.platform.client.proto.CodedOutputStream;

public class MapEntryHelper<K, V> {

  private final Definition<K, V> definition;

  private final K key;

  private final V value;

  private MapEntryHelper(
      WireTypes.ValueKind keyType,
      K defaultKey,
      WireTypes.ValueKind valueType,
      V defaultValue) {
    this.definition =
        new Definition<>(keyType, defaultKey, valueType, defaultValue);
    this.key = defaultKey;
    this.value = defaultValue;
  }

  public static <K, V> MapEntryHelper<K, V> newInstance(
      WireTypes.ValueKind keyType,
      K defaultKey,
      WireTypes.ValueKind valueType,
      V defaultValue) {
    return new MapEntryHelper<>(keyType, defaultKey, valueType, defaultValue);
  }

  /**
   * Writes the key before the value, as fields 1 then 2; this order and these numbers match
   * computeSize.
   */
  static <K, V> void writeTo(
      CodedOutputStream output, Definition<K, V> definition, K key, V value)
      throws java.io.IOException {
    ProtoFieldCodec.writeValue(output, definition.keyType, 1, key);
    ProtoFieldCodec.writeValue(output, definition.valueType, 2, value);
  }

  /**
   * Entry payload size: the key's size as field 1 plus the value's size as field 2, with no outer
   * field overhead included.
   */
  static <K, V> int computeSize(
      Definition<K, V> definition, K key, V value) {
    return ProtoFieldCodec.computeValueSize(
        definition.keyType, 1, key) + ProtoFieldCodec.computeValueSize(definition.valueType, 2, value);
  }

  /**
   * Adds CodedOutputStream.getPurchaseDetailsMap of the outer field number to
   * CodedOutputStream.ProtoBufTypeBuilder applied to the payload size from computeSize, using this
   * helper's definition for the key and value kinds.
   */
  public int computeFieldSize(int fieldNumber, K key, V value) {
    return CodedOutputStream.getPurchaseDetailsMap(fieldNumber)
        + CodedOutputStream.ProtoBufTypeBuilder(
        computeSize(definition, key, value));
  }

  Definition<K, V> getDefinition() {
    return definition;
  }

  /**
   * Immutable pairing of the key and value wire kinds with their defaults; the static writers read
   * only keyType and valueType.
   */
  static class Definition<K, V> {

    public final WireTypes.ValueKind keyType;

    public final K key;

    public final WireTypes.ValueKind valueType;

    public final V value;

    public Definition(
        WireTypes.ValueKind keyType,
        K key,
        WireTypes.ValueKind valueType,
        V value) {
      this.keyType = keyType;
      this.key = key;
      this.valueType = valueType;
      this.value = value;
    }
  }

}
