/*
 * Value key built from an algorithm, a builder of that algorithm's type and a name. The hash is
 * computed once in the constructor from all three parts. equals compares the same three fields
 * through EqualityUtils, so keys with equal parts behave as the same map key. Instances come only
 * from the static of method, whose type parameter ties the builder to the algorithm.
 */
package o;

public final class ItemId<O extends Algorithm.Builder> {
    private final Algorithm algorithm;
    private final Algorithm.Builder builder;
    private final int hash;
    private final String name;

    public static <O extends Algorithm.Builder> ItemId<O> of(Algorithm<O> algorithm, O builder, String str) {
        return new ItemId<>(algorithm, builder, str);
    }

    private ItemId(Algorithm algorithm, Algorithm.Builder builder, String str) {
        this.algorithm = algorithm;
        this.builder = builder;
        this.name = str;
        // The cached hash stays valid only while the three parts keep their own equality and hash
        // stable.
        this.hash = EqualityUtils.hash(algorithm, builder, str);
    }

    public final String getAlgorithmName() {
        return this.algorithm.getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemId)) {
            return false;
        }
        ItemId itemId = (ItemId) obj;
        return EqualityUtils.equal(this.algorithm, itemId.algorithm)
                && EqualityUtils.equal(this.builder, itemId.builder)
                && EqualityUtils.equal(this.name, itemId.name);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
