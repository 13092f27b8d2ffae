/*
 * Supplies the shared behavior of a message type. Equality, hashing, size, writing and freezing
 * are handed to a per-class object fetched with
 * suppress.accessgetALLcp().findIgnoreUnknownProperties(getClass()). New instances, builders and
 * the default instance come from the subclass's dynamicMethod. A static concurrent map keeps one
 * default instance per class. The sign bit of memoizedSize controls caching: while it is set, size
 * and hash are recomputed on every call, and once makeImmutable clears it, the first computed size
 * and hash are kept.
 */
package o;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends FileOperator<MessageType, BuilderType>> extends getTotalBytesWritten<MessageType, BuilderType> {
    /**
     * Keyed by concrete message class, and read and written without locks by getDefaultInstance
     * and registerDefaultInstance, hence the concurrent map.
     */
    private static final Map defaultInstances = new ConcurrentHashMap();
    // The sign bit is a flag; the lower 31 bits cache the serialized size (Integer.MAX_VALUE = not computed).
    private int memoizedSize = -1;
    protected iconKeepUpright unknownFields = iconKeepUpright.setIconSize();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The exact-class check above makes this cast valid, so both messages are handed to the
        // same per-class comparer.
        return suppress.accessgetALLcp().findIgnoreUnknownProperties(getClass()).ProtoBufTypeBuilder(this, (AbstractMessageLite) obj);
    }

    @Override
    public final int hashCode() {
        // The hash is cached only once the sign flag is clear. A stored 0 looks the same as "not
        // computed", so a message whose hash is 0 recomputes it on every call.
        if (!hasMemoizedSize()) {
            int i = this.memoizedHashCode;
            if (i == 0) {
                i = computeHashCode();
                this.memoizedHashCode = i;
            }
            return i;
        }
        return computeHashCode();
    }

    protected static FreeCameraOptionsFreeCameraOptionsPeerCleaner growCapacity(FreeCameraOptionsFreeCameraOptionsPeerCleaner freeCameraOptionsFreeCameraOptionsPeerCleaner) {
        // Grows to 10 slots when empty and otherwise doubles, so size 4 gives 8; the overload
        // below follows the same rule.
        int size = freeCameraOptionsFreeCameraOptionsPeerCleaner.size();
        return freeCameraOptionsFreeCameraOptionsPeerCleaner.setIconSize(size == 0 ? 10 : size + size);
    }

    protected static onSendError growCapacity(onSendError onsenderror) {
        int size = onsenderror.size();
        return onsenderror.ProtoBufTypeBuilder(size == 0 ? 10 : size + size);
    }

    protected static BikeProfileMesg createDefaultValue() {
        return canRestoreState.setIconSize();
    }

    protected static FreeCameraOptionsFreeCameraOptionsPeerCleaner createDefaultCleaner() {
        return invokeSuspendforInline.setIconSize();
    }

    protected static onSendError createDefaultFactory() {
        return onSearchStarted.BuiltInFictitiousFunctionClassFactory();
    }

    static AbstractMessageLite getDefaultInstance(Class<?> cls) {
        Map map = defaultInstances;
        AbstractMessageLite abstractMessageLite = (AbstractMessageLite) map.get(cls);
        if (abstractMessageLite == null) {
            try {
                // Forces class initialization of cls and then retries the lookup, so a default
                // registered during that initialization is found.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            abstractMessageLite = (AbstractMessageLite) map.get(cls);
        }
        if (abstractMessageLite == null) {
            // Still absent, so an instance of cls is obtained through
            // ViewCompatOnReceiveContentListenerAdapter and asked for code 6, the code
            // getDefaultInstanceForType uses. The result is cached, and a null result is an error.
            abstractMessageLite = (AbstractMessageLite) ((AbstractMessageLite) ViewCompatOnReceiveContentListenerAdapter.setIconSize(cls)).dynamicMethod(6, null, null);
            if (abstractMessageLite == null) {
                throw new IllegalStateException();
            }
            map.put(cls, abstractMessageLite);
        }
        return abstractMessageLite;
    }

    protected static void registerDefaultInstance(Class<?> cls, AbstractMessageLite abstractMessageLite) {
        defaultInstances.put(cls, abstractMessageLite);
        // Clearing the sign flag here means the shared default instance caches its size and hash
        // from then on.
        abstractMessageLite.makeImmutable();
    }

    @Override
    public final getTagFieldNumber getDefaultInstanceForType() {
        return (AbstractMessageLite) dynamicMethod(6, null, null);
    }

    @Override
    public final void writeTo(LogEntry logEntry) throws IOException {
        suppress.accessgetALLcp().findIgnoreUnknownProperties(getClass()).BuiltInFictitiousFunctionClassFactory(this, setSupportProgressBarVisibility.ProtoBufTypeBuilder(logEntry));
    }

    final AbstractMessageLite newEmptyInstance() {
        return (AbstractMessageLite) dynamicMethod(4, null, null);
    }

    final int computeHashCode() {
        return suppress.accessgetALLcp().findIgnoreUnknownProperties(getClass()).ProtoBufTypeBuilder(this);
    }

    @Override
    final int getSerializedSize(FitnessDisciplineWhenMappings fitnessDisciplineWhenMappings) {
        // Flag set: the size is computed on each call and never stored.
        if (hasMemoizedSize()) {
            int size = computeSerializedSize(fitnessDisciplineWhenMappings);
            if (size >= 0) {
                return size;
            }
            throw new IllegalStateException("serialized size must be non-negative, was " + size);
        }
        int i = this.memoizedSize;
        int i2 = Integer.MAX_VALUE & i;
        // The lower 31 bits hold a cached size unless they equal Integer.MAX_VALUE. For example,
        // memoizedSize 42 returns 42 here, while 0x7FFFFFFF falls through to compute.
        if (i2 != Integer.MAX_VALUE) {
            return i2;
        }
        int computed = computeSerializedSize(fitnessDisciplineWhenMappings);
        if (computed >= 0) {
            // Stores the size and keeps the sign bit, so starting from 0x7FFFFFFF with a computed
            // 42 the field becomes 42.
            this.memoizedSize = computed | (i & Integer.MIN_VALUE);
            return computed;
        }
        throw new IllegalStateException("serialized size must be non-negative, was " + computed);
    }

    private final int computeSerializedSize(FitnessDisciplineWhenMappings fitnessDisciplineWhenMappings) {
        // A null argument selects the class's own per-class object; otherwise the given object
        // computes the size.
        if (fitnessDisciplineWhenMappings == null) {
            return suppress.accessgetALLcp().findIgnoreUnknownProperties(getClass()).findIgnoreUnknownProperties(this);
        }
        return fitnessDisciplineWhenMappings.findIgnoreUnknownProperties(this);
    }

    protected final void makeImmutable() {
        // Runs the per-class step on this message, then clears the sign flag so later size and
        // hash results are cached.
        suppress.accessgetALLcp().findIgnoreUnknownProperties(getClass()).accessgetALLcp(this);
        clearHasMemoizedSize();
    }

    @Override
    public final int getCurrentViewIndicators() {
        int size;
        // Same caching rule as getSerializedSize, but this always uses the class's own per-class
        // object.
        if (hasMemoizedSize()) {
            size = computeSerializedSize((FitnessDisciplineWhenMappings) null);
            if (size < 0) {
                throw new IllegalStateException("serialized size must be non-negative, was " + size);
            }
        } else {
            size = this.memoizedSize & Integer.MAX_VALUE;
            if (size == Integer.MAX_VALUE) {
                size = computeSerializedSize((FitnessDisciplineWhenMappings) null);
                if (size < 0) {
                    throw new IllegalStateException("serialized size must be non-negative, was " + size);
                }
                this.memoizedSize = size | (this.memoizedSize & Integer.MIN_VALUE);
            }
        }
        return size;
    }

    final boolean hasMemoizedSize() {
        return (this.memoizedSize & Integer.MIN_VALUE) != 0;
    }

    final void setMemoizedSize(int i) {
        // Keeps the flag and stores the low 31 bits of i, so passing -1 resets the cache to
        // Integer.MAX_VALUE, meaning not computed.
        this.memoizedSize = (i & Integer.MAX_VALUE) | (this.memoizedSize & Integer.MIN_VALUE);
    }

    final void clearHasMemoizedSize() {
        // From the initial -1 this leaves Integer.MAX_VALUE: caching is enabled and the size is
        // not yet computed.
        this.memoizedSize &= Integer.MAX_VALUE;
    }

    @Override
    public final hypot toBuilder() {
        return (FileOperator) dynamicMethod(5, null, null);
    }

    protected final FileOperator newBuilderInstance() {
        return (FileOperator) dynamicMethod(5, null, null);
    }

    public final FileOperator newBuilder() {
        // Unlike toBuilder and newBuilderInstance, this passes the current message to the new
        // builder before returning it.
        FileOperator builder = (FileOperator) dynamicMethod(5, null, null);
        builder.BuiltInFictitiousFunctionClassFactory(this);
        return builder;
    }

    /**
     * Callers here pass 4 (newEmptyInstance), 5 (the builder methods) and 6 (default-instance
     * lookups), always with two null objects.
     */
    protected abstract Object dynamicMethod(int i, Object obj, Object obj2);

    @Override
    public final String toString() {
        return CameraEffectTexturesCompanionCREATOR1.ProtoBufTypeBuilder(this, super.toString());
    }

    static Object invokeMethod(Method method, Object obj, Object... objArr) {
        try {
            return method.invoke(obj, objArr);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            // Unwraps the exception the invoked method threw. Runtime exceptions and errors
            // propagate unchanged, and checked ones are wrapped in RuntimeException.
            if (!(cause instanceof RuntimeException)) {
                if (cause instanceof Error) {
                    throw ((Error) cause);
                }
                throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
            }
            throw ((RuntimeException) cause);
        }
    }

    protected static Object newMessageInfo(getTagFieldNumber gettagfieldnumber, String str, Object[] objArr) {
        return new CoroutineContextKthasCopyableElements1(gettagfieldnumber, str, objArr);
    }
}
