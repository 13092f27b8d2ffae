/*
 * Mutable builder for EntryListMessage that starts from its default instance, reads entries by
 * index and appends built entries.
 */
package app;

public final class EntryListBuilder extends LiteMessageBuilder {
    EntryListBuilder(AccessMarker marker) {
        // The AccessMarker argument is not used; it only selects this constructor.
        this();
    }

    private EntryListBuilder() {
        super(EntryListMessage.DEFAULT_INSTANCE);
    }

    public final EntryMessage getEntry(int i) {
        return ((EntryListMessage) this.instance).getEntry(i);
    }

    public final EntryListBuilder withEntry(EntryMessageBuilder builder) {
        ensureMutable();
        EntryListMessage.access$5300((EntryListMessage) this.instance, (EntryMessage) builder.build());
        return this;
    }
}
