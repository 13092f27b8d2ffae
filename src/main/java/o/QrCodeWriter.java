/*
 * Encodes text as a QR code bit matrix. It first rejects empty contents, any format other than
 * QR_CODE, and negative sizes, then applies optional error-correction and margin hints. The
 * encoded module grid is scaled by a whole-number factor and centred in an output at least as
 * large as the code plus its margin.
 */
package o;

import com.google.zxing.WriterException;

import java.util.Map;

public final class QrCodeWriter implements AntPluginDeviceDbProvider$DeviceDbDeviceInfo {
    @Override
    public setVersion cancel(String contents, AntPluginDeviceDbProvider$AntPluginDeviceDbException format, int width, int height, Map<AntPluginDeviceDbProvider$IpcDefines, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != AntPluginDeviceDbProvider$AntPluginDeviceDbException.QR_CODE) {
            String formatName = String.valueOf(format);
            throw new IllegalArgumentException(new StringBuilder(formatName.length() + 31).append("Can only encode QR_CODE, but got ").append(formatName).toString());
        } else if (width < 0 || height < 0) {
            // Only negative sizes are rejected; zero or small sizes are allowed and simply grow to
            // the code's own size in renderResult.
            throw new IllegalArgumentException(new StringBuilder(27).append("Requested dimensions are too small: ").append(width).append("").append(height).toString());
        } else {
            // Defaults are error correction level L and a 4-module margin when no hint overrides
            // them.
            refreshCurrentAccessTokenImpl$lambda_1 errorCorrectionLevel = refreshCurrentAccessTokenImpl$lambda_1.L;
            int margin = 4;
            if (hints != null) {
                if (hints.containsKey(AntPluginDeviceDbProvider$IpcDefines.ERROR_CORRECTION)) {
                    // The hint value's string form must match a level constant name, or valueOf
                    // throws IllegalArgumentException.
                    errorCorrectionLevel = refreshCurrentAccessTokenImpl$lambda_1.valueOf(hints.get(AntPluginDeviceDbProvider$IpcDefines.ERROR_CORRECTION).toString());
                }
                if (hints.containsKey(AntPluginDeviceDbProvider$IpcDefines.MARGIN)) {
                    // The margin hint is parsed as an integer, so a non-numeric value throws
                    // NumberFormatException.
                    margin = Integer.parseInt(hints.get(AntPluginDeviceDbProvider$IpcDefines.MARGIN).toString());
                }
            }
            return renderResult(currentAccessTokenChanged.INotificationSideChannel(contents, errorCorrectionLevel, hints), width, height, margin);
        }
    }

    // Scales the code's modules into an output of at least the requested size, centred with the margin.
    private static setVersion renderResult(shouldExtendAccessToken code, int width, int height, int margin) {
        refreshCurrentAccessToken$lambda_0 input = code.valueOf();
        if (input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.valueOf();
        int inputHeight = input.INotificationSideChannel();
        // E.g. a 21-module code with margin 4 needs 29 modules; a 100-pixel request gives multiple
        // 100 / 29 = 3 and padding (100 - 63) / 2 = 18.
        int qrWidth = (margin * 2) + inputWidth;
        int qrHeight = (margin * 2) + inputHeight;
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding is computed from the bare code width, so the margin and any rounding slack end
        // up split around it.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int outputY = (outputHeight - (inputHeight * multiple)) / 2;
        setVersion matrix = new setVersion(outputWidth, outputHeight);
        int inputY = 0;
        while (inputY < inputHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < inputWidth) {
                // Each dark module (value 1) becomes a filled square of multiple by multiple
                // pixels at the scaled position.
                if (input.valueOf(inputX, inputY) == 1) {
                    matrix.cancelAll(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return matrix;
    }
}
