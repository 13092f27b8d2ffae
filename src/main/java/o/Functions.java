/*
 * Builds Guava Function objects that ignore their input and return one fixed value. constant()
 * wraps the value in a ConstantFunction, whose equality, hash and text form depend only on that
 * value.
 */
package o;

import com.google.common.base.Function;
import java.io.Serializable;

public final class Functions {
    public static <E> Function<Object, E> constant(E value) {
        return new ConstantFunction<>(value);
    }

    static class ConstantFunction<E> implements Function<Object, E>, Serializable {
        private static final long serialVersionUID = 0L;
        private final E value;

        public ConstantFunction(E value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ConstantFunction) {
                ConstantFunction<?> that = (ConstantFunction) obj;
                return ObjectUtils.equal(this.value, that.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null value hashes to 0 instead of throwing.
            return this.value == null ? 0 : this.value.hashCode();
        }

        @Override
        public String toString() {
            String str = String.valueOf(this.value);
            // The buffer size is the value's text length plus 20: the 19-character prefix and the
            // closing parenthesis, so a value of 5 gives Functions.constant(5).
            return new StringBuilder(String.valueOf(str).length() + 20).append("Functions.constant(").append(str).append(")").toString();
        }

        // Ignores the input and always yields the stored value.
        @Override
        public E apply(Object input) {
            return this.value;
        }
    }
}
