/*
 * Builds lite messages using copy-on-write. The builder keeps an immutable default instance and a
 * working instance. buildPartial freezes the working instance and returns it. Any later mutation
 * through mergeFrom or ensureMutable first copies it into a new mutable instance made from the
 * default. Merging is done by the schema that SchemaRegistry returns for the message's runtime
 * class. build() adds an initialization check on top of buildPartial.
 */
package app;

import com.google.android.gms.internal.cast.zzvy;

public class LiteMessageBuilder<MessageType extends LiteMessage<MessageType, BuilderType>, BuilderType extends LiteMessageBuilder<MessageType, BuilderType>> extends AbstractLiteBuilder<MessageType, BuilderType> {
    /**
     * Immutable prototype; it supplies every new mutable instance and, through runMethod(5), the
     * new builder in copy().
     */
    private final LiteMessage defaultInstance;
    /**
     * Working message; it stays mutable until buildPartial freezes it, after which writes must
     * copy it first.
     */
    protected LiteMessage instance;

    protected LiteMessageBuilder(MessageType defaultinstance) {
        this.defaultInstance = defaultinstance;
        // A mutable default would let builders share and alter the prototype, so it is rejected
        // before any instance is created.
        if (defaultinstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = defaultinstance.newMutableInstance();
    }

    private static void mergeMessages(Object dest, Object src) {
        // The schema is chosen by the destination's runtime class, so src is expected to be of
        // that same message type.
        SchemaRegistry.getInstance().schemaFor(dest.getClass()).mergeFrom(dest, src);
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        Boolean bool = Boolean.TRUE;
        // Cached state: 1 returns at once, 0 fails at once, anything else lets the schema decide.
        byte byteValue = ((Byte) buildPartial.runMethod(1, null, null)).byteValue();
        if (byteValue != 1) {
            if (byteValue != 0) {
                // The schema's answer is passed to runMethod(2): the message itself if it is
                // initialized, null if it is not. An uninitialized result then falls through to
                // the throw.
                boolean initialized = SchemaRegistry.getInstance().schemaFor(buildPartial.getClass()).isInitialized(buildPartial);
                buildPartial.runMethod(2, true != initialized ? null : buildPartial, null);
                if (initialized) {
                    return buildPartial;
                }
            }
            throw new zzvy(buildPartial);
        }
        return buildPartial;
    }

    public final LiteMessageBuilder mergeFrom(LiteMessage message) {
        // Merging the default instance would add nothing, so that case returns without copying the
        // working instance.
        if (!this.defaultInstance.equals(message)) {
            if (!this.instance.isMutable()) {
                copyIntoNewInstance();
            }
            mergeMessages(this.instance, message);
        }
        return this;
    }

    /**
     * Freezing happens only on the first call; later calls return the same frozen object until a
     * write makes a new copy.
     */
    public MessageType buildPartial() {
        if (!this.instance.isMutable()) {
            return (MessageType) this.instance;
        }
        this.instance.makeImmutable();
        return (MessageType) this.instance;
    }

    protected void copyIntoNewInstance() {
        // The current contents are merged into a fresh mutable instance, so a frozen instance that
        // was handed out earlier is never changed.
        LiteMessage messagetype = this.defaultInstance.newMutableInstance();
        mergeMessages(messagetype, this.instance);
        this.instance = messagetype;
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public final AbstractLiteBuilder duplicate() {
        return copy();
    }

    public final LiteMessageBuilder copy() {
        // The new builder shares this builder's frozen instance, and this call freezes it here
        // too, so each builder copies it on its next write.
        LiteMessageBuilder buildertype = (LiteMessageBuilder) this.defaultInstance.runMethod(5, null, null);
        buildertype.instance = buildPartial();
        return buildertype;
    }

    @Override
    public final BuiltMessage getDefaultMessage() {
        throw null;
    }

    /**
     * Call before any direct write to instance, so a message already returned by buildPartial is
     * not changed.
     */
    protected final void ensureMutable() {
        if (!this.instance.isMutable()) {
            copyIntoNewInstance();
        }
    }

    @Override
    public BuiltMessage partialMessage() {
        return buildPartial();
    }
}
