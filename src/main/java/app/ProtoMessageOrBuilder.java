package app;

/** What a message and its builder both answer. */
public interface ProtoMessageOrBuilder {
    /** The default instance of the message's type. */
    ProtoMessage getDefaultInstance();
}
