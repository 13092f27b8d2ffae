/*
 * Builds protobuf-lite messages around a working instance made from an immutable default instance.
 * buildPartial freezes the working instance and returns it, so a later change must call
 * ensureMutable, which merges the frozen data into a fresh mutable copy through the schema for its
 * class. build adds an initialization check. copyBuilder gets a new builder from the default
 * instance and gives it the frozen instance, so both builders share it until either copies on
 * write.
 */
package o;

import com.google.android.gms.internal.play_billing.zzef;

public class GeneratedMessageBuilder<MessageType extends ProtoLiteMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>>
    extends ProtoLiteBuilder<MessageType, BuilderType>
{
    private final ProtoLiteMessage defaultInstance;
    protected ProtoLiteMessage instance;

    protected GeneratedMessageBuilder(final MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // Every working instance comes from this default, so it must be frozen.
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        instance = defaultInstance.newMutableInstance();
    }

    public final GeneratedMessageBuilder copyBuilder() {
        final GeneratedMessageBuilder builder = (GeneratedMessageBuilder)defaultInstance.dynamicMethod(5, null, null);
        builder.instance = buildPartial();
        return builder;
    }

    protected void copyOnWrite() {
        final ProtoLiteMessage newInstance = defaultInstance.newMutableInstance();
        final ProtoLiteMessage instanceT = instance;
        ProtoSchemas.getInstance().schemaFor(newInstance.getClass()).mergeFrom(newInstance, instanceT);
        instance = newInstance;
    }

    protected final void ensureMutable() {
        if (!instance.isMutable()) {
            copyOnWrite();
        }
    }

    @Override
    public final ProtoLiteBuilder cloneBuilder() {
        return copyBuilder();
    }

    public MessageType buildPartial() {
        // An already frozen instance is returned as is, so repeated calls give the same object
        // without freezing it again.
        if (!instance.isMutable()) {
            return (MessageType)instance;
        }
        instance.makeImmutable();
        return (MessageType)instance;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copyBuilder();
    }

    @Override
    public ProtoMessage buildPartialMessage() {
        return buildPartial();
    }

    public final MessageType build() {
        final MessageType result = buildPartial();
        if (!result.isInitialized()) {
            throw new zzef(result);
        }
        return result;
    }

    @Override
    public final ProtoMessage buildMessage() {
        throw null;
    }
}
