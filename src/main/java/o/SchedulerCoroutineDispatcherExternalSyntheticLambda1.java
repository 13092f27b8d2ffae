package o;

final class SchedulerCoroutineDispatcherExternalSyntheticLambda1 extends SkyType {

    // Always throws after reading the fields of the message.
    @Override
    final ExtensionFields getExtensionFields(Object message) {
        ExtensionFields fields = ((ExtendedMessage) message).extensionFields;
        throw null;
    }

    // Always throws after reading the fields of the message.
    @Override
    final void prepareExtensionFields(Object message) {
        ExtensionFields fields = ((ExtendedMessage) message).extensionFields;
        throw null;
    }

    /**
     * Any ExtendedMessage counts, whether or not its extension fields are set.
     */
    @Override
    final boolean hasExtensionFields(ProtoMessage message) {
        return message instanceof ExtendedMessage;
    }
}
