/*
 * Defines a lite message node that carries two strings, a long, a float, a double and a list of
 * child nodes. Bits of presentFlags record which scalar fields have been set. The static helpers
 * set or clear one field and update its flag bit in the same step. The children list starts as the
 * base class's empty list and is swapped for a mutable copy before the first write. dispatch
 * answers the base class's numbered requests with layout data, a new node, a new builder or the
 * shared default.
 */
package app;

public final class ValueNode extends LiteMessage {
    /**
     * Shared default, registered with LiteMessage in the static block and used as the starting
     * point by newBuilder.
     */
    static final ValueNode DEFAULT_INSTANCE = new ValueNode();
    double doubleValue;
    long longValue;
    String primaryText = "";
    private float floatValue;
    /**
     * Bit 1 is primaryText, 2 is secondaryText, 4 is longValue, 8 is floatValue and 16 is
     * doubleValue, so a value set to its default still counts as present.
     */
    int presentFlags;
    MessageList children = newEmptyList();
    String secondaryText = "";

    static {
        LiteMessage.registerDefault(ValueNode.class, DEFAULT_INSTANCE);
    }

    private ValueNode() {
    }

    final void ensureChildrenIsMutable() {
        MessageList messageList = this.children;
        // Copies only when the current list reports that it cannot be changed, so adds after the
        // first reuse the same copy.
        if (!messageList.isModifiable()) {
            this.children = LiteMessage.mutableCopy(messageList);
        }
    }

    public static ValueNodeBuilder newBuilder() {
        // The cast assumes that the base class's createBuilder returns a ValueNodeBuilder.
        return (ValueNodeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final java.util.List getChildrenList() {
        // Returns the field itself, so a later copy or clear leaves this returned list behind.
        return this.children;
    }

    public final int getChildrenCount() {
        return this.children.size();
    }

    public final boolean hasPrimaryText() {
        return (this.presentFlags & 1) != 0;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    public final boolean hasSecondaryText() {
        return (this.presentFlags & 2) != 0;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    public final boolean hasLongValue() {
        return (this.presentFlags & 4) != 0;
    }

    public final long getLongValue() {
        return this.longValue;
    }

    public final boolean hasFloatValue() {
        return (this.presentFlags & 8) != 0;
    }

    public final float getFloatValue() {
        return this.floatValue;
    }

    public final boolean hasDoubleValue() {
        return (this.presentFlags & 16) != 0;
    }

    public final double getDoubleValue() {
        return this.doubleValue;
    }

    // Answers the base class's requests, selected by index.
    @Override
    protected final Object dispatch(int method, Object first, Object second) {
        // Requests are numbered from 1: 1 gives the byte 1, 3 the message layout, 4 a new empty
        // node, 5 a new builder and 6 the default; 2 and any other number give null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ValueNodeBuilder(null);
                }
                return new ValueNode();
            }
            Object[] objects = {"", "", "", "", "", "", "", ValueNode.class};
            return messageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    static void setSecondaryText(ValueNode node, String value) {
        // getClass() throws NullPointerException for a null value before the flag or field
        // changes.
        value.getClass();
        node.presentFlags |= 2;
        node.secondaryText = value;
    }

    static void addChild(ValueNode node, ValueNode child) {
        child.getClass();
        // Makes sure the add goes into this node's own modifiable list.
        node.ensureChildrenIsMutable();
        node.children.add(child);
    }

    static void clearChildren(ValueNode node) {
        // Replaces the list rather than emptying it, so a list returned earlier by getChildrenList
        // keeps its elements.
        node.children = newEmptyList();
    }

    static void addAllChildren(ValueNode node, java.lang.Iterable values) {
        // Makes the list mutable first, as addChild does, so the values are appended to this
        // node's own list.
        node.ensureChildrenIsMutable();
        MessageSupport.addAll(values, node.children);
    }

    static void setPrimaryText(ValueNode node, String value) {
        value.getClass();
        node.presentFlags |= 1;
        node.primaryText = value;
    }

    static void clearDoubleValue(ValueNode node) {
        // Drops bit 16 and restores 0.0, so hasDoubleValue is false and getDoubleValue returns the
        // default.
        node.presentFlags &= ~16;
        node.doubleValue = 0.0;
    }

    static void setDoubleValue(ValueNode node, double value) {
        node.presentFlags |= 16;
        node.doubleValue = value;
    }

    static void clearLongValue(ValueNode node) {
        // Drops bit 4 and restores 0, so hasLongValue becomes false.
        node.presentFlags &= ~4;
        node.longValue = 0L;
    }

    static void setLongValue(ValueNode node, long value) {
        node.presentFlags |= 4;
        node.longValue = value;
    }

    static void clearSecondaryText(ValueNode node) {
        node.presentFlags &= ~2;
        // Takes the default instance's text, so a cleared node and a fresh node report the same
        // value.
        node.secondaryText = DEFAULT_INSTANCE.secondaryText;
    }
}
