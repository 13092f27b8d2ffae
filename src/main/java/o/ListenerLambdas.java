/*
 * Static factories for EdgeValues: two build one from a pair of existing values, and one wraps
 * four fixed ints.
 */
package o;

public final class ListenerLambdas {
    public static final EdgeValues combine(EdgeValues first, EdgeValues second) {
        return (EdgeValues) new CombinedEdgeValues(first, second);
    }

    public static final EdgeValues merge(EdgeValues first, EdgeValues second) {
        return (EdgeValues) new MergedEdgeValues(first, second);
    }

    public static final EdgeValues create(int first, int second, int third, int fourth) {
        return (EdgeValues) new FixedEdgeValues(first, second, third, fourth);
    }
}
