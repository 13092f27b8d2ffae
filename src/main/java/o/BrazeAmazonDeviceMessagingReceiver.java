package o;

import com.google.android.gms.internal.measurement.zzkp;
import com.google.android.gms.internal.measurement.zzmn;

import java.io.IOException;

/**
 * Builder that keeps an immutable default plus a working instance, and copies the working instance
 * before writing once it has been frozen.
 */
public class BrazeAmazonDeviceMessagingReceiver<MessageType extends isBrazePushNotification<MessageType, BuilderType>, BuilderType extends BrazeAmazonDeviceMessagingReceiver<MessageType, BuilderType>> extends getDeviceObjectAllowlist<MessageType, BuilderType> {
    private final isBrazePushNotification defaultInstance;
    protected isBrazePushNotification instance;

    protected BrazeAmazonDeviceMessagingReceiver(MessageType messageType) {
        this.defaultInstance = messageType;
        // onLoadChildren() true marks a mutable message; a mutable default could be changed
        // through every builder sharing it.
        if (messageType.onLoadChildren()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = messageType.MediaBrowserCompat$MediaBrowserImplApi21$2();
    }

    protected void resetInstance() {
        // Starts from a fresh mutable copy of the default and merges the current contents into it,
        // so no fields are lost.
        isBrazePushNotification messageType = this.defaultInstance.MediaBrowserCompat$MediaBrowserImplApi21$2();
        setField(messageType, this.instance);
        this.instance = messageType;
    }

    protected final void ensureOwnInstance() {
        // A frozen instance may also be held by a built message or a copied builder, so it is
        // replaced before any write.
        if (!this.instance.onLoadChildren()) {
            resetInstance();
        }
    }

    public final BrazeAmazonDeviceMessagingReceiver mergeHolderInstance(isBrazePushNotification messageType) {
        // Merging the default adds nothing, so it is skipped and no copy is made.
        if (!this.defaultInstance.equals(messageType)) {
            ensureOwnInstance();
            setField(this.instance, messageType);
        }
        return this;
    }

    private static void setField(Object target, Object source) {
        setOptionalCardImage.values().INotificationSideChannel(target.getClass()).values(target, source);
    }

    @Override
    public final getDeviceObjectAllowlist parseFrom(byte[] bytes, int offset, int length, getBooleanValue registry) throws zzkp {
        return mergeFromBytes(bytes, offset, length, registry);
    }

    public final BrazeAmazonDeviceMessagingReceiver mergeFromBytes(byte[] bytes, int offset, int length, getBooleanValue registry) throws zzkp {
        ensureOwnInstance();
        try {
            setOptionalCardImage.values().INotificationSideChannel(this.instance.getClass()).cancel(this.instance, bytes, offset, offset + length, new getLoggerInitialLogLevel(registry));
            return this;
        } catch (zzkp e) {
            throw e;
        } catch (IndexOutOfBoundsException e) {
            throw zzkp.INotificationSideChannel$Default();
        } catch (IOException e) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
    }

    @Override
    public final getDeviceObjectAllowlist mergeFrom(byte[] bytes, int offset, int length) throws zzkp {
        return mergeFromBytes(bytes, offset, length, getBooleanValue.cancel);
    }

    @Override
    public final swapRecyclerViewAdapter getUnknownFields() {
        throw null;
    }

    @Override
    public final getDeviceObjectAllowlist copy() {
        return copyInstance();
    }

    public final BrazeAmazonDeviceMessagingReceiver copyInstance() {
        // values(5, ...) yields a new builder. Both builders then share the frozen partial, and
        // whichever writes next copies it first.
        BrazeAmazonDeviceMessagingReceiver builder = (BrazeAmazonDeviceMessagingReceiver) this.defaultInstance.values(5, null, null);
        builder.instance = buildPartial();
        return builder;
    }

    public MessageType buildPartial() {
        if (!this.instance.onLoadChildren()) {
            return (MessageType) this.instance;
        }
        // Freezes the instance so later writes through this builder copy it first.
        this.instance.MediaBrowserCompat$MediaBrowserImplApi21$1();
        return (MessageType) this.instance;
    }

    public final MessageType build() {
        MessageType partial = buildPartial();
        // State 1 returns at once and 0 fails. Any other value runs the full check, and its result
        // is passed back through values(2, ...).
        byte state = (Byte) partial.values(1, null, null);
        if (state != 1) {
            if (state != 0) {
                boolean initialized = setOptionalCardImage.values().INotificationSideChannel(partial.getClass()).cancelAll(partial);
                partial.values(2, initialized ? partial : null, null);
                if (initialized) {
                    return partial;
                }
            }
            // Reached when the state is 0 or the full check fails.
            throw new zzmn(partial);
        }
        return partial;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copyInstance();
    }

    @Override
    public swapRecyclerViewAdapter partial() {
        return buildPartial();
    }
}
