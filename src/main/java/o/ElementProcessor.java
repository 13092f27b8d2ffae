/*
 * Receives parse events for elements identified by integer ids: typed values, binary content
 * located by offset and size, the end of master elements, and direct reads from an ElementInput.
 */
package o;

import androidx.media3.common.ParserException;

import java.io.IOException;

public interface ElementProcessor {

  void endMasterElement(int id) throws ParserException;

  boolean isLevel1Element(int id);

  void integerElement(int id, long value) throws ParserException;

  void floatElement(int id, double value) throws ParserException;

  void stringElement(int id, String value) throws ParserException;

  void binaryElement(int id, long offset, long contentsSize) throws ParserException;

  void readElement(int id, int type, ElementInput input) throws IOException;

  int getElementType(int id);
}
