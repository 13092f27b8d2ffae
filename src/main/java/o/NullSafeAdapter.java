/*
 * Wraps a WeekHeader adapter so that JSON nulls are handled here and never reach the delegate. A
 * null token is consumed with readNull(), and a null value is written as a JSON null.
 */
package o;

import java.io.IOException;

public final class NullSafeAdapter<T> extends WeekHeader<T> {
    private final WeekHeader<T> delegate;

    public NullSafeAdapter(WeekHeader<T> delegate) {
        this.delegate = delegate;
    }

    @Override public T fromJson(JsonValueReader reader) throws IOException {
        if (reader.peekToken() == JsonValueReader.TokenKind.NULL) {
            return reader.readNull();
        }
        return delegate.fromJson(reader);
    }

    @Override public void toJson(JsonValueWriter writer, T value) throws IOException {
        if (value == null) {
            writer.writeNull();
        } else {
            delegate.toJson(writer, value);
        }
    }

    @Override public String toString() {
        // Appends ".nullSafe()" to the delegate's own text, so a delegate printing X gives
        // X.nullSafe().
        return delegate + ".nullSafe()";
    }
}
