/*
 * Declares a single convert operation that turns T into a ConvertedResult of V.
 */
package o;

public interface ContentCaptureSessionCompatApi34Impl<T> {
    <V extends UtfEncodingKt> ConvertedResult<V> convert(Converter<T, V> converter);
}
