package o;

/**
 * D is bounded by the nested ProtoBufTypeBuilder interface, which declares no members.
 */
public interface TypeDescriptorScope<D extends TypeDescriptorScope.ProtoBufTypeBuilder> extends simpleTypeWithNonTrivialMemberScope<D> {

    interface ProtoBufTypeBuilder {
    }

    String ProtoBufTypeBuilder();

    String findIgnoreUnknownProperties();

    String setIconSize();

    DeserializedPackageFragmentImplclassDataFinder1<D> accessgetALLcp();

    @Override // o.simpleTypeWithNonTrivialMemberScope
    void setIconSize(KotshiFilterDto_GroupJsonAdapter adapter, isBinary binary) throws java.io.IOException;
}
