package o;

/**
 * The self-typed bound lets inherited methods return the concrete subclass S.
 */
public abstract class TimedRequest<S extends TimedRequest<S>> extends nonSharedInstance<S> {
    public TimedRequest(DatafileProjectConfigBuilder builder, ProtoBufPackageFragment1 fragment) {
        super(builder, fragment);
    }

    /**
     * Supplies ProtoBufPackageFragment1.ProtoBufTypeBuilder as the default fragment to the
     * three-argument overload.
     */
    public static <T extends nonSharedInstance<T>> T newStub(nonSharedInstance.findIgnoreUnknownProperties<T> stubFactory, DatafileProjectConfigBuilder builder) {
        return newStub(stubFactory, builder, ProtoBufPackageFragment1.ProtoBufTypeBuilder);
    }

    public static <T extends nonSharedInstance<T>> T newStub(nonSharedInstance.findIgnoreUnknownProperties<T> stubFactory, DatafileProjectConfigBuilder builder, ProtoBufPackageFragment1 fragment) {
        return stubFactory.newStub(builder, fragment.findIgnoreUnknownProperties(createTraceEvent.setIconSize_4, createTraceEvent.buildTransitiondefault.FUTURE));
    }
}
