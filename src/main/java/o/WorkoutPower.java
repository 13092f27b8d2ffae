/*
 * Message type built on setIsIndicator, holding a bit field, a sampleRate value and a samples
 * list. A single DEFAULT_INSTANCE is registered with the base class in the static block, and
 * newBuilder() derives a take builder from it. The overridden ProtoBufTypeBuilder(int, Object,
 * Object) answers numbered requests from the base class with new instances, builders, the default
 * or schema data. The static setters mutate a given instance directly.
 */
package o;

public final class WorkoutPower extends setIsIndicator {
    private static final getPostId defaultInstanceFactory = new SubFilterFragmentModule();
    static final WorkoutPower DEFAULT_INSTANCE = new WorkoutPower();
    int bitField;
    getLineDepthOcclusionFactor sampleRate;
    private onPageScrolled unknownFields;
    private ProtobufList memoizedHash = getCertificatePinner();
    constructorDesc samples = getPurchaseDetailsMap();

    static {
        // Runs once at class load; since static initializers run in textual order,
        // DEFAULT_INSTANCE is already assigned here.
        setIsIndicator.setIconSize(WorkoutPower.class, DEFAULT_INSTANCE);
    }

    private WorkoutPower() {
    }

    static void addAllSamples(WorkoutPower power, java.lang.Iterable iterable) {
        constructorDesc samples = power.samples;
        // Grows the list to a mutable copy before adding.
        if (!samples.accessgetALLcp()) {
            int size = samples.size();
            // A capacity of 10 is used if the list is empty, otherwise double its size; for
            // example, 6 elements gives room for 12.
            power.samples = samples.findIgnoreUnknownProperties(size == 0 ? 10 : size + size);
        }
        for (throwIfCancellationRequested requested : (java.lang.Iterable<throwIfCancellationRequested>) iterable) {
            // Each element's ProtoBufTypeBuilder() value is appended one at a time; a null
            // iterable throws NullPointerException at the loop.
            power.samples.BuiltInFictitiousFunctionClassFactory(requested.ProtoBufTypeBuilder());
        }
    }

    public static take newBuilder() {
        return (take) DEFAULT_INSTANCE.LocationPuck3DCreator();
    }

    static void setSampleRate(WorkoutPower power, getLineDepthOcclusionFactor sampleRate) {
        // getClass() throws NullPointerException on a null sampleRate before any field changes.
        sampleRate.getClass();
        power.sampleRate = sampleRate;
        // Bit 0 of bitField records that sampleRate has been set.
        power.bitField |= 1;
    }

    @Override
    protected final Object ProtoBufTypeBuilder(int i, Object obj, Object obj2) {
        // Dispatches on the requested operation index.
        switch (i - 1) {
            // Index 1 returns byte 1. Index 3 passes DEFAULT_INSTANCE and an argument array with
            // an info object to findIgnoreUnknownProperties. Index 4 makes a new empty instance, 5
            // a new take builder and 6 the shared default; any other index, including 2, yields
            // null.
            case 0:
                return (byte) 1;
            case 2:
                TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release info = throwIfCancellationRequested.accessgetALLcp();
                Object[] args = {"", "", "", "", AppEventQueueExternalSyntheticLambda1.class, "", info};
                return findIgnoreUnknownProperties(DEFAULT_INSTANCE, "", args);
            case 3:
                return new WorkoutPower();
            case 4:
                return new take(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
