/*
 * Keeps a single static instance holding a Token and an IdentityHashMap keyed by Key objects,
 * which are compared by reference rather than by equals.
 */
package o;

import java.util.IdentityHashMap;

public final class ValueRegistry {
    private static final ValueRegistry instance = new ValueRegistry(new Token() {
    });
    private final IdentityHashMap<Key<?>, Object> map = new IdentityHashMap<>();
    private final Token token;

    interface Token {
    }

    ValueRegistry(Token token) {
        this.token = token;
    }

    public interface Key<T> {
    }
}
