/*
 * Holds a contact's name and email, both starting empty, read through cancel() and valueOf(). The
 * runtime gets new instances, a ContactBuilder or the registered default through values(int,
 * Object, Object), where kind 3 returns a field table built from a three-entry array.
 */
package o;

public final class Contact extends isBrazePushNotification {
    static final Contact defaultInstance = new Contact();
    private int bitField;
    private String email = "";
    private String name = "";

    static {
        isBrazePushNotification.valueOf(Contact.class, defaultInstance);
    }

    private Contact() {
    }

    public final String cancel() {
        return this.name;
    }

    public final String valueOf() {
        return this.email;
    }

    // Dispatches on the method kind requested by the message runtime.
    @Override
    protected final Object values(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return values(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new Contact();
            case 4:
                return new ContactBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
