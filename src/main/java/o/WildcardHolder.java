/*
 * Shares one static Holder, built with SuperInterfaceResolver.DEFAULT, through getHolder, while
 * each instance gets its own finder from ArrayTypeFactory.create and the same default resolver.
 */
package o;

public final class WildcardHolder {
    private static final Holder holder = new Holder(SuperInterfaceResolver.DEFAULT);
    private final WellKnownFinder finder = ArrayTypeFactory.create();
    private final SuperInterfaceResolver resolver = SuperInterfaceResolver.DEFAULT;

    public static Holder getHolder() {
        return holder;
    }

    public static final class Holder {
        private final SuperInterfaceResolver resolver;

        public Holder(SuperInterfaceResolver resolver) {
            this.resolver = resolver;
        }
    }
}
