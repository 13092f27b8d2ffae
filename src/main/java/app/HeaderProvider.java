/*
 * Declares how header values are fetched from a supplier and how a HeaderValues instance is
 * transformed.
 */
package app;

public interface HeaderProvider {
    Object fetchHeaders(kotlin.jvm.functions.Function0<HeaderValues> supplier, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    HeaderValues transform(HeaderValues headers);
}
