package o;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

/**
 * Builder of the messages of setIsIndicator. It writes into the message held in
 * ProtoBufTypeBuilder; getCertificatePinner() runs before each write and copies a message that
 * was already handed out, so a built message is never changed.
 */
public class dispatchOnStart {
    private final setIsIndicator defaultInstance;
    protected setIsIndicator ProtoBufTypeBuilder;
    private boolean built;

    protected dispatchOnStart(setIsIndicator defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.ProtoBufTypeBuilder = defaultInstance.newMutableInstance();
    }

    /** Copies the message before a write when it was already handed out. */
    protected final void getCertificatePinner() {
        if (built) {
            setIsIndicator copy = defaultInstance.newMutableInstance();
            copyFields(ProtoBufTypeBuilder, copy, null);
            ProtoBufTypeBuilder = copy;
            built = false;
        }
    }

    /** Merges the fields of the given message into this builder's message. */
    public final dispatchOnStart accessgetALLcp(setIsIndicator message) {
        if (message != defaultInstance) {
            getCertificatePinner();
            copyFields(message, ProtoBufTypeBuilder, defaultInstance);
        }
        return this;
    }

    /** The message built so far; later writes go to a copy. */
    public final setIsIndicator buildPartial() {
        built = true;
        return ProtoBufTypeBuilder;
    }

    public final setIsIndicator build() {
        return buildPartial();
    }

    // Copies the instance fields of one message into another of the same class; with defaults, only
    // those that differ from the defaults.
    private static void copyFields(setIsIndicator from, setIsIndicator to, setIsIndicator defaults) {
        for (Class<?> c = from.getClass(); c != null && c != setIsIndicator.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(from);
                    if (defaults == null || !Objects.equals(value, field.get(defaults))) {
                        field.set(to, value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
