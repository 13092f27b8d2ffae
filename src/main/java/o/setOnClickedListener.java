/*
 * Builds a string from a list: the prefix, then the elements with a separator between them,
 * optionally cut off after a limit and followed by a truncation marker, then the postfix.
 * joinToString$default fills in omitted arguments from a bitmask, joinToString supplies a fresh
 * StringBuilder, joinTo walks the list by index, and appendElement turns each element into text.
 */
package o;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class setOnClickedListener {
    /**
     * Each mask bit swaps one argument for its default: 1 separator ", ", 2 prefix "", 4 postfix
     * "", 8 limit -1 (no limit), 16 truncated "...", 32 transform null; e.g. mask 9 keeps the
     * given prefix, postfix, marker and transform but uses ", " and no limit.
     */
    public static String joinToString$default(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object ignored) {
        return joinToString(list, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }

    public static final <T> String joinToString(List<? extends T> list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        return joinTo(list, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString();
    }

    private static final <T, A extends Appendable> A joinTo(List<? extends T> list, A buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        try {
            buffer.append(prefix);
            int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                T element = list.get(index);
                count++;
                if (count > 1) {
                    buffer.append(separator);
                }
                // The separator is written before the limit check, so a cut list ends in a
                // separator and then the marker: [a, b, c] with limit 2 gives "a, b, ..."; any
                // negative limit disables cutting.
                if (limit >= 0 && count > limit) {
                    break;
                }
                appendElement(buffer, element, transform);
            }
            if (limit >= 0 && count > limit) {
                buffer.append(truncated);
            }
            buffer.append(postfix);
            return buffer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static final <T> void appendElement(Appendable buffer, T element, Function1<? super T, ? extends CharSequence> transform) throws java.io.IOException {
        if (transform != null) {
            buffer.append(transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            buffer.append((CharSequence) element);
        } else if (element instanceof Character) {
            buffer.append(((Character) element).charValue());
        } else {
            buffer.append(String.valueOf(element));
        }
    }

    // Rethrows checked exceptions from Appendable without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
