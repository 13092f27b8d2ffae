/*
 * A generated lite message with four int fields and two repeated ListEntry lists. dispatch answers
 * the message runtime by request code: 1 yields byte 1, 3 yields schema info built from the
 * verifier and element-class array, 4 a new empty message, 5 a new builder, 6 the shared default,
 * and any other code null. The static block registers the default under this class.
 */
package o;

public final class EntryListsMessage extends LiteMessage<EntryListsMessage, EntryListsMessageBuilder> {
    static final EntryListsMessage DEFAULT_INSTANCE = new EntryListsMessage();
    // field names are read reflectively by the message schema
    private int zze;
    private int zzf;
    private int zzg;
    private int zzj;
    /**
     * Both lists start from emptyList() rather than null, so a freshly built message always has
     * lists to read.
     */
    private MessageList<ListEntry> zzh = emptyList();
    private MessageList<ListEntry> zzi = emptyList();

    private EntryListsMessage() {
    }

    @Override // o.LiteMessage
    protected final Object dispatch(int i, Object obj, Object obj2) {
        if (i != 1) {
            if (i == 3) {
                Object[] objArr = {"", "", CardImpression.verifier(), "", AppboyListAdapter.verifier(), "", ListEntry.class, "", ListEntry.class, "", StringAndKey.verifier()};
                return buildInfo(DEFAULT_INSTANCE, "", objArr);
            } else if (i == 4) {
                return new EntryListsMessage();
            } else {
                if (i != 5) {
                    return i != 6 ? null : DEFAULT_INSTANCE;
                }
                return new EntryListsMessageBuilder(null);
            }
        }
        return (byte) 1;
    }

    static {
        LiteMessage.registerDefault(EntryListsMessage.class, DEFAULT_INSTANCE);
    }
}
