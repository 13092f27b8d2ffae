package o;

/**
 * The receiver is passed unchanged to the superclass.
 */
final class MetricsServiceGrpcMetricsServiceStub_IA extends PreloadedClassThumbnailEpoxyModelExternalSyntheticLambda0 {
    public MetricsServiceGrpcMetricsServiceStub_IA(Downstream.Receiver receiver) {
        super(receiver);
    }

    // Converts the incoming code and forwards it together with the value.
    @Override // o.PreloadedClassThumbnailEpoxyModelExternalSyntheticLambda0
    public final void handle(JsonPointer jsonPointer) {
        // A null jsonPointer throws when its code field is read.
        emit(new DefaultNativeMemoryChunkPoolParams(TypeSubstitutionreplaceWithNonApproximating1.fromCode(jsonPointer.code), jsonPointer.value));
    }
}
