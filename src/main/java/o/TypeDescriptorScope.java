/*
 * Generic interface over a marker type D that exposes three string accessors and a finder typed by
 * D. It also redeclares Executable's setIconSize so that it can throw IOException.
 */
package o;

public interface TypeDescriptorScope<D extends TypeDescriptorScope.ProtoBufTypeBuilder> extends Executable<D> {

    interface ProtoBufTypeBuilder {
    }

    String ProtoBufTypeBuilder();

    String findIgnoreUnknownProperties();

    String setIconSize();

    DeserializedPackageFragmentImplclassDataFinder1<D> accessgetALLcp();

    @Override // o.Executable
    void setIconSize(KotshiFilterDto_GroupJsonAdapter adapter, isBinary binary) throws java.io.IOException;
}
