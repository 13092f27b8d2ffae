/*
 * Builds a ScopedMessage from its INSTANCE; setLevel calls copyOnWrite before writing the level,
 * and returns this so calls chain.
 */
package o;

public final class ScopedBuilder extends MessageBuilder {
    private ScopedBuilder() {
        super(ScopedMessage.INSTANCE);
    }

    public final ScopedBuilder setLevel(int level) {
        copyOnWrite();
        ScopedMessage.access$5300((ScopedMessage) instance, level);
        return this;
    }

    ScopedBuilder(AccessorTag tag) {
        this();
    }
}
