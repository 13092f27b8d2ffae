/*
 * Message type carrying a name string and a list of GroupItem entries. One shared default instance
 * is built and registered with LiteMessage when the class loads.
 */
package app;

public final class ItemGroup extends LiteMessage {
    static final ItemGroup DEFAULT_INSTANCE;
    private int zzd;
    /**
     * zze backs getName and starts empty; zzf backs getItems.
     */
    private String zze = "";
    private ProtoList zzf = createDefaultFactory();

    private ItemGroup() {
    }

    static {
        ItemGroup instance = new ItemGroup();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(ItemGroup.class, instance);
    }

    public final String getName() {
        return this.zze;
    }

    public final java.util.List getItems() {
        return this.zzf;
    }

    // Dispatches the message's reflective operations by index
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            // The message info is built against the shared default instance and includes
            // GroupItem.class.
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", GroupItem.class});
        }
        if (i == 4) {
            return new ItemGroup();
        }
        if (i == 5) {
            return new ItemGroupBuilder(null);
        }
        if (i == 6) {
            return DEFAULT_INSTANCE;
        }
        // Indices other than 1, 3, 4, 5 and 6 return null.
        return null;
    }
}
