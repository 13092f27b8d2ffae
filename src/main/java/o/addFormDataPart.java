/*
 * Picks a barcode writer from the requested format and passes the contents, format, size and hints
 * to it unchanged. A new writer is created on every call, and none is kept. A format without a
 * case here throws IllegalArgumentException naming it before any writer is made.
 */
package o;

import java.util.Map;

public final class addFormDataPart implements Location1 {
    @Override
    public decodeBoolList setIconSize(String contents, constructParametrizedType format, int width, int height, Map<setClimbNumber, ?> hints) throws com.google.zxing.WriterException {
        Location1 writer;
        switch (format) {
            case EAN_8:
                writer = new clearSecondsSinceStart();
                break;
            case UPC_E:
                writer = new setProperty();
                break;
            case EAN_13:
                writer = new FindFirstClassStartModalDelegateExternalSyntheticLambda0();
                break;
            case UPC_A:
                writer = new notifyHandlers();
                break;
            case QR_CODE:
                writer = new getFieldsList();
                break;
            case CODE_39:
                writer = new UncheckedExecutionException();
                break;
            case CODE_93:
                writer = new trimStart();
                break;
            case CODE_128:
                writer = new defaultdownloadDatafileToCache();
                break;
            case ITF:
                writer = new PerformanceChart2();
                break;
            case PDF_417:
                writer = new CapabilitiesBundleData1();
                break;
            case CODABAR:
                writer = new newSegmentArray();
                break;
            case DATA_MATRIX:
                writer = new setFlow();
                break;
            case AZTEC:
                writer = new hasUniqueObject();
                break;
            default:
                throw new java.lang.IllegalArgumentException("No encoder available for format " + format);
        }
        // WriterException from the chosen writer propagates to the caller unchanged.
        return writer.setIconSize(contents, format, width, height, hints);
    }
}
