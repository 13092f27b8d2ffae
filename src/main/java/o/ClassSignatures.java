/*
 * Holds the US-ASCII charset and a shared BoundNameFactory, and resolves a name together with a
 * flag telling whether it starts with a colon.
 */
package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ClassSignatures {
    public static final Charset ASCII;

    public static final BoundNameFactory FACTORY;

    static {
        ASCII = StandardCharsets.US_ASCII;
        FACTORY = BoundNames.FACTORY;
    }

    public static <T> BoundNames.Resolver<T> of(final String s, final Channel<T> channel) {
        // The flag is false for a null or empty s, so charAt is only reached for a non-empty
        // string.
        return (BoundNames.Resolver<T>) ((BoundNames.Resolver)null).resolve(s, s != null && !s.isEmpty() && s.charAt(0) == ':', channel);
    }

    public interface Channel<T> extends BoundNames.Base<T> {
    }
}
