/*
 * Exposes a set of long and String values through static accessors, all backed by one shared
 * instance. Construction passes a new CombineKtzipImpl11 through two StreamFlowcollect1 calls to
 * build the delegate. getFlags then casts whatever that delegate's setIconSize returns to
 * runActionfacebook_bolts_release, and each static accessor reads one member of that object.
 * Accessor names do not match the member they read: getFeatureFlags returns hasFeature, while
 * hasFeature returns readMicros. Check the body of an accessor before relying on its name.
 */
package o;

public final class FlagsSupplier implements onProfileError {
    /**
     * Created during class initialization, so the delegate chain is built before any static
     * accessor runs. An exception in the constructor would surface as an initialization error on
     * first use of the class.
     */
    private static final FlagsSupplier INSTANCE = new FlagsSupplier();
    /**
     * Set once in the constructor. getFlags asks it again on every call and keeps none of the
     * results.
     */
    private final onProfileError delegate;

    public FlagsSupplier() {
        onProfileError instance = StreamFlowcollect1.ProtoBufTypeBuilder(new CombineKtzipImpl11());
        // The object returned by the first StreamFlowcollect1 call is passed to setIconSize, and
        // that second result becomes the delegate.
        this.delegate = StreamFlowcollect1.setIconSize(instance);
    }

    public static long getFeatureFlags() {
        // Each accessor repeats the delegate lookup, so a caller that reads several values gets
        // them from separate getFlags calls.
        return INSTANCE.getFlags().hasFeature();
    }

    public static long BuiltInFictitiousFunctionClassFactory() {
        return INSTANCE.getFlags().setIconSize();
    }

    public static long ChannelKtcollect1() {
        return INSTANCE.getFlags().BuiltInFictitiousFunctionClassFactory();
    }

    public static long ClassifierNamePolicySHORT() {
        return INSTANCE.getFlags().ViewportPluginDefaultImpls();
    }

    public static long CombinedFuture() {
        return INSTANCE.getFlags().CombinedFuture();
    }

    public static long CoroutineContextElementDefaultImpls() {
        return INSTANCE.getFlags().setCollection();
    }

    public static long LocationPuck3DCreator() {
        return INSTANCE.getFlags().readMillis();
    }

    public static long OverwritingInputMerger() {
        return INSTANCE.getFlags().accessgetALLcp();
    }

    public static long ProtoBufTypeBuilder() {
        return INSTANCE.getFlags().findIgnoreUnknownProperties();
    }

    public static long SubSequence() {
        return INSTANCE.getFlags().SubSequence();
    }

    public static long ViewportPluginDefaultImpls() {
        return INSTANCE.getFlags().scheduleImpl();
    }

    public static long accessconstructMessage() {
        return INSTANCE.getFlags().accessconstructMessage();
    }

    public static long accessgetALLcp() {
        return INSTANCE.getFlags().HttpsURLConnectionExtension2();
    }

    /**
     * Three accessors return String: buildTransitiondefault, registerStringToReplace and
     * scheduleImpl. Every other static accessor returns long.
     */
    public static String buildTransitiondefault() {
        return INSTANCE.getFlags().ChannelKtcollect1();
    }

    public static long clearIsEncore() {
        return INSTANCE.getFlags().elapsedNanos();
    }

    public static long findIgnoreUnknownProperties() {
        return INSTANCE.getFlags().ProtoBufTypeBuilder();
    }

    public static long getCallingPid() {
        return INSTANCE.getFlags().clearIsEncore();
    }

    public static long getCertificatePinner() {
        return INSTANCE.getFlags().getPurchaseDetailsMap();
    }

    public static long getDefaultLineOffsetTransition() {
        return INSTANCE.getFlags().getDefaultLineOffsetTransition();
    }

    public static long getNameOrBuilderList() {
        return INSTANCE.getFlags().newForSerialization();
    }

    public static long getOperatorextension_style_release() {
        return INSTANCE.getFlags().updateHead();
    }

    public static long getPurchaseDetailsMap() {
        return INSTANCE.getFlags().getCertificatePinner();
    }

    public static long hasFeature() {
        return INSTANCE.getFlags().readMicros();
    }

    public static long hasIncline() {
        return INSTANCE.getFlags().hasIncline();
    }

    public static long isLayoutRequested() {
        return INSTANCE.getFlags().ClassifierNamePolicySHORT();
    }

    public static long localizeLabels() {
        return INSTANCE.getFlags().getCallingPid();
    }

    public static long newForSerialization() {
        return INSTANCE.getFlags().sum_GBYM_sE_2();
    }

    public static long printStackTrace() {
        return INSTANCE.getFlags().LocationPuck3DCreator();
    }

    public static long readMicros() {
        return INSTANCE.getFlags().printStackTrace();
    }

    public static long readMillis() {
        return INSTANCE.getFlags().getOperatorextension_style_release();
    }

    public static String registerStringToReplace() {
        return INSTANCE.getFlags().OverwritingInputMerger();
    }

    public static long registerValidatorListener() {
        return INSTANCE.getFlags().CoroutineContextElementDefaultImpls();
    }

    public static String scheduleImpl() {
        return INSTANCE.getFlags().buildTransitiondefault();
    }

    public static long setCollection() {
        return INSTANCE.getFlags().isLayoutRequested();
    }

    public static long sum_GBYM_sE_2() {
        return INSTANCE.getFlags().localizeLabels();
    }

    public static long updateHead() {
        return INSTANCE.getFlags().registerStringToReplace();
    }

    /**
     * The unchecked cast means a delegate that returns another type fails here with
     * ClassCastException, inside whichever static accessor made the call.
     */
    public final runActionfacebook_bolts_release getFlags() {
        return (runActionfacebook_bolts_release) this.delegate.setIconSize();
    }

    @Override // o.onProfileError
    public final Object setIconSize() {
        return getFlags();
    }
}
