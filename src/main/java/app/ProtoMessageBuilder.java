/*
 * Builds a ProtoMessage by editing the copy held in the base class, which starts from
 * ProtoMessage.DEFAULT_INSTANCE. Each setter first calls ensureMutable, then writes through one of
 * ProtoMessage's static accessors, then returns this for chaining. Overloads that share a name go
 * to different accessors, so the argument's type decides which field is written.
 */
package app;

public final class ProtoMessageBuilder extends ProtoBuilderBase {
    /**
     * Private, so outside code cannot call new; instances come from ProtoMessage through the
     * package constructor at the end of this class.
     */
    private ProtoMessageBuilder() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }

    /**
     * setFirst(int) writes via access$6900, while setFirst(boolean) writes via access$6000. The
     * two overloads do not touch the same slot.
     */
    public final ProtoMessageBuilder setFirst(int value) {
        ensureMutable();
        ProtoMessage.access$6900((ProtoMessage) this.instance, value);
        return this;
    }

    public final ProtoMessageBuilder setFirst(boolean value) {
        ensureMutable();
        ProtoMessage.access$6000((ProtoMessage) this.instance, value);
        return this;
    }

    public final ProtoMessageBuilder setSecond(int value) {
        ensureMutable();
        ProtoMessage.access$7000((ProtoMessage) this.instance, value);
        return this;
    }

    /**
     * Java picks the overload at compile time by argument type. For example, setSecond(5) runs the
     * int version (access$7000), while setSecond(5L) runs this long version (access$7900).
     */
    public final ProtoMessageBuilder setSecond(long value) {
        ensureMutable();
        ProtoMessage.access$7900((ProtoMessage) this.instance, value);
        return this;
    }

    public final ProtoMessageBuilder setSecond(boolean value) {
        ensureMutable();
        ProtoMessage.access$6600((ProtoMessage) this.instance, value);
        return this;
    }

    public final ProtoMessageBuilder setThird(int value) {
        ensureMutable();
        ProtoMessage.access$6700((ProtoMessage) this.instance, value);
        return this;
    }

    /**
     * A cast matters here: passing a char or short picks this int overload, not the boolean one at
     * access$8400.
     */
    public final ProtoMessageBuilder setFourth(int value) {
        ensureMutable();
        ProtoMessage.access$6500((ProtoMessage) this.instance, value);
        return this;
    }

    public final ProtoMessageBuilder setFourth(boolean value) {
        ensureMutable();
        ProtoMessage.access$8400((ProtoMessage) this.instance, value);
        return this;
    }

    public final ProtoMessageBuilder setFifth(int value) {
        ensureMutable();
        ProtoMessage.access$6100((ProtoMessage) this.instance, value);
        return this;
    }

    /**
     * The nested message is handed to access$5300 as is, so any handling of it is left to
     * ProtoMessage.
     */
    public final ProtoMessageBuilder setFifth(NestedMessage nestedMessage) {
        ensureMutable();
        ProtoMessage.access$5300((ProtoMessage) this.instance, nestedMessage);
        return this;
    }

    // Lets the message class create a builder despite the private constructor.
    ProtoMessageBuilder(AccessMarker marker) {
        // The marker argument is not used. It starts from the same default instance as the private
        // constructor, and its parameter type only keeps the two signatures apart.
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
