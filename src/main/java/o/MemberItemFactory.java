/*
 * Builds MemberItem objects for dependency injection, each wrapping the gateway provider in a lazy
 * handle from Injection.lazy; get delegates to memberItem, which delegates to the static
 * newMemberItem. Every method also advances the static guardA and guardB counters modulo 128, and
 * these are shared by all instances and threads.
 */
package o;

public final class MemberItemFactory implements dagger.internal.Factory {
    // Counters stepped on every call.
    private static int guardA = 0;
    private static int guardB = 1;
    private final javax.inject.Provider<Gateway> gatewayProvider;

    public MemberItemFactory(javax.inject.Provider<Gateway> gatewayProvider2) {
        this.gatewayProvider = gatewayProvider2;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Example: with guardB at 1, first is 80 and guardA becomes 80; a sum of 130 would store
        // 2.
        int first = guardB + 79;
        guardA = first % 128;
        int firstParity = first % 2;
        MemberItem memberItem = memberItem();
        int second = guardA + 95;
        guardB = second % 128;
        int secondParity = second % 2;
        return memberItem;
    }

    public MemberItem memberItem() {
        int zero = 2 % 2;
        int first = guardB + 37;
        guardA = first % 128;
        int firstParity = first % 2;
        MemberItem newMemberItem = newMemberItem(Injection.lazy(this.gatewayProvider));
        int second = guardA + 89;
        guardB = second % 128;
        int secondParity = second % 2;
        return newMemberItem;
    }

    public static MemberItemFactory create(javax.inject.Provider<Gateway> gatewayProvider2) {
        int zero = 2 % 2;
        MemberItemFactory memberItemFactory = new MemberItemFactory(gatewayProvider2);
        int first = guardB + 31;
        guardA = first % 128;
        int firstParity = first % 2;
        return memberItemFactory;
    }

    public static MemberItem newMemberItem(dagger.Lazy<Gateway> gateway) {
        int zero = 2 % 2;
        // Static, so callers can pass their own lazy gateway without a factory instance.
        MemberItem memberItem = new MemberItem(gateway);
        int first = guardA + 35;
        guardB = first % 128;
        int firstParity = first % 2;
        return memberItem;
    }
}
