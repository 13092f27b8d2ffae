/*
 * Wraps a SystemParameterProto in a CodelessLoggingEventListenerAutoLoggingOnClickListener whose
 * methods forward to it. Most calls go to the descriptor returned by the proto's setIconSize,
 * which is fetched again on every call. One method instead shrinks the packed size stored on the
 * proto and then moves the descriptor. Two methods run an operation between a move by a packed
 * point and the opposite move.
 */
package o;

public final class FeatureAdapters {
    public static final CodelessLoggingEventListenerAutoLoggingOnClickListener create(SystemParameterProto systemParameterProto) {
        return createAdapter(systemParameterProto);
    }

    private static final CodelessLoggingEventListenerAutoLoggingOnClickListener createAdapter(final SystemParameterProto systemParameterProto) {
        // The anonymous object keeps only the captured proto and reads it on each call, so later
        // changes to the proto's size or descriptor show up in later calls.
        return new CodelessLoggingEventListenerAutoLoggingOnClickListener() {
            // Returns the current packed size, read from the proto each time rather than cached.
            public long accessgetALLcp() {
                return systemParameterProto.findIgnoreUnknownProperties();
            }

            @Override // o.CodelessLoggingEventListenerAutoLoggingOnClickListener
            public void accessgetALLcp(float f, float f2, float f3, float f4) {
                _Nestsfgetinternal_static_raltabex_presence_v1_WindowResponse_descriptor descriptor = systemParameterProto.setIconSize();
                // Subtracts the edges f and f3 from the first size component and the edges f2 and
                // f4 from the second. For example, components 100 and 50 with edges 10, 5, 20 and
                // 5 give 70 and 40.
                long size = RemoveScheduledClassDelegateExternalSyntheticLambda1.BuiltInFictitiousFunctionClassFactory(TilesetDescriptorOptions1.setIconSize(accessgetALLcp()) - (f3 + f), TilesetDescriptorOptions1.findIgnoreUnknownProperties(accessgetALLcp()) - (f4 + f2));
                // The test is a negated >=, so a NaN component also fails it. On failure nothing
                // has been changed yet.
                if (!(TilesetDescriptorOptions1.setIconSize(size) >= 0.0f)
                        || !(TilesetDescriptorOptions1.findIgnoreUnknownProperties(size) >= 0.0f)) {
                    throw new IllegalArgumentException("Width and height must be greater than or equal to zero".toString());
                }
                // The reduced size is stored first, and then the descriptor is moved by the
                // leading edges f and f2.
                systemParameterProto.BuiltInFictitiousFunctionClassFactory(size);
                descriptor.accessgetALLcp(f, f2);
            }

            @Override // o.CodelessLoggingEventListenerAutoLoggingOnClickListener
            public void findIgnoreUnknownProperties(float f, float f2, float f3, float f4, int i) {
                systemParameterProto.setIconSize().BuiltInFictitiousFunctionClassFactory(f, f2, f3, f4, i);
            }

            @Override // o.CodelessLoggingEventListenerAutoLoggingOnClickListener
            public void ProtoBufTypeBuilder(setCloseIconResource setcloseiconresource, int i) {
                systemParameterProto.setIconSize().findIgnoreUnknownProperties(setcloseiconresource, i);
            }

            @Override // o.CodelessLoggingEventListenerAutoLoggingOnClickListener
            public void setIconSize(float f, float f2) {
                systemParameterProto.setIconSize().accessgetALLcp(f, f2);
            }

            @Override // o.CodelessLoggingEventListenerAutoLoggingOnClickListener
            public void BuiltInFictitiousFunctionClassFactory(float f, long j) {
                _Nestsfgetinternal_static_raltabex_presence_v1_WindowResponse_descriptor descriptor = systemParameterProto.setIconSize();
                descriptor.accessgetALLcp(setJwtLocations.getCertificatePinner(j), setJwtLocations.OverwritingInputMerger(j));
                descriptor.BuiltInFictitiousFunctionClassFactory(f);
                descriptor.accessgetALLcp(-setJwtLocations.getCertificatePinner(j), -setJwtLocations.OverwritingInputMerger(j));
            }

            @Override // o.CodelessLoggingEventListenerAutoLoggingOnClickListener
            public void accessgetALLcp(float f, float f2, long j) {
                _Nestsfgetinternal_static_raltabex_presence_v1_WindowResponse_descriptor descriptor = systemParameterProto.setIconSize();
                descriptor.accessgetALLcp(setJwtLocations.getCertificatePinner(j), setJwtLocations.OverwritingInputMerger(j));
                descriptor.ProtoBufTypeBuilder(f, f2);
                descriptor.accessgetALLcp(-setJwtLocations.getCertificatePinner(j), -setJwtLocations.OverwritingInputMerger(j));
            }

            @Override // o.CodelessLoggingEventListenerAutoLoggingOnClickListener
            public void accessgetALLcp(float[] fArr) {
                systemParameterProto.setIconSize().BuiltInFictitiousFunctionClassFactory(fArr);
            }
        };
    }
}
