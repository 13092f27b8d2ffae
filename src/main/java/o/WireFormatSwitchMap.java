/*
 * Builds a lookup table from FieldType ordinal to a case number from 1 to 18, so a switch over
 * FieldType can work on plain ints. The array is sized to the number of FieldType constants when
 * the class loads, and the static block fills it. A slot that is never assigned stays 0. Each
 * assignment swallows NoSuchFieldError, so if a named constant is absent from the FieldType loaded
 * at run time, only that entry is skipped and class initialization still completes.
 */
package o;

class WireFormatSwitchMap {
  /**
   * The array is indexed by ordinal, not by case number. STRING is the ninth constant declared
   * (ordinal 8) but maps to 15.
   */
  static final int[] $SwitchMap$o$WireFormat$FieldType = new int[WireFormat.FieldType.values().length];

  static {
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.DOUBLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.FLOAT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.INT64.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.UINT64.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.INT32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.FIXED32.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.BOOL.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      // Case numbers follow this block's order, not declaration order, so BYTES (ordinal 11) gets
      // 9.
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.BYTES.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.UINT32.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.SFIXED32.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.SFIXED64.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.SINT32.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.SINT64.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.STRING.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.GROUP.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$o$WireFormat$FieldType[WireFormat.FieldType.ENUM.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
  }
}
