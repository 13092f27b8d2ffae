package o;

/**
 * D is tied to this interface's own data type, accessgetALLcp.
 */
public interface clearFeatureFlag<D extends clearFeatureFlag.accessgetALLcp> extends TypeDescriptorScope<D> {

    public interface accessgetALLcp extends TypeDescriptorScope.ProtoBufTypeBuilder {
    }
}
