/*
 * Builds lite messages with a copy-on-write instance. The builder starts from a mutable copy of an
 * immutable default, and buildPartial freezes the current instance in place and returns it.
 * ensureMutable then swaps in a fresh mutable copy, merged from the frozen one, before further
 * edits. build adds an isInitialized check on top of buildPartial.
 */
package o;

import com.google.android.gms.internal.wearable.zzeo;

public class MessageBuilder<MessageType extends LiteMessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    private final LiteMessageBase defaultInstance;
    protected LiteMessageBase instance;

    /**
     * A mutable default throws IllegalArgumentException, but only after defaultInstance has
     * already been assigned.
     */
    protected MessageBuilder(MessageType messagetype) {
        this.defaultInstance = messagetype;
        if (!messagetype.isMutable()) {
            this.instance = (MessageType) messagetype.newMutableInstance();
            return;
        }
        throw new IllegalArgumentException("Default instance must be immutable.");
    }

    public final MessageBuilder copy() {
        // The new builder comes from the default instance's invokeMethod, and its instance is then
        // set to this builder's frozen message, so both builders point at it until one calls
        // ensureMutable.
        MessageBuilder buildertype = (MessageBuilder) this.defaultInstance.invokeMethod(5, null, null);
        buildertype.instance = buildPartial();
        return buildertype;
    }

    @Override
    public LiteMessage partialMessage() {
        return buildPartial();
    }

    protected void copyOnWrite() {
        MessageType messagetype = (MessageType) this.defaultInstance.newMutableInstance();
        // Merges the current, possibly frozen, contents into the fresh mutable copy using the
        // schema registered for that message class.
        SchemaRegistry.getInstance().schemaFor(messagetype.getClass()).mergeFrom(messagetype, this.instance);
        this.instance = messagetype;
    }

    public MessageType buildPartial() {
        if (!this.instance.isMutable()) {
            return (MessageType) this.instance;
        }
        // Freezing happens in place, so later edits must go through ensureMutable, or they would
        // change a message already handed out.
        this.instance.makeImmutable();
        return (MessageType) this.instance;
    }

    protected final void ensureMutable() {
        if (!this.instance.isMutable()) {
            copyOnWrite();
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public final AbstractMessageBuilder cloneBuilder() {
        return copy();
    }

    @Override
    public final LiteMessage defaultMessage() {
        throw null;
    }

    public final MessageType build() {
        MessageType buildpartial = (MessageType) buildPartial();
        if (buildpartial.isInitialized()) {
            return buildpartial;
        }
        // A message missing required content is not returned; zzeo is thrown carrying the partial
        // message.
        throw new zzeo(buildpartial);
    }
}
