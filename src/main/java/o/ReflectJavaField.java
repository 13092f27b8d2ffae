/*
 * Value class pairing a required Android Context with an optional onProfileError. Its equality and
 * hashing go through the ByteValue accessors, so it can compare equal to any ByteValue that
 * returns the same two values.
 */
package o;

import android.content.Context;

final class ReflectJavaField extends ByteValue {
    private final Context context;
    private final onProfileError hermeticFileOverrides;

    /**
     * Throws NullPointerException when context is null, so every instance has a context;
     * hermeticFileOverrides may stay null.
     */
    ReflectJavaField(Context context, onProfileError hermeticFileOverrides) {
        if (context != null) {
            this.context = context;
            this.hermeticFileOverrides = hermeticFileOverrides;
            return;
        }
        throw new NullPointerException("Null context");
    }

    @Override // o.ByteValue
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Reads the other side only through ByteValue's accessors, so the overridden
        // ProtoBufTypeBuilder and BuiltInFictitiousFunctionClassFactory below must keep returning
        // context and overrides.
        if (obj instanceof ByteValue) {
            ByteValue byteValue = (ByteValue) obj;
            if (this.context.equals(byteValue.ProtoBufTypeBuilder())) {
                onProfileError overrides = this.hermeticFileOverrides;
                // A null overrides value matches only another null.
                if (overrides == null) {
                    if (byteValue.BuiltInFictitiousFunctionClassFactory() == null) {
                        return true;
                    }
                } else if (overrides.equals(byteValue.BuiltInFictitiousFunctionClassFactory())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // o.ByteValue
    public final int hashCode() {
        // Mixes context with 1000003, then XORs the overrides hash, using 0 when overrides is null
        // so it stays consistent with equals.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        onProfileError overrides = this.hermeticFileOverrides;
        return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override // o.ByteValue
    public final String toString() {
        return "FlagsContext{context=" + this.context.toString() + ", hermeticFileOverrides=" + this.hermeticFileOverrides + "}";
    }

    @Override // o.ByteValue
    final onProfileError BuiltInFictitiousFunctionClassFactory() {
        return this.hermeticFileOverrides;
    }

    @Override // o.ByteValue
    final Context ProtoBufTypeBuilder() {
        return this.context;
    }
}
