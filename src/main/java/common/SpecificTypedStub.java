/*
 * Base for stubs whose newStub factories tag the call settings with the blocking stub type before
 * the creator builds the stub. The two-argument form uses CallSettings.DEFAULT.
 */
package common;

public abstract class SpecificTypedStub<S extends SpecificTypedStub<S>> extends BaseStub<S> {
    public SpecificTypedStub(CallChannel channel, CallSettings callSettings) {
        super(channel, callSettings);
    }

    public static <T extends BaseStub<T>> T newStub(BaseStub.Creator<T> creator, CallChannel channel) {
        return newStub(creator, channel, CallSettings.DEFAULT);
    }

    public static <T extends BaseStub<T>> T newStub(BaseStub.Creator<T> creator, CallChannel channel, CallSettings callSettings) {
        return creator.newStub(channel, callSettings.withOption(StubCalls.STUB_TYPE, StubCalls.Stub.BLOCKING));
    }
}
