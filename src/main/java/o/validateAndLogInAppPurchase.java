package o;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builder of the messages of isEnableLog. It writes into the message held in valueOf; once that
 * message was handed out (cancel is set), INotificationSideChannel$Stub() copies it first, so a
 * built message is never changed.
 */
public abstract class validateAndLogInAppPurchase<MessageType extends isEnableLog<MessageType, BuilderType>, BuilderType extends validateAndLogInAppPurchase<MessageType, BuilderType>> {
    private final MessageType defaultInstance;
    protected MessageType valueOf;
    protected boolean cancel;

    protected validateAndLogInAppPurchase(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.valueOf = (MessageType) defaultInstance.values(4, null, null);
        this.cancel = false;
    }

    /** Replaces the message with a copy of it that this builder alone holds. */
    protected final void INotificationSideChannel$Stub() {
        MessageType copy = (MessageType) defaultInstance.values(4, null, null);
        copyFields(valueOf, copy);
        valueOf = copy;
    }

    /** Merges the fields of the given message into this builder's message. */
    public final BuilderType cancel(MessageType message) {
        if (cancel) {
            INotificationSideChannel$Stub();
            cancel = false;
        }
        if (message != defaultInstance) {
            copyFields(message, valueOf);
        }
        return (BuilderType) this;
    }

    // Copies the instance fields of one message into another of the same class.
    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != isEnableLog.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
