package o;

final class ChannelStub implements DataChannel {
    private ChannelStub() {
    }

    /**
     * The outcome argument is ignored, and both constructors leave the object with no state.
     */
    ChannelStub(CheckOutcome outcome) {
    }
}
