/*
 * Protobuf-style builder that edits a mutable message taken from dynamicMethod(4) and merges
 * fields through the schema that BufferingCache returns for the message class. buildPartial
 * freezes that message with makeImmutable and sets isBuilt. A later mergeFrom first copies the
 * frozen message into a fresh one, so a message already handed out is not changed. build adds an
 * isInitialized check and throws zzed when it fails. copy and clone produce a new builder from
 * dynamicMethod(5) holding the current state.
 */
package o;

import com.google.android.gms.internal.wearable.zzed;

public class MessageBuilderBase<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends MessageBuilderBase<MessageType, BuilderType>> extends AbstractBuilder<MessageType, BuilderType> {
    private final ProtoMessage defaultInstance;
    protected ProtoMessage instance;
    protected boolean isBuilt;

    protected void copyOnWrite() {
        // Makes a fresh mutable message, merges the current one into it and then swaps it in. The
        // previous, possibly frozen, object is left unchanged.
        ProtoMessage message = (ProtoMessage) this.instance.dynamicMethod(4, (Object) null, (Object) null);
        mergeFields(message, this.instance);
        this.instance = message;
    }

    protected MessageBuilderBase(MessageType messagetype) {
        this.defaultInstance = messagetype;
        this.instance = (ProtoMessage) messagetype.dynamicMethod(4, (Object) null, (Object) null);
        this.isBuilt = false;
    }

    /**
     * Merges the fields of the second message into the first, using the schema looked up for the
     * first message's class.
     */
    private static final void mergeFields(ProtoMessage message, ProtoMessage message2) {
        BufferingCache.getInstance().schemaFor(message.getClass()).mergeFrom(message, message2);
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new zzed(buildPartial);
    }

    public MessageType buildPartial() {
        // Repeated calls return the same frozen message without running makeImmutable again.
        if (this.isBuilt) {
            return (MessageType) this.instance;
        }
        ProtoMessage message = this.instance;
        BufferingCache.getInstance().schemaFor(message.getClass()).makeImmutable(message);
        this.isBuilt = true;
        return (MessageType) this.instance;
    }

    public final MessageBuilderBase copy() {
        // dynamicMethod(5) on the default instance yields a new builder. Merging buildPartial()
        // into it copies the current state, but it also freezes this builder's message, so this
        // builder's next mergeFrom copies before it writes.
        MessageBuilderBase messageBuilderBase = (MessageBuilderBase) this.defaultInstance.dynamicMethod(5, (Object) null, (Object) null);
        messageBuilderBase.mergeFrom(buildPartial());
        return messageBuilderBase;
    }

    public final MessageBuilderBase mergeFrom(ProtoMessage message) {
        // A frozen message is not edited in place: it is copied first, and the builder is marked
        // editable again.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        mergeFields(this.instance, message);
        return this;
    }

    @Override
    public final BurstStateBase getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    protected final AbstractBuilder mergeFrom(CodedInput config) {
        // The CodedInput is cast to ProtoMessage, so an input that is not a ProtoMessage throws
        // ClassCastException.
        mergeFrom((ProtoMessage) config);
        return this;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public final AbstractBuilder copyBuilder() {
        return copy();
    }

    @Override
    public BurstStateBase buildUnsafe() {
        // Returns buildPartial() without the isInitialized check that build() performs.
        return buildPartial();
    }
}
