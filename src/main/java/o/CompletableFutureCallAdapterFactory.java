/*
 * Fluent setter chain over the PlatformBitmapFactory object held in the inherited
 * ProtoBufTypeBuilder field. Each setter first calls getCertificatePinner. It then casts the field
 * and passes its argument to a static access$ method on PlatformBitmapFactory, and returns this so
 * that calls can be chained. ProtoBufTypeBuilder() ends a chain by reading the held object's tanh
 * through setIconSize. Both constructors pass PlatformBitmapFactory.zzb to the dispatchOnStart
 * superclass.
 */
package o;

public final class CompletableFutureCallAdapterFactory extends dispatchOnStart {
    private CompletableFutureCallAdapterFactory() {
        super(PlatformBitmapFactory.zzb);
    }

    public final CompletableFutureCallAdapterFactory setIconSize(int i) {
        getCertificatePinner();
        PlatformBitmapFactory.access$8600((PlatformBitmapFactory) ProtoBufTypeBuilder, i);
        return this;
    }

    public final CompletableFutureCallAdapterFactory ProtoBufTypeBuilder(String str) {
        getCertificatePinner();
        PlatformBitmapFactory.access$6000((PlatformBitmapFactory) ProtoBufTypeBuilder, str);
        return this;
    }

    public final CompletableFutureCallAdapterFactory findIgnoreUnknownProperties(String str) {
        getCertificatePinner();
        PlatformBitmapFactory.access$7900((PlatformBitmapFactory) ProtoBufTypeBuilder, str);
        return this;
    }

    public final CompletableFutureCallAdapterFactory setIconSize(String str) {
        getCertificatePinner();
        PlatformBitmapFactory.access$6900((PlatformBitmapFactory) ProtoBufTypeBuilder, str);
        return this;
    }

    public final CompletableFutureCallAdapterFactory BuiltInFictitiousFunctionClassFactory(tanh tanh) {
        getCertificatePinner();
        PlatformBitmapFactory.access$6500((PlatformBitmapFactory) ProtoBufTypeBuilder, tanh);
        return this;
    }

    /**
     * Unwraps the clearMapEntry with BuiltInFictitiousFunctionClassFactory and casts the result to
     * tanh. It therefore ends in the same access$6500 write as the tanh overload, and the stored
     * value is the unwrapped one, not the wrapper.
     */
    public final CompletableFutureCallAdapterFactory BuiltInFictitiousFunctionClassFactory(clearMapEntry clearmapentry) {
        getCertificatePinner();
        PlatformBitmapFactory.access$6500((PlatformBitmapFactory) ProtoBufTypeBuilder, (tanh) clearmapentry.BuiltInFictitiousFunctionClassFactory());
        return this;
    }

    public final CompletableFutureCallAdapterFactory accessgetALLcp(String str) {
        getCertificatePinner();
        PlatformBitmapFactory.access$5300((PlatformBitmapFactory) ProtoBufTypeBuilder, str);
        return this;
    }

    /**
     * This overload takes the same int parameter type as setIconSize(int) but writes through
     * access$7000 instead of access$8600. The method name, not the argument type, picks which
     * value is set.
     */
    public final CompletableFutureCallAdapterFactory accessgetALLcp(int i) {
        getCertificatePinner();
        PlatformBitmapFactory.access$7000((PlatformBitmapFactory) ProtoBufTypeBuilder, i);
        return this;
    }

    public final CompletableFutureCallAdapterFactory ProtoBufTypeBuilder(getLineDepthOcclusionFactor getlinedepthocclusionfactor) {
        getCertificatePinner();
        PlatformBitmapFactory.access$6100((PlatformBitmapFactory) ProtoBufTypeBuilder, getlinedepthocclusionfactor);
        return this;
    }

    public final CompletableFutureCallAdapterFactory accessgetALLcp(long j) {
        getCertificatePinner();
        PlatformBitmapFactory.access$8400((PlatformBitmapFactory) ProtoBufTypeBuilder, j);
        return this;
    }

    public final CompletableFutureCallAdapterFactory BuiltInFictitiousFunctionClassFactory(WorkoutPower workoutPower) {
        getCertificatePinner();
        PlatformBitmapFactory.access$6700((PlatformBitmapFactory) ProtoBufTypeBuilder, workoutPower);
        return this;
    }

    public final CompletableFutureCallAdapterFactory findIgnoreUnknownProperties(DiffUtilSnake diffUtilSnake) {
        getCertificatePinner();
        PlatformBitmapFactory.access$6600((PlatformBitmapFactory) ProtoBufTypeBuilder, diffUtilSnake);
        return this;
    }

    /**
     * Reads the current tanh from the held object without calling getCertificatePinner first,
     * unlike every setter above.
     */
    public final tanh ProtoBufTypeBuilder() {
        return ((PlatformBitmapFactory) ProtoBufTypeBuilder).setIconSize();
    }

    /**
     * Ignores its VisibilitiesPrivate argument and makes the same super call as the private
     * constructor.
     */
    CompletableFutureCallAdapterFactory(VisibilitiesPrivate visibilitiesPrivate) {
        super(PlatformBitmapFactory.zzb);
    }
}
