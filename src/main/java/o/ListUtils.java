/*
 * Helpers that copy a list into a HashSet and join list elements into one string with a separator,
 * prefix, postfix, optional limit and truncation marker. joinToString$default fills unset
 * arguments from a bit mask, joinToString hands a new StringBuilder to joinTo, and joinTo calls
 * appendElement for each element it keeps.
 */
package o;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ListUtils {
    public static final <T> Set<T> toSet(List<? extends T> withIndex) {
        // Duplicates collapse into one entry, nulls included; an empty list gives an empty set.
        HashSet<T> set = new HashSet<>(withIndex.size());
        int size = withIndex.size();
        for (int i = 0; i < size; i++) {
            set.add(withIndex.get(i));
        }
        return set;
    }

    public static String joinToString$default(List list, CharSequence separator, CharSequence charSequence, CharSequence charSequence2, int i, CharSequence charSequence3, Function1 transform, int i2, Object obj) {
        // Each set bit in i2 replaces one argument with its default, so i2 = 63 joins with ", ",
        // no prefix or postfix, no limit and no transform.
        return joinToString(list, (i2 & 1) != 0 ? ", " : separator,
                (i2 & 2) != 0 ? "" : charSequence, (i2 & 4) != 0 ? "" : charSequence2,
                (i2 & 8) != 0 ? -1 : i, (i2 & 16) != 0 ? "..." : charSequence3,
                (i2 & 32) != 0 ? null : transform);
    }

    public static final <T> String joinToString(List<? extends T> $this$joinToString, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        return joinTo($this$joinToString, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString();
    }

    private static final <T, A extends Appendable> A joinTo(List<? extends T> $this$joinTo, A buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        try {
            buffer.append(prefix);
            int size = $this$joinTo.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                T element = $this$joinTo.get(index);
                // count is raised before the limit test, so a separator is still written before
                // the truncation marker: [a, b, c] with limit 2 and the defaults gives "a, b,
                // ...".
                if (++count > 1) {
                    buffer.append(separator);
                }
                // A negative limit disables truncation; an empty list yields just the prefix
                // followed by the postfix.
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

    private static final <T> void appendElement(Appendable $this$appendElement, T element, Function1<? super T, ? extends CharSequence> transform) throws java.io.IOException {
        // A transform takes precedence; otherwise null and CharSequence values are appended
        // directly, a Character as a single char, and anything else through String.valueOf.
        if (transform != null) {
            $this$appendElement.append((CharSequence) transform.invoke(element));
            return;
        }
        if (!(element == null ? true : element instanceof CharSequence)) {
            if (!(element instanceof Character)) {
                $this$appendElement.append((CharSequence) String.valueOf(element));
                return;
            } else {
                $this$appendElement.append(((Character) element).charValue());
                return;
            }
        }
        $this$appendElement.append((CharSequence) element);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
