/*
 * Builds MessageImpl instances from an OffsetSource of ClassTrainingProgramData and an
 * InternalWriter. get calls createMessage, which resolves both injected providers per call and
 * hands them to the static newMessage. create builds the factory itself. Static cursor and mark
 * counters, shared across instances, are advanced on each call.
 */
package app;

public final class MessageFactory implements DependencyProvider {
    /**
     * Each update sets one counter to the other plus a fixed step, modulo 128. For example, cursor
     * 120 plus 11 in get gives mark 3.
     */
    private static int cursor;
    private static int mark = 1;
    private final javax.inject.Provider<OffsetSource<ClassTrainingProgramData>> offsetProvider;
    private final javax.inject.Provider<InternalWriter> writerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = cursor + 11;
        mark = i1 % 128;
        if (i1 % 2 == 0) {
            createMessage();
            ((Object) null).hashCode();
            throw null;
        }
        MessageImpl result = createMessage();
        int i2 = cursor + 43;
        mark = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    public MessageFactory(javax.inject.Provider<OffsetSource<ClassTrainingProgramData>> offsetSourceProvider, javax.inject.Provider<InternalWriter> internalWriterProvider) {
        this.offsetProvider = offsetSourceProvider;
        this.writerProvider = internalWriterProvider;
    }

    public MessageImpl createMessage() {
        int i = 2 % 2;
        int i1 = cursor + 13;
        mark = i1 % 128;
        int i2 = i1 % 2;
        // The offset provider is resolved before the writer provider, so their lookups happen in
        // that order on every call.
        MessageImpl messageImpl = newMessage(this.offsetProvider.get(), this.writerProvider.get());
        int i3 = mark + 49;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 69 / 0;
        }
        return messageImpl;
    }

    public static MessageFactory create(javax.inject.Provider<OffsetSource<ClassTrainingProgramData>> offsetSourceProvider, javax.inject.Provider<InternalWriter> internalWriterProvider) {
        int i = 2 % 2;
        MessageFactory messageFactory = new MessageFactory(offsetSourceProvider, internalWriterProvider);
        int i1 = cursor + 117;
        mark = i1 % 128;
        int i2 = i1 % 2;
        return messageFactory;
    }

    public static MessageImpl newMessage(OffsetSource<ClassTrainingProgramData> offsetSource, InternalWriter internalWriter) {
        int i = 2 % 2;
        MessageImpl messageImpl = new MessageImpl(offsetSource, internalWriter);
        int i1 = mark + 21;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return messageImpl;
    }
}
