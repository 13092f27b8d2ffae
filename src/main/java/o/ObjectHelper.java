/*
 * Static helpers for null handling, equality, hashing and building toString output. The
 * ToStringHelper builder keeps a singly linked list of name/value nodes behind a dummy head node.
 * Each add appends a node at the tail, and toString walks the list once, joining the printed
 * entries with commas inside ClassName{...}. Boolean and int values are stored as forced nodes and
 * always printed, while object values follow the omit flags. equals and hash route through the
 * nested Helpers class to java.util.Objects.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class ObjectHelper {
    /**
     * Returns first when it is non-null, otherwise second, and throws only when both are null; for
     * example, (null, "a") returns "a".
     */
    public static <T> T firstNonNull(T first, T second) {
        if (first != null) {
            return first;
        }
        if (second == null) {
            throw new NullPointerException("Both parameters are null");
        }
        return second;
    }

    /**
     * Uses the runtime class's simple name, so an anonymous class yields an empty name, and a null
     * obj throws on getClass.
     */
    public static ToStringHelper toStringHelper(Object obj) {
        return new ToStringHelper(obj.getClass().getSimpleName());
    }

    public static ToStringHelper toStringHelper(Class<?> cls) {
        return new ToStringHelper(cls.getSimpleName());
    }

    public static final class ToStringHelper {
        private final String className;
        /**
         * Dummy head that never holds data: toString starts from head.next, and tail starts here
         * so the first append links to it.
         */
        private final ValueNode head = new ValueNode();
        private ValueNode tail = this.head;
        /**
         * Once omitNullValues sets this, toString skips null entries unless they are forced.
         */
        private boolean omitNullValues = false;
        private boolean omitEmptyValues = false;

        private ToStringHelper(String str) {
            this.className = Checks.checkNotNull(str);
        }

        public ToStringHelper add(String str, Object obj) {
            return addNamed(str, obj);
        }

        /**
         * The primitive overloads convert to String up front and use forced nodes, so these
         * entries print even when omit flags are set.
         */
        public ToStringHelper add(String str, boolean z) {
            return addForced(str, String.valueOf(z));
        }

        public ToStringHelper add(String str, int i) {
            return addForced(str, String.valueOf(i));
        }

        /**
         * Adds an unnamed value, which toString prints without a name= prefix.
         */
        public ToStringHelper add(Object obj) {
            return appendValue(obj);
        }

        public ToStringHelper omitNullValues() {
            this.omitNullValues = true;
            return this;
        }

        /**
         * Emptiness test for the omit-empty rule: zero-length text, an empty collection or map, an
         * absent OptionalValue, or a zero-length array. Any other object counts as non-empty. Only
         * non-null values reach it, because toString tests for null first.
         */
        private static boolean isEmpty(Object obj) {
            if (obj instanceof CharSequence) {
                return ((CharSequence) obj).length() == 0;
            }
            if (obj instanceof Collection) {
                return ((Collection) obj).isEmpty();
            }
            if (obj instanceof Map) {
                return ((Map) obj).isEmpty();
            }
            if (obj instanceof OptionalValue) {
                return !((OptionalValue) obj).isPresent();
            }
            return obj.getClass().isArray() && Array.getLength(obj) == 0;
        }

        @Override
        public String toString() {
            boolean omitNulls = this.omitNullValues;
            boolean omitEmpties = this.omitEmptyValues;
            StringBuilder sb = new StringBuilder(32);
            sb.append(this.className).append('{');
            // str is the separator: empty before the first printed entry, then ", ", so skipped
            // entries leave no stray commas. For example, add("a", 1) then add("b", (Object) null)
            // with omitNullValues gives Foo{a=1}.
            String str = "";
            for (ValueNode next = this.head.next; next != null; next = next.next) {
                Object obj = next.value;
                // Forced entries are always printed; others follow the omit flags.
                if ((next instanceof ForcedNode) || (obj == null ? !omitNulls : !omitEmpties || !isEmpty(obj))) {
                    sb.append(str);
                    String str2 = ", ";
                    if (next.name != null) {
                        sb.append(next.name).append('=');
                    }
                    // The array is wrapped in a one-element Object[] so deepToString handles
                    // primitive and nested arrays alike. Trimming the outer brackets then turns
                    // "[[1, 2]]" into "[1, 2]" for an int array {1, 2}.
                    if (obj != null && obj.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    str = str2;
                }
            }
            return sb.append('}').toString();
        }

        static class ValueNode {
            String name;
            ValueNode next;
            Object value;

            private ValueNode() {
            }
        }

        /**
         * Links the new node after the current tail and advances tail, which keeps insertion
         * order; nodes are never removed.
         */
        private ValueNode appendNode() {
            ValueNode valueNode = new ValueNode();
            this.tail.next = valueNode;
            this.tail = valueNode;
            return valueNode;
        }

        private ToStringHelper appendValue(Object obj) {
            appendNode().value = obj;
            return this;
        }

        private ToStringHelper addNamed(String str, Object obj) {
            ValueNode appendNode = appendNode();
            appendNode.value = obj;
            appendNode.name = Checks.checkNotNull(str);
            return this;
        }

        static final class ForcedNode extends ValueNode {
            private ForcedNode() {
                super();
            }
        }

        private ForcedNode appendForcedNode() {
            ForcedNode forcedNode = new ForcedNode();
            this.tail.next = forcedNode;
            this.tail = forcedNode;
            return forcedNode;
        }

        private ToStringHelper addForced(String str, Object obj) {
            ForcedNode appendForcedNode = appendForcedNode();
            appendForcedNode.value = obj;
            appendForcedNode.name = Checks.checkNotNull(str);
            return this;
        }
    }

    public static boolean equals(Object obj, Object obj2) {
        return Helpers.equalsImpl(obj, obj2);
    }

    public static int hash(Object... objArr) {
        return Helpers.hashImpl(objArr);
    }

    /**
     * getClass is called only for its null check: a null argument throws NullPointerException,
     * otherwise t is returned unchanged.
     */
    public static <T> T requireNonNullClass(T t) {
        t.getClass();
        return t;
    }

    public static <T> T requireNonNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    static class Helpers {
        static boolean equalsImpl(Object obj, Object obj2) {
            return java.util.Objects.equals(obj, obj2);
        }

        /**
         * Objects.hash hashes the array, so argument order changes the result, and calling it with
         * no arguments yields 1.
         */
        static int hashImpl(Object... objArr) {
            return java.util.Objects.hash(objArr);
        }
    }
}
