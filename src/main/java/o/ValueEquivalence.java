/*
 * Defines a pluggable notion of equality with a matching hash. The final methods equivalent and
 * hash settle identical references and null themselves, and only pass non-null values to the
 * subclass hooks doEquivalent and doHash. Two built-in singletons are offered: one compares with
 * equals and hashCode, the other by reference identity.
 */
package o;

import java.io.Serializable;

/**
 * Decides whether two values count as the same; null is only equivalent to null.
 */
public abstract class ValueEquivalence<T> {
    protected ValueEquivalence() {
    }

    /**
     * Identical references, including two nulls, are equivalent without calling the hook, and a
     * null paired with a non-null is never equivalent.
     */
    public final boolean equivalent(T first, T second) {
        if (first == second) {
            return true;
        }
        if (first != null && second != null) {
            return doEquivalent(first, second);
        }
        return false;
    }

    /**
     * Null hashes to 0, so doHash never receives null.
     */
    public final int hash(T value) {
        if (value == null) {
            return 0;
        }
        return doHash(value);
    }

    public static ValueEquivalence<Object> equalsEquivalence() {
        return EqualsEquivalence.INSTANCE;
    }

    public static ValueEquivalence<Object> identityEquivalence() {
        return IdentityEquivalence.INSTANCE;
    }

    protected abstract int doHash(T value);

    protected abstract boolean doEquivalent(T first, T second);

    static final class EqualsEquivalence extends ValueEquivalence<Object> implements Serializable {
        private static final long serialVersionUID = 1L;
        static final EqualsEquivalence INSTANCE = new EqualsEquivalence();

        @Override
        protected boolean doEquivalent(Object first, Object second) {
            return first.equals(second);
        }

        @Override
        protected int doHash(Object value) {
            return value.hashCode();
        }

        /**
         * Replaces a deserialized copy with the shared INSTANCE, keeping a single instance of each
         * built-in equivalence.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }

    static final class IdentityEquivalence extends ValueEquivalence<Object> implements Serializable {
        private static final long serialVersionUID = 1L;
        static final IdentityEquivalence INSTANCE = new IdentityEquivalence();

        @Override
        protected int doHash(Object value) {
            // Objects that are equal but distinct may hash differently here, which matches an
            // equivalence that only accepts the same reference.
            return System.identityHashCode(value);
        }

        private Object readResolve() {
            return INSTANCE;
        }

        // Identical references were already accepted by equivalent().
        @Override
        protected boolean doEquivalent(Object first, Object second) {
            return false;
        }
    }
}
