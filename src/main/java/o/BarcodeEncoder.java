/*
 * Contract for rendering string contents as a barcode matrix of a chosen format and size, with
 * optional encoding hints.
 */
package o;

import java.util.Map;

public interface BarcodeEncoder {
    BarcodeMatrix encode(String contents, BarcodeFormatType format, int width, int height, Map<EncodingHint, ?> hints) throws com.google.zxing.WriterException;
}
