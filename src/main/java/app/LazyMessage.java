/*
 * Holds a protocol-buffer message lazily, as serialized bytes, as a parsed message, or as both,
 * and converts between these forms on demand. setValue parses pendingBytes with the parser of the
 * default instance it is given the first time a value is needed, and getBytes serializes the value
 * once and caches the result. Both use double-checked locking on this together with volatile
 * fields. replaceValue clears both byte forms, so a later getBytes serializes the new value.
 */
package app;

import androidx.health.platform.client.proto.InvalidProtocolBufferException;

public class LazyMessage {
    private static final WatchfaceSettingsMesg EMPTY_REGISTRY = WatchfaceSettingsMesg.getEmptyRegistry();
    private volatile ProtoBytes cachedBytes;
    private ProtoBytes pendingBytes;
    private WatchfaceSettingsMesg registry;
    protected volatile ProtoMessage value;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyMessage)) {
            return false;
        }
        LazyMessage lazyField = (LazyMessage) obj;
        ProtoMessage message = this.value;
        ProtoMessage otherMessage = lazyField.value;
        if (message == null && otherMessage == null) {
            return getBytes().equals(lazyField.getBytes());
        }
        if (message != null && otherMessage != null) {
            return message.equals(otherMessage);
        }
        // Only one side is parsed here, so the other side is parsed with the same message type's
        // default instance and the two are compared as messages.
        if (message != null) {
            return message.equals(lazyField.getValue(message.getDefaultInstance()));
        }
        return getValue(otherMessage.getDefaultInstance()).equals(otherMessage);
    }

    // Equal instances may be held as bytes or as a message, so the hash is constant.
    @Override
    public int hashCode() {
        return 1;
    }

    public ProtoMessage getValue(ProtoMessage defaultInstance) {
        setValue(defaultInstance);
        return this.value;
    }

    /**
     * Prefers cached or pending bytes over asking the message, which avoids serializing whenever
     * bytes already exist.
     */
    public int getSerializedSize() {
        if (this.cachedBytes != null) {
            return this.cachedBytes.size();
        }
        if (this.pendingBytes != null) {
            return this.pendingBytes.size();
        }
        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return 0;
    }

    public ProtoBytes getBytes() {
        if (this.cachedBytes != null) {
            return this.cachedBytes;
        }
        if (this.pendingBytes != null) {
            return this.pendingBytes;
        }
        synchronized (this) {
            ProtoBytes bytes;
            // Checked again under the lock, because another thread may have filled cachedBytes
            // after the unsynchronized check above.
            if (this.cachedBytes != null) {
                bytes = this.cachedBytes;
                return bytes;
            }
            if (this.value == null) {
                bytes = ProtoBytes.EMPTY;
            } else {
                bytes = this.value.toBytes();
            }
            // Once cached, later calls return these same bytes without serializing again until
            // replaceValue clears them.
            this.cachedBytes = bytes;
            bytes = this.cachedBytes;
            return bytes;
        }
    }

    /**
     * defaultInstance supplies both the parser and the fallback value; after value is set, later
     * calls ignore the argument.
     */
    protected void setValue(ProtoMessage defaultInstance) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (this.pendingBytes != null) {
                            this.value = (ProtoMessage) defaultInstance.getParser().parseFrom(this.pendingBytes, this.registry);
                            this.cachedBytes = this.pendingBytes;
                        } else {
                            this.value = defaultInstance;
                            this.cachedBytes = ProtoBytes.EMPTY;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        this.value = defaultInstance;
                        this.cachedBytes = ProtoBytes.EMPTY;
                    }
                }
            }
        }
    }

    /**
     * Returns the previous value, which is null if nothing was ever parsed or assigned; both byte
     * fields are cleared so they cannot disagree with newValue.
     */
    public ProtoMessage replaceValue(ProtoMessage newValue) {
        ProtoMessage originalValue = this.value;
        this.pendingBytes = null;
        this.cachedBytes = null;
        this.value = newValue;
        return originalValue;
    }
}
