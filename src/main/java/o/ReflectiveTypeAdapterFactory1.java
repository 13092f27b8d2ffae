/*
 * Collects descriptors for a query point across every data object of the provider's container. It
 * writes them into one inherited list that is cleared and refilled on each call. An optional
 * descriptorFactory, built only when the source supplies a setIconSize value, handles queuedCalls
 * objects.
 */
package o;

import java.util.List;

public class ReflectiveTypeAdapterFactory1 extends getIsFieldAccumulated<RaltabexWifiDisplayInterfaceDisplayStatusCallback> {
    protected getDefaultLineEmissiveStrengthAsExpression descriptorFactory;

    public ReflectiveTypeAdapterFactory1(RaltabexWifiDisplayInterfaceDisplayStatusCallback raltabexWifiDisplayInterfaceDisplayStatusCallback, _checkRawValueWrite source) {
        super(raltabexWifiDisplayInterfaceDisplayStatusCallback);
        // When source.setIconSize() is null, no factory is created, and queuedCalls objects then
        // go through the per-set path.
        if (source.setIconSize() == null) {
            this.descriptorFactory = null;
        } else {
            this.descriptorFactory = new getDefaultLineEmissiveStrengthAsExpression(source);
        }
    }

    @Override // o.getIsFieldAccumulated
    protected List<AbstractReceiverParameterDescriptor> accessgetALLcp(float f, float f2, float f3) {
        // The returned list is this same field, so a caller that keeps it sees it cleared and
        // refilled on the next call.
        this.BuiltInFictitiousFunctionClassFactory.clear();
        List<RemoteCreatorRemoteCreatorException> dataObjects = dataProvider.getDataContainer().accessgetALLcp();
        for (int i = 0; i < dataObjects.size(); i++) {
            doesRenderSupportScaling dataObject = dataObjects.get(i);
            // Every data object takes the per-set path unless a factory exists and the object is a
            // queuedCalls. Only that path uses f, and only the factory path uses f2 and f3.
            if (this.descriptorFactory == null || !(dataObject instanceof queuedCalls)) {
                int dataSetCount = dataObject.ProtoBufTypeBuilder();
                for (int i2 = 0; i2 < dataSetCount; i2++) {
                    setIdentifierValueBytes dataSet = dataObjects.get(i).setIconSize(i2);
                    // Data sets for which readMillis() is false add nothing.
                    if (dataSet.readMillis()) {
                        for (AbstractReceiverParameterDescriptor descriptor : setIconSize(dataSet, i2, f, retainAllKeys.accessgetALLcp.CLOSEST)) {
                            // Each descriptor is tagged with the data object's index i before it
                            // is stored.
                            descriptor.BuiltInFictitiousFunctionClassFactory(i);
                            this.BuiltInFictitiousFunctionClassFactory.add(descriptor);
                        }
                    }
                }
            } else {
                AbstractReceiverParameterDescriptor descriptor = this.descriptorFactory.ProtoBufTypeBuilder(f2, f3);
                // A null result from the factory adds nothing for that data object.
                if (descriptor != null) {
                    descriptor.BuiltInFictitiousFunctionClassFactory(i);
                    this.BuiltInFictitiousFunctionClassFactory.add(descriptor);
                }
            }
        }
        return this.BuiltInFictitiousFunctionClassFactory;
    }
}
