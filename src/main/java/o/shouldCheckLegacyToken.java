/*
 * Encodes a string as a PDF417 barcode and returns it as a bit grid. Hints in the optional map can
 * adjust compaction, dimensions, margin, error correction, charset and auto ECI before encoding.
 * The raw matrix is rotated when its orientation differs from the requested size. It is then
 * enlarged by the largest whole factor that fits, and the private cancelAll(byte[][], int) copies
 * the set cells into a setVersion with a margin on every side.
 */
package o;

import com.google.zxing.WriterException;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class shouldCheckLegacyToken implements AntPluginDeviceDbProvider$DeviceDbDeviceInfo {
    @Override
    public setVersion cancel(String str, AntPluginDeviceDbProvider$AntPluginDeviceDbException barcodeFormat, int width, int height,
                             Map<AntPluginDeviceDbProvider$IpcDefines, ?> map) throws WriterException {
        int rotated;

        // Any format other than PDF_417 is rejected before any encoding work is done.
        if (barcodeFormat != AntPluginDeviceDbProvider$AntPluginDeviceDbException.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(barcodeFormat)));
        }
        $r8$lambda$0gHnRSzYhGYCyjbW2PiENJpwC7k compaction = new $r8$lambda$0gHnRSzYhGYCyjbW2PiENJpwC7k();
        boolean autoEci = false;
        // These defaults apply when the map is null or lacks the key: a margin of 30 cells and
        // error-correction level 2.
        int margin = 30;
        int errorCorrection = 2;
        if (map != null) {
            if (map.containsKey(AntPluginDeviceDbProvider$IpcDefines.PDF417_COMPACT)) {
                // Each hint value is read through toString, so a value that cannot be parsed makes
                // Integer.parseInt or Charset.forName throw instead of falling back to the
                // default.
                compaction.values(Boolean.parseBoolean(map.get(AntPluginDeviceDbProvider$IpcDefines.PDF417_COMPACT).toString()));
            }
            if (map.containsKey(AntPluginDeviceDbProvider$IpcDefines.PDF417_COMPACTION)) {
                compaction.values(AccessTokenCache$Companion.valueOf(map.get(AntPluginDeviceDbProvider$IpcDefines.PDF417_COMPACTION).toString()));
            }
            if (map.containsKey(AntPluginDeviceDbProvider$IpcDefines.PDF417_DIMENSIONS)) {
                $r8$lambda$RXGT3Kef_XNk3zvQOgEiIS9AFnw dimensions = ($r8$lambda$RXGT3Kef_XNk3zvQOgEiIS9AFnw) map.get(AntPluginDeviceDbProvider$IpcDefines.PDF417_DIMENSIONS);
                compaction.INotificationSideChannel(dimensions.INotificationSideChannel(), dimensions.cancel(), dimensions.valueOf(), dimensions.cancelAll());
            }
            if (map.containsKey(AntPluginDeviceDbProvider$IpcDefines.MARGIN)) {
                margin = Integer.parseInt(map.get(AntPluginDeviceDbProvider$IpcDefines.MARGIN).toString());
            }
            if (map.containsKey(AntPluginDeviceDbProvider$IpcDefines.ERROR_CORRECTION)) {
                errorCorrection = Integer.parseInt(map.get(AntPluginDeviceDbProvider$IpcDefines.ERROR_CORRECTION).toString());
            }
            if (map.containsKey(AntPluginDeviceDbProvider$IpcDefines.CHARACTER_SET)) {
                compaction.valueOf(Charset.forName(map.get(AntPluginDeviceDbProvider$IpcDefines.CHARACTER_SET).toString()));
            }
            if (map.containsKey(AntPluginDeviceDbProvider$IpcDefines.PDF417_AUTO_ECI) && Boolean.parseBoolean(map.get(AntPluginDeviceDbProvider$IpcDefines.PDF417_AUTO_ECI).toString())) {
                autoEci = true;
            }
        }
        boolean useAutoEci = autoEci;
        compaction.cancel(str, errorCorrection, useAutoEci);

        // Asks for the matrix with arguments 1 and 4. The later call passes min and min*4, which
        // keeps the same 1:4 ratio between the two arguments.
        byte[][] matrix = compaction.valueOf().cancel(1, 4);
        // Rotate when the requested orientation does not match the barcode's orientation
        if ((height > width) != (matrix[0].length < matrix.length)) {
            matrix = cancelAll(matrix);
            rotated = 1;
        } else {
            rotated = 0;
        }
        // For a 30-column, 10-row matrix in 300x100, min(300/30, 100/10) = 10. The code then
        // re-renders at 10 and 40 and rotates again if needed. A factor of 0 or 1 keeps the
        // unscaled matrix.
        int min = Math.min(width / matrix[0].length, height / matrix.length);
        if (min > 1) {
            byte[][] scaledMatrix = compaction.valueOf().cancel(min, min * 4);
            if (rotated != 0) {
                scaledMatrix = cancelAll(scaledMatrix);
            }
            return cancelAll(scaledMatrix, margin);
        }
        return cancelAll(matrix, margin);
    }

    /**
     * Every matrix row needs the same length as row 0. For a 10x30 matrix with margin 30, the
     * output is 90 wide and 70 high.
     */
    private static setVersion cancelAll(byte[][] matrix, int margin) {
        int length = matrix[0].length;
        int fullWidth = length + (margin << 1);
        int length2 = matrix.length;
        int fullHeight = length2 + (margin << 1);
        setVersion output = new setVersion(fullWidth, fullHeight);
        output.INotificationSideChannel();
        // y starts at output.cancelAll() minus the margin minus one and drops by one per matrix
        // row. Only cells equal to 1 are set, shifted right by the margin.
        int y = output.cancelAll() - margin - 1;
        for (int row = 0; row < length2; row++) {
            byte[] rowBytes = matrix[row];
            for (int column = 0; column < matrix[0].length; column++) {
                if (rowBytes[column] == 1) {
                    output.cancelAll(column + margin, y);
                }
            }
            y--;
        }
        return output;
    }

    // Rotates the matrix by 90 degrees
    private static byte[][] cancelAll(byte[][] matrix) {
        // The shape is swapped to columns by rows. Each cell (i, j) moves to (j, rows-1-i), so in
        // a 2x3 input cell (0,0) lands at (0,1) of the 3x2 result.
        int[] dimensions = {matrix[0].length, matrix.length};
        byte[][] rotated = (byte[][]) Array.newInstance(byte.class, dimensions);
        for (int i = 0; i < matrix.length; i++) {
            int length = matrix.length;
            for (int j = 0; j < matrix[0].length; j++) {
                rotated[j][(length - i) - 1] = matrix[i][j];
            }
        }
        return rotated;
    }
}
