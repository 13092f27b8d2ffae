/*
 * Builds messages by copy-on-write. The builder holds one instance that starts as a mutable copy
 * of an immutable default. buildPartial freezes that instance in place and hands it out, and
 * ensureMutable swaps in a fresh copy before further changes, so frozen results stay untouched.
 * build also rejects any message that is not initialized.
 */
package app;

import com.google.android.gms.internal.play_billing.zzhc;

public class MessageBuilder<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    private final BaseMessage defaultInstance;
    protected BaseMessage instance;

    protected MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The default must already be frozen, because every new copy is taken from it.
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    protected void makeMutableCopy() {
        final BaseMessage copy = this.defaultInstance.newMutableInstance();
        final BaseMessage instance = this.instance;
        // The schema for the copy's class merges the current fields into the blank copy, so the
        // state carries over while the frozen object stays as it was.
        SchemaRegistry.getInstance().schemaFor(copy.getClass()).mergeFrom(copy, instance);
        this.instance = copy;
    }

    public final MessageType build() {
        final MessageType partialMessage = this.buildPartial();
        if (!partialMessage.isInitialized()) {
            throw new zzhc(partialMessage);
        }
        return partialMessage;
    }

    public MessageType buildPartial() {
        if (!this.instance.isMutable()) {
            return (MessageType)this.instance;
        }
        this.instance.makeImmutable();
        return (MessageType)this.instance;
    }

    public final MessageBuilder cloneBuilder() {
        final MessageBuilder builder = (MessageBuilder)this.defaultInstance.dispatch(5, null, null);
        // Both builders now hold the same frozen instance, and each copies it on its next
        // ensureMutable.
        builder.instance = this.buildPartial();
        return builder;
    }

    protected final void ensureMutable() {
        if (!this.instance.isMutable()) {
            this.makeMutableCopy();
        }
    }

    @Override
    public final AbstractMessageBuilder copy() {
        return this.cloneBuilder();
    }

    @Override
    public final Message getDefaultMessage() {
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return this.cloneBuilder();
    }

    @Override
    public Message partialMessage() {
        return this.buildPartial();
    }
}
