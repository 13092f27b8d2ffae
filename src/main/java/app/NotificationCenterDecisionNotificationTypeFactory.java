/*
 * A dependency-injection factory for NotificationCenterDecisionNotificationType. get calls
 * newType, which takes one value from the stored provider and hands it to the static create, which
 * calls the constructor. Every method also steps the static counters generation and index, which
 * all instances share.
 */
package app;

public final class NotificationCenterDecisionNotificationTypeFactory implements InstanceProvider {
    // Counters stepped on every call; their parity picks the branch taken.
    private static int generation = 1;
    private static int index;
    private final javax.inject.Provider<DescriptorProtosSourceCodeInfoLocationOrBuilder> provider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        // From a fresh start (generation 1) this sets index to 48, but newType and create
        // overwrite it before it is read.
        int next = generation + 47;
        index = next % 128;
        int parity = next % 2;
        NotificationCenterDecisionNotificationType newType = newType();
        // With the index of 116 that create leaves, after is 219, so generation becomes 91;
        // because 219 is odd, the type is returned.
        int after = index + 103;
        generation = after % 128;
        if (after % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newType;
    }

    /**
     * Only stores the provider; the provider is first called from newType.
     */
    public NotificationCenterDecisionNotificationTypeFactory(javax.inject.Provider<DescriptorProtosSourceCodeInfoLocationOrBuilder> provider) {
        this.provider = provider;
    }

    /**
     * From generation 1, next is 76, which is even, so provider.get() runs once and create builds
     * the result.
     */
    public NotificationCenterDecisionNotificationType newType() {
        int unused = 2 % 2;
        int next = generation + 75;
        index = next % 128;
        if (next % 2 != 0) {
            create(this.provider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return create(this.provider.get());
    }

    /**
     * A static shortcut for the constructor that also steps index from generation.
     */
    public static NotificationCenterDecisionNotificationTypeFactory of(javax.inject.Provider<DescriptorProtosSourceCodeInfoLocationOrBuilder> provider) {
        int unused = 2 % 2;
        NotificationCenterDecisionNotificationTypeFactory factory = new NotificationCenterDecisionNotificationTypeFactory(provider);
        int next = generation + 35;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static NotificationCenterDecisionNotificationType create(DescriptorProtosSourceCodeInfoLocationOrBuilder descriptorProtosSourceCodeInfoLocationOrBuilder) {
        int unused = 2 % 2;
        NotificationCenterDecisionNotificationType notificationCenterDecisionNotificationType = new NotificationCenterDecisionNotificationType(descriptorProtosSourceCodeInfoLocationOrBuilder);
        int next = generation + 115;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return notificationCenterDecisionNotificationType;
    }
}
