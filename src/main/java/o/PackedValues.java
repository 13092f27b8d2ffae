/*
 * Node that exposes two holders, one of packed int pairs and one of floats. resume ignores both of
 * its arguments and returns this same node.
 */
package o;

public final class PackedValues extends Nodes.Base implements ContinuationHandler {

    private Holder<PackedIntPair> intValues;
    private Holder<Float> floatValues;

    public final Holder<PackedIntPair> getIntValues() {
        return this.intValues;
    }

    public final Holder<Float> getFloatValues() {
        return this.floatValues;
    }

    @Override
    public Object resume(Continuation resultSubscriber, Object publisher) {
        return this;
    }
}
