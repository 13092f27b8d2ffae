package o;

/**
 * D is tied to this interface's own Descriptor type.
 */
public interface clearFeatureFlag<D extends clearFeatureFlag.Descriptor> extends TypeDescriptorScope<D> {

    public interface Descriptor extends TypeDescriptorScope.ProtoBufTypeBuilder {
    }
}
