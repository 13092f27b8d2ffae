/*
 * Reads one keyed object into a ParsedElement by collecting a name, an index, a nested value and a
 * hidden flag.
 */
package o;

import java.io.IOException;

class ShapeTokenReader {
  /**
   * Key order sets the indices that selectKey returns: nm 0, ind 1, ks 2, hd 3.
   */
  static KeyedTokenReader.KeySet KEYS = KeyedTokenReader.KeySet.of("nm", "ind", "ks", "hd");

  static ParsedElement parse(KeyedTokenReader reader, ParseContext context)
    throws IOException
  {
    boolean hidden = false;
    String name = null;
    int index = 0;
    ParsedValue value = null;

    // Unknown keys are skipped. A missing key keeps its default: null name, index 0, null value,
    // hidden false.
    while (reader.hasMoreEntries())
      switch (reader.selectKey(KEYS))
      {
      default:
        reader.skipEntry();
        break;
      case 0:
        name = reader.readString();
        break;
      case 1:
        index = reader.readInt();
        break;
      case 2:
        // The nested value is parsed by ParsedValueParser from the same reader and context.
        value = ParsedValueParser.parse(reader, context);
        break;
      case 3:
        hidden = reader.readBoolean();
      }
    return new ParsedElement(name, index, value, hidden);
  }
}
