/*
 * Base class for self-typed stubs built on nonSharedInstance, with static helpers that create a
 * stub from a factory and a DatafileProjectConfigBuilder.
 */
package o;

public abstract class CodeChallengeBase<S extends CodeChallengeBase<S>> extends nonSharedInstance<S> {
    public CodeChallengeBase(DatafileProjectConfigBuilder configBuilder, ProtoBufPackageFragment1 pkg) {
        super(configBuilder, pkg);
    }

    public static <T extends nonSharedInstance<T>> T newStub(nonSharedInstance.findIgnoreUnknownProperties<T> stubFactory, DatafileProjectConfigBuilder configBuilder) {
        return newStub(stubFactory, configBuilder, ProtoBufPackageFragment1.ProtoBufTypeBuilder);
    }

    public static <T extends nonSharedInstance<T>> T newStub(nonSharedInstance.findIgnoreUnknownProperties<T> stubFactory, DatafileProjectConfigBuilder configBuilder, ProtoBufPackageFragment1 pkg) {
        // The factory receives what pkg.findIgnoreUnknownProperties returns for the BLOCKING
        // setting, not the caller's pkg.
        return stubFactory.newStub(configBuilder,
                pkg.findIgnoreUnknownProperties(createTraceEvent.setIconSize_4,
                createTraceEvent.buildTransitiondefault.BLOCKING));
    }
}
