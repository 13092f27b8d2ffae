package common;

/**
 * Passes each result from ResultNotifier on to the owner's handler instead of acting on it here.
 */
final class HandlerResultListener implements ResultNotifier.Listener {
    final MessageHandlerHost owner;

    HandlerResultListener(MessageHandlerHost owner) {
        this.owner = owner;
    }

    @Override // common.ResultNotifier.Listener
    public final void onResult(boolean z) {
        // Posts the result to the owner's handler as message 1.
        MessageHandlerHost.getHandler(this.owner).sendMessage(MessageHandlerHost.getHandler(this.owner).obtainMessage(1, Boolean.valueOf(z)));
    }
}
