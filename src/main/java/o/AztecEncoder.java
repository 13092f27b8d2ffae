/*
 * Renders a string as an Aztec barcode bitmap. encode reads the character set, error-correction
 * and layer options from the option map. encodeAztec rejects any format other than AZTEC and has
 * AztecSymbolEncoder build the symbol. renderResult then scales that symbol's matrix up to the
 * requested pixel size.
 */
package o;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecEncoder implements BarcodeEncoder {
    @Override
    public BitGrid encode(String str, BarcodeType barcodeType, int i, int i2, Map<EncodeOption, ?> map) {
        // Defaults apply when the map is null or lacks a key: no charset, error correction 33 and
        // layers 0. Here i4 holds error correction and i3 the layer count, and encodeAztec takes
        // error correction first.
        Charset charset = null;
        int i4 = 33;
        int i3 = 0;
        if (map != null) {
            EncodeOption encodeOption = EncodeOption.CHARACTER_SET;
            if (map.containsKey(encodeOption)) {
                // Charset.forName throws if the option's string form names no supported charset.
                charset = Charset.forName(map.get(encodeOption).toString());
            }
            EncodeOption encodeOption2 = EncodeOption.ERROR_CORRECTION;
            if (map.containsKey(encodeOption2)) {
                // Values are read through toString, so a non-numeric option makes parseInt throw
                // NumberFormatException; the layer option below behaves the same way.
                i4 = Integer.parseInt(map.get(encodeOption2).toString());
            }
            EncodeOption encodeOption3 = EncodeOption.AZTEC_LAYERS;
            if (map.containsKey(encodeOption3)) {
                i3 = Integer.parseInt(map.get(encodeOption3).toString());
            }
        }
        return encodeAztec(str, barcodeType, i, i2, charset, i4, i3);
    }

    private static BitGrid encodeAztec(String str, BarcodeType barcodeType, int i, int i2, Charset charset, int i3, int i4) {
        if (barcodeType == BarcodeType.AZTEC) {
            return renderResult(AztecSymbolEncoder.encode(str, i3, i4, charset), i, i2);
        }
        throw new java.lang.IllegalArgumentException("Can only encode AZTEC, but got " + barcodeType);
    }

    // Scales the symbol by a whole factor to fit the requested size and centres it.
    private static BitGrid renderResult(AztecSymbol aztecSymbol, int i, int i2) {
        BitGrid input = aztecSymbol.getMatrix();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int max = Math.max(i, inputWidth);
        int max2 = Math.max(i2, inputHeight);
        // The output is never smaller than the symbol and the scale is the smaller whole ratio, so
        // it is at least 1. For example, a 15x15 symbol asked at 100x80 gets scale min(6,5)=5 and
        // offsets (100-75)/2=12 and (80-75)/2=2.
        int min = Math.min(max / inputWidth, max2 / inputHeight);
        int i3 = (max - (inputWidth * min)) / 2;
        int i4 = (max2 - (inputHeight * min)) / 2;
        BitGrid output = new BitGrid(max, max2);
        int i5 = 0;
        // i5 and i6 walk the symbol's modules while i7 and i4 track the top-left output pixel of
        // each min-by-min block; only set modules are painted.
        while (i5 < inputHeight) {
            int i6 = 0;
            for (int i7 = i3; i6 < inputWidth; i7 += min) {
                if (input.get(i6, i5)) {
                    output.setRegion(i7, i4, min, min);
                }
                i6++;
            }
            i5++;
            i4 += min;
        }
        return output;
    }
}
