/*
 * Adapts a ByteParser to DataSource: parseBytes calls prepare() first when asked, then parses
 * bytes from offset 0 up to length.
 */
package o;

public final class ByteArrayParser extends DataSource {

  private final ByteParser parser;

  public ByteArrayParser(String name, ByteParser byteParser) {
    super(name);
    this.parser = byteParser;
  }

  @Override
  protected ParseResult parseBytes(byte[] bytes, int length, boolean prepare) {
    if (prepare) {
      this.parser.prepare();
    }
    return this.parser.parse(bytes, 0, length);
  }
}
