/*
 * Base for generated lite protocol messages: writing, sizing, initialization checks, hashing,
 * equality and parsing are all handed to the schema that BufferingCache returns for the concrete
 * class. Subclasses answer integer-coded requests through dynamicMethod, which this class uses as
 * 1 to read and 2 to report the cached initialization state, 4 to get a message to parse into, 5
 * for a new builder and 6 for the default instance. Parsing merges bytes through the schema, makes
 * the message immutable and then checks initialization, turning parse failures into zzcf. Default
 * instances are cached per class in one static concurrent map shared by all subclasses.
 */
package o;

import com.google.android.gms.internal.wearable.zzcf;
import com.google.android.gms.internal.wearable.zzed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedLiteMessage<MessageType extends GeneratedLiteMessage<MessageType, BuilderType>, BuilderType extends LiteMessageBuilder<MessageType, BuilderType>> extends AbstractLiteMessage<MessageType, BuilderType> {
    /**
     * Keyed by message class; filled by registerDefaultInstance and by the fallback in
     * getDefaultInstance.
     */
    private static final Map<Object, GeneratedLiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();
    protected UnknownFieldStore unknownFields = UnknownFieldStore.emptyInstance();
    /**
     * -1 means the size has not been computed yet; getSerializedSize caches its result here and
     * setMemoizedSerializedSize can overwrite it.
     */
    protected int memoizedSize = -1;

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    /**
     * Returns a copy with room to grow: capacity 10 for an empty list, otherwise double the size,
     * so 4 elements give capacity 8.
     */
    protected static AntContinuousScanController$ChannelEventDispatcher mutableCopy(AntContinuousScanController$ChannelEventDispatcher list) {
        int size = list.size();
        return list.copyWithCapacity(size == 0 ? 10 : size + size);
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        BufferingCache.getInstance().schemaFor(getClass()).writeTo(this, OutputWriter.forOutput(output));
    }

    @Override
    public final int getSerializedSize() {
        int length = this.memoizedSize;
        // The -1 marker means the schema is consulted once and later calls return the cached
        // value.
        if (length == -1) {
            length = BufferingCache.getInstance().schemaFor(getClass()).getSerializedSize(this);
            this.memoizedSize = length;
        }
        return length;
    }

    public final boolean isInitialized() {
        // The subclass reports a cached state: 1 means initialized, 0 means not initialized, and
        // any other value means unknown, so the schema is asked.
        byte byteValue = ((Byte) dynamicMethod(1, null, null)).byteValue();
        if (byteValue == 1) {
            return true;
        }
        if (byteValue == 0) {
            return false;
        }
        boolean initialized = BufferingCache.getInstance().schemaFor(getClass()).isInitialized(this);
        // Reports the schema's answer through request 2, passing this when initialized and null
        // otherwise.
        dynamicMethod(2, true != initialized ? null : this, null);
        return initialized;
    }

    @Override
    public final BurstStateReader getDefaultInstanceForType() {
        return (GeneratedLiteMessage) dynamicMethod(6, null, null);
    }

    @Override
    public final BurstState$BundleData newBuilderForType() {
        return (LiteMessageBuilder) dynamicMethod(5, null, null);
    }

    @Override
    public final BurstState$BundleData toBuilder() {
        // A fresh builder is created and this message is merged into it, so the builder starts
        // from this message's values.
        LiteMessageBuilder builder = (LiteMessageBuilder) dynamicMethod(5, null, null);
        builder.mergeFrom(this);
        return builder;
    }

    protected final LiteMessageBuilder createBuilder() {
        return (LiteMessageBuilder) dynamicMethod(5, null, null);
    }

    @Override
    public final String toString() {
        return Capabilities.describe(this, super.toString());
    }

    @Override
    public final int hashCode() {
        int i = this.hash;
        // A stored hash of 0 means not yet computed, so a message whose real hash is 0 is
        // recomputed on every call.
        if (i != 0) {
            return i;
        }
        int computed = BufferingCache.getInstance().schemaFor(getClass()).hashCodeOf(this);
        this.hash = computed;
        return computed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // parent-class instance; field comparison is left to the schema.
        if (getClass() != obj.getClass()) {
            return false;
        }
        return BufferingCache.getInstance().schemaFor(getClass()).isEqual(this, (GeneratedLiteMessage) obj);
    }

    @Override
    final void setMemoizedSerializedSize(int size) {
        this.memoizedSize = size;
    }

    @Override
    final int getMemoizedSerializedSize() {
        return this.memoizedSize;
    }

    protected static Object newMessageInfo(BurstStateReader defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }

    protected static RepeatedNumberList emptyNumberList() {
        return NumberLists.emptyList();
    }

    protected static RepeatedScalarList emptyScalarList() {
        return BundleDataReader.emptyList();
    }

    protected static AntContinuousScanController$ChannelEventDispatcher emptyList() {
        return ProtoLists.emptyList();
    }

    protected static void registerDefaultInstance(Class<?> cls, GeneratedLiteMessage<?, ?> defaultInstance) {
        // A later registration for the same class replaces the earlier one.
        defaultInstances.put(cls, defaultInstance);
    }

    protected static GeneratedLiteMessage parseFrom(GeneratedLiteMessage prototype, byte[] bytes, ExtensionLookup extensions) throws zzcf {
        // Parses the whole array, then rejects a message that reports it is not initialized.
        GeneratedLiteMessage message = parsePartialFrom(prototype, bytes, 0, bytes.length, extensions);
        checkInitialized(message);
        return message;
    }

    static Object invokeOrThrow(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else if (cause instanceof Error) {
                throw ((Error) cause);
            } else {
                throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
            }
        }
    }

    private static GeneratedLiteMessage checkInitialized(GeneratedLiteMessage message) throws zzcf {
        // A null message passes through; only a non-null message that is not initialized leads to
        // the exception.
        if (message == null || message.isInitialized()) {
            return message;
        }
        zzcf exception = new zzed(message).values();
        exception.INotificationSideChannel(message);
        throw exception;
    }

    static GeneratedLiteMessage getDefaultInstance(Class<?> cls) {
        GeneratedLiteMessage instance = defaultInstances.get(cls);
        if (instance == null) {
            try {
                // Loading with initialize set to true runs the class's static initializer, which
                // may register its default instance, hence the second lookup.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(cls);
        }
        if (instance == null) {
            // Fallback: builds an instance through MessageFactory, asks it for its default via
            // request 6 and caches that; a null default is an error.
            instance = (GeneratedLiteMessage) ((GeneratedLiteMessage) MessageFactory.newInstance(cls)).dynamicMethod(6, null, null);
            if (instance != null) {
                defaultInstances.put(cls, instance);
            } else {
                throw new IllegalStateException();
            }
        }
        return instance;
    }

    private static GeneratedLiteMessage parsePartialFrom(GeneratedLiteMessage prototype, byte[] bytes, int offset, int length, ExtensionLookup extensions) throws zzcf {
        // Request 4 on the prototype supplies the message that the bytes are merged into.
        GeneratedLiteMessage message = (GeneratedLiteMessage) prototype.dynamicMethod(4, null, null);
        try {
            MessageSchema schema = BufferingCache.getInstance().schemaFor(message.getClass());
            schema.mergeFrom(message, bytes, 0, length, new ParseState(extensions));
            schema.makeImmutable(message);
            if (message.hash == 0) {
                return message;
            }
            throw new RuntimeException();
        } catch (zzcf e) {
            e.INotificationSideChannel(message);
            throw e;
        } catch (zzed e) {
            zzcf exception = e.values();
            exception.INotificationSideChannel(message);
            throw exception;
        } catch (IOException e) {
            if (e.getCause() instanceof zzcf) {
                throw ((zzcf) e.getCause());
            }
            zzcf exception = new zzcf(e);
            exception.INotificationSideChannel(message);
            throw exception;
        } catch (IndexOutOfBoundsException e) {
            // An IndexOutOfBoundsException during merging is reported as the zzcf built by
            // asInterface.
            zzcf exception = zzcf.asInterface();
            exception.INotificationSideChannel(message);
            throw exception;
        }
    }
}
