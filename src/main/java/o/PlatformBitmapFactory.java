/*
 * Holds a record of many typed fields, strings and lists, and tracks which fields are present as
 * bit flags in bitField0 and bitField1. A shared DEFAULT_INSTANCE is built and registered with
 * setIsIndicator when the class loads, and builders are obtained from it through
 * LocationPuck3DCreator. Static access$ methods each write one field and set its matching bit. The
 * ProtoBufTypeBuilder override answers operation codes for the initialization flag, a
 * findIgnoreUnknownProperties result, new instances, builders and the default instance.
 */
package o;

public final class PlatformBitmapFactory extends setIsIndicator {
    static final PlatformBitmapFactory DEFAULT_INSTANCE;

    private webSocketUpgradeFailed upgradeFailure;
    private int typeCode;
    private int statusCode;
    private awaitsuspendImpl awaitResult;
    private int modeCode;
    private LocationPuck locationPuck;
    private awaitsuspendImpl pendingAwaitResult;
    private int levelCode;
    private int kindCode;
    private int orderCode;
    private int rankCode;
    private int phaseCode;
    int stepCount;
    private LiteralByteString1 byteString;
    tanh tanhInfo;
    DiffUtilSnake snake;
    private parsePartialDelimitedFrom delimitedData;
    private setOnNavigationItemReselectedListener reselectedListener;
    private checkCurrentState currentState;
    private SocialShareInjectorsModule_ContributeSocialShareBottomsheetsocial_share_release socialShare;
    private int styleCode;
    private PolarisModuleOption moduleOption;
    private boolean enabled;
    private boolean hidden;
    private int originCode;
    WorkoutPower workoutPower;
    private setBean bean;
    private cancelled cancellation;
    private JsonWriteFeature writeFeature;
    private postRemovePendingFollower pendingFollower;
    private updateAnchorInfoForLayout anchorInfo;
    private convertToRelativeDirection relativeDirection;
    private int formatCode;
    private int scopeCode;
    private int stageCode;
    private popEnd endMarker;
    /**
     * Presence bits set by the shown setters: 2 timestamp, 0x800 code, 0x4000 title, 0x8000
     * subtitle, 0x10000 itemCount, 0x40000 label, 0x80000000 stepCount.
     */
    int bitField0;
    /**
     * Presence bits set by the shown setters: 2 tanhInfo, 4 snake, 0x1000 workoutPower.
     */
    int bitField1;
    private long sequenceNumber;
    long timestamp;
    private int versionCode;
    private AppEventQueueExternalSyntheticLambda0 appEventQueue;
    private getSeconds seconds;
    private Reachability1 reachability;
    private CameraState cameraState;
    private getPostprocessorName postprocessorName;
    private getLinearBucketsFieldBuilder linearBuckets;
    private getMinimumVersionCode minimumVersionCode;
    private getAverageValue averageValue;
    private getUltimateProducerName producerName;
    private ToNumberPolicy4 numberPolicy;
    int itemCount;
    private WearOsCommonModule_ProvideNodeClientwear_os_common_releaseFactory nodeClientFactory;
    /**
     * Starts at 2 and is returned unchanged by operation code 1 until the default dispatch branch
     * replaces it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    String code = "";
    String title = "";
    String subtitle = "";
    String label = "";
    private constructorDesc descList = getPurchaseDetailsMap();
    private ProtobufList zzz = getCertificatePinner();
    private ProtobufList items = getCertificatePinner();
    private ProtobufList entries = getCertificatePinner();
    private ProtobufList records = getCertificatePinner();
    private ProtobufList elements = getCertificatePinner();
    /**
     * Package-visible, unlike the other lists, and the only list grown by a shown method,
     * access$6100.
     */
    ProtobufList occlusionFactors = getCertificatePinner();
    private ProtobufList values = getCertificatePinner();
    private ProtobufList details = getCertificatePinner();

    static {
        DEFAULT_INSTANCE = new PlatformBitmapFactory();
        // Registers the default instance with the base class, keyed by this class; this runs after
        // DEFAULT_INSTANCE is assigned, so the registered object is never null.
        setIsIndicator.setIconSize(PlatformBitmapFactory.class, DEFAULT_INSTANCE);
    }

    private PlatformBitmapFactory() {
    }

    /**
     * The LocationPuck3DCreator result is cast, so a different runtime type would throw
     * ClassCastException.
     */
    public static CompletableFutureCallAdapterFactory BuiltInFictitiousFunctionClassFactory() {
        return (CompletableFutureCallAdapterFactory) DEFAULT_INSTANCE.LocationPuck3DCreator();
    }

    static void access$5300(PlatformBitmapFactory factory, String value) {
        // getClass() throws NullPointerException on a null value before the bit or the field
        // changes, so a rejected call leaves the object untouched.
        value.getClass();
        factory.bitField0 |= 0x8000;
        factory.subtitle = value;
    }

    public static CompletableFutureCallAdapterFactory ProtoBufTypeBuilder(PlatformBitmapFactory factory) {
        // Starts from a builder of the default instance and passes the given object to its
        // accessgetALLcp before returning it, cast to the builder type.
        dispatchOnStart start = DEFAULT_INSTANCE.LocationPuck3DCreator();
        start.accessgetALLcp(factory);
        return (CompletableFutureCallAdapterFactory) start;
    }

    static void access$6000(PlatformBitmapFactory factory, String value) {
        value.getClass();
        factory.bitField0 |= 0x4000;
        factory.title = value;
    }

    static void access$6100(PlatformBitmapFactory factory, getLineDepthOcclusionFactor factor) {
        factor.getClass();
        ProtobufList list = factory.occlusionFactors;
        // Ensure the list can be modified before adding.
        if (!list.accessgetALLcp()) {
            // The field is reassigned before the add below because that add reads the field again,
            // not the local list, so the element goes into the list returned by setIconSize.
            factory.occlusionFactors = setIsIndicator.setIconSize(list);
        }
        factory.occlusionFactors.add(factor);
    }

    static void access$6500(PlatformBitmapFactory factory, tanh value) {
        value.getClass();
        factory.tanhInfo = value;
        // Stores the value and then sets bit 1 of bitField1; a null value throws at getClass()
        // before either write.
        factory.bitField1 |= 2;
    }

    static void access$6600(PlatformBitmapFactory factory, DiffUtilSnake value) {
        value.getClass();
        factory.snake = value;
        factory.bitField1 |= 4;
    }

    static void access$6700(PlatformBitmapFactory factory, WorkoutPower value) {
        value.getClass();
        factory.workoutPower = value;
        factory.bitField1 |= 0x1000;
    }

    /**
     * Codes are shifted down by one: 1 returns memoizedIsInitialized, 3 the
     * findIgnoreUnknownProperties result, 4 a new object, 5 a new builder and 6 DEFAULT_INSTANCE;
     * code 2 and any other code reach the default branch.
     */
    @Override
    protected final Object ProtoBufTypeBuilder(int methodToInvoke, Object arg1, Object arg2) {
        // Dispatches on the requested operation.
        switch (methodToInvoke - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release hasImageUrlVerifier = getHasImageUrl.ProtoBufTypeBuilder();
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release reasonValueVerifier = setReasonValue.ProtoBufTypeBuilder();
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release applicationDataPathVerifier = getApplicationDataPath.accessgetALLcp();
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release savedStateVerifier = FragmentSavedState1.setIconSize();
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release ambientOcclusionVerifier = getModelAmbientOcclusionIntensityTransitionannotations.findIgnoreUnknownProperties();
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release durationVerifier = parseDuration.accessgetALLcp();
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release totalClassCountVerifier = setTotalClassCount.ProtoBufTypeBuilder();
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release sizeInBytesVerifier = nativeGetSizeInBytes.findIgnoreUnknownProperties();
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release productVerifier = Product.findIgnoreUnknownProperties();
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release haloWidthVerifier = iconHaloWidthTransition.setIconSize();
                // Entries are positional: the ten verifier objects and the class literals sit at
                // fixed indexes among the string entries, so inserting or moving one shifts every
                // entry after it. The only non-empty string, "zzz", matches the name of the zzz
                // list field.
                Object[] objects = {"", "", "", "", "", hasImageUrlVerifier, "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "zzz", NativeProtocolKatanaAppInfo.class, "", AppEventQueueExternalSyntheticLambda2.class, "",
                        InviteUsersCreator.class, "", setIconKeepUpright.class, "",
                        reasonValueVerifier, "", "", awaitsuspendImpl.class, "", "",
                        applicationDataPathVerifier, "", "", "", "", "", "", "",
                        "", savedStateVerifier, "", "", "", "", "",
                        getLineDepthOcclusionFactor.class, "", ambientOcclusionVerifier, "",
                        "", boolAttributes.class, "", durationVerifier, "", "",
                        "", totalClassCountVerifier, "", "", "", "", "",
                        "", "", "", sizeInBytesVerifier, "",
                        productVerifier, "",
                        haloWidthVerifier, "", getSizeInBytes.class, "", "", "",
                        "", "", ""};
                return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new PlatformBitmapFactory();
            }
            case 4: {
                return new CompletableFutureCallAdapterFactory(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // A null arg1 stores 0 and any other arg1 stores 1, so a call with code 2 and a
                // null arg1 makes a later code 1 call return 0.
                this.memoizedIsInitialized = (byte)((arg1 == null) ? 0 : 1);
                return null;
            }
        }
    }

    public final tanh setIconSize() {
        tanh value = this.tanhInfo;
        // Falls back to tanh.BuiltInFictitiousFunctionClassFactory() when the field is null; bit 2
        // of bitField1 is not consulted.
        return value == null ? tanh.BuiltInFictitiousFunctionClassFactory() : value;
    }

    static void access$6900(PlatformBitmapFactory factory, String value) {
        // Unlike the subtitle and title setters, there is no getClass() check, so a null value is
        // stored and bit 0x40000 is still set.
        factory.bitField0 |= 0x40000;
        factory.label = value;
    }

    static void access$7000(PlatformBitmapFactory factory, int value) {
        factory.bitField0 |= 0x10000;
        factory.itemCount = value;
    }

    static void access$7900(PlatformBitmapFactory factory, String value) {
        // Also stores without a null check; 0x800 is bit 11.
        factory.bitField0 |= 0x800;
        factory.code = value;
    }

    static void access$8400(PlatformBitmapFactory factory, long value) {
        factory.bitField0 |= 2;
        factory.timestamp = value;
    }

    static void access$8600(PlatformBitmapFactory factory, int value) {
        // 0x80000000 is bit 31, the int sign bit, so bitField0 reads as negative once this runs.
        factory.bitField0 |= 0x80000000;
        factory.stepCount = value;
    }
}
