/*
 * Message type with private label, tag, Metadata and bitField fields, whose default instance is
 * created and registered when the class loads.
 */
package internal;

public final class TaggedLabel extends ProtoMessage {
    static final TaggedLabel defaultInstance;
    private int bitField;
    private Metadata meta;
    private String label = "";
    private String tag = "";

    private TaggedLabel() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same dispatch as the other messages: i of 5 maps to case 4 and yields a builder created
        // with a null tag, while i of 2 falls to default and returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new TaggedLabel();
            case 4:
                return new TaggedLabelBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        TaggedLabel taggedLabel = new TaggedLabel();
        defaultInstance = taggedLabel;
        ProtoMessage.registerDefaultInstance(TaggedLabel.class, taggedLabel);
    }
}
