/*
 * Message type with four list fields, registered with LiteMessage as the default instance in its
 * static initializer. The static access$ helpers are the mutation paths. Each one either resets a
 * list to a fresh default or, before adding or removing, replaces a list that is not modifiable
 * with a mutable copy, so an unmodifiable list is never edited in place. Getters hand out the list
 * fields themselves, and the indexed getters cast elements to their item types. dynamicMethod
 * answers LiteMessage's numbered requests for schema info, new instances, builders and the default
 * instance.
 */
package o;

import java.util.List;

public final class SignerFactory extends LiteMessage {
    /**
     * The one default instance; newBuilder and dynamicMethod case 6 both go through it.
     */
    static final SignerFactory INSTANCE;
    static {
        SignerFactory signerFactory = new SignerFactory();
        INSTANCE = signerFactory;
        LiteMessage.registerDefaultInstance(SignerFactory.class, signerFactory);
    }

    private SignerFactory() {
    }

    /**
     * Field initializers run for every instance, INSTANCE included, so each message starts with
     * lists from createDefaultCleaner or createDefaultFactory.
     */
    FreeCameraOptionsFreeCameraOptionsPeerCleaner primaryValues = createDefaultCleaner();
    FreeCameraOptionsFreeCameraOptionsPeerCleaner secondaryValues = createDefaultCleaner();
    MessageList items = createDefaultFactory();
    MessageList providers = createDefaultFactory();

    static void access$5300(SignerFactory factory) {
        factory.secondaryValues = createDefaultCleaner();
    }

    /**
     * Makes items mutable first, then removes at index; the index is not range-checked here.
     */
    static void access$6000(SignerFactory factory, int index) {
        factory.ensureItemsMutable();
        factory.items.remove(index);
    }

    static void access$6100(SignerFactory factory, Iterable iterable) {
        factory.ensureProvidersMutable();
        ListAppender.addAll(iterable, factory.providers);
    }

    static void access$6500(SignerFactory factory) {
        factory.primaryValues = createDefaultCleaner();
    }

    /**
     * Same copy-before-append step as ensureItemsMutable, written inline for secondaryValues,
     * which uses mutableCopy instead of mutableListCopy.
     */
    static void access$6600(SignerFactory factory, Iterable iterable) {
        FreeCameraOptionsFreeCameraOptionsPeerCleaner values = factory.secondaryValues;
        if (!values.isModifiable()) {
            factory.secondaryValues = LiteMessage.mutableCopy(values);
        }
        ListAppender.addAll(iterable, factory.secondaryValues);
    }

    static void access$6700(SignerFactory factory) {
        factory.providers = createDefaultFactory();
    }

    static void access$6900(SignerFactory factory, Iterable iterable) {
        FreeCameraOptionsFreeCameraOptionsPeerCleaner values = factory.primaryValues;
        if (!values.isModifiable()) {
            factory.primaryValues = LiteMessage.mutableCopy(values);
        }
        ListAppender.addAll(iterable, factory.primaryValues);
    }

    /**
     * Copy-on-write guard: the list is replaced only when it reports isModifiable() as false;
     * otherwise the current list is kept and edited in place.
     */
    final void ensureItemsMutable() {
        MessageList list = this.items;
        if (!list.isModifiable()) {
            this.items = LiteMessage.mutableListCopy(list);
        }
    }

    final void ensureProvidersMutable() {
        MessageList list = this.providers;
        if (!list.isModifiable()) {
            this.providers = LiteMessage.mutableListCopy(list);
        }
    }

    static void access$7000(SignerFactory factory) {
        factory.items = createDefaultFactory();
    }

    static void access$7900(SignerFactory factory, int index) {
        factory.ensureProvidersMutable();
        factory.providers.remove(index);
    }

    static void access$8400(SignerFactory factory, Iterable iterable) {
        factory.ensureItemsMutable();
        ListAppender.addAll(iterable, factory.items);
    }

    /**
     * Returns the field itself rather than a copy, so callers see later changes made through the
     * access$ helpers.
     */
    public final List getPrimaryValuesList() {
        return this.primaryValues;
    }

    public final List getProvidersList() {
        return this.providers;
    }

    public final List getSecondaryValuesList() {
        return this.secondaryValues;
    }

    public final List getItemsList() {
        return this.items;
    }

    /**
     * Elements are cast when read, since addAll takes a raw Iterable and nothing checks element
     * types when they are added.
     */
    public final SignerItem getItem(int i) {
        return (SignerItem) this.items.get(i);
    }

    public final DateTimeUtilsOffsetMillisProvider getProvider(int i) {
        return (DateTimeUtilsOffsetMillisProvider) this.providers.get(i);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final int getPrimaryValuesCount() {
        return this.primaryValues.size();
    }

    public final int getProvidersCount() {
        return this.providers.size();
    }

    public final int getSecondaryValuesCount() {
        return this.secondaryValues.size();
    }

    public static SignerFactory getDefaultInstance() {
        return INSTANCE;
    }

    public static SignerFactoryBuilder newBuilder() {
        // The builder comes from the default instance's createIfAvailable, cast to
        // SignerFactoryBuilder.
        return (SignerFactoryBuilder) INSTANCE.createIfAvailable();
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // Request codes: 1 returns the byte 1, 3 the message info built from the field array, 4 a
        // fresh empty message, 5 a new builder, 6 the shared default; every other code yields
        // null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                // The two class entries are the same types that getItem and getProvider cast to.
                Object[] fields = {"", "", "", SignerItem.class, "", DateTimeUtilsOffsetMillisProvider.class};
                return newMessageInfo(INSTANCE, "", fields);
            case 4:
                return new SignerFactory();
            case 5:
                return new SignerFactoryBuilder(null);
            case 6:
                return INSTANCE;
            default:
                return null;
        }
    }
}
