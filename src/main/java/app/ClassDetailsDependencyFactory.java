/*
 * Supplies a ClassDetailsDependency: get calls provideTransform, which obtains a MessageCreator
 * right away, wraps the NativeDeps and PlaylistRowHolder providers as dagger.Lazy, and passes all
 * three to the static create. create passes them, with the class-details module's Companion, to
 * Companion.dispatch and checks the cast result with ProvisionChecks.requireProvided.
 */
package app;

public final class ClassDetailsDependencyFactory implements ObjectProvider {
    // Counters that drive the opaque branches below.
    private static int counter = 1;
    private static int tempCounter;
    private javax.inject.Provider<NativeDeps> nativeDepsProvider;
    private javax.inject.Provider<PlaylistRowHolder> playlistRowHolderProvider;
    private javax.inject.Provider<MessageCreator> messageProvider;

    @Override
    public Object get() {
        int zero = 2;
        int zero2 = ((zero % zero) > 0) ? 1 : 0;
        zero2 = counter + 59;
        tempCounter = zero2 % 128;
        int parity = zero2 % zero;
        ClassDetailsDependency dependency = provideTransform();
        if (parity != 0) {
            int crash = 14 / 0;
        }
        return dependency;
    }

    public ClassDetailsDependency provideTransform() {
        int zero = 2;
        int zero2 = ((zero % zero) > 0) ? 1 : 0;
        zero2 = tempCounter + 107;
        counter = zero2 % 128;
        if (zero2 % zero == 0) {
            create(messageProvider.get(), LazyProviders.toLazy(nativeDepsProvider), LazyProviders.toLazy(playlistRowHolderProvider));
            ((Object) null).hashCode();
            throw null;
        }
        // Only the message is fetched here; the other two are passed as dagger.Lazy, so obtaining
        // their values is left to whoever calls get on them.
        return create(messageProvider.get(), LazyProviders.toLazy(nativeDepsProvider), LazyProviders.toLazy(playlistRowHolderProvider));
    }

    public static ClassDetailsDependency create(MessageCreator message, dagger.Lazy<NativeDeps> nativeDepsLazy, dagger.Lazy<PlaylistRowHolder> playlistRowHolderLazy) {
        try {
            int zero = 2;
            int zero2 = ((zero % zero) > 0) ? 1 : 0;
            zero2 = tempCounter + 23;
            counter = zero2 % 128;
            // The module's provider method is reached through an obfuscated dispatch entry point.
            if (zero2 % zero == 0) {
                com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule.Companion companion = com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule.Companion;
                ClassDetailsDependency result = ProvisionChecks.requireProvided((ClassDetailsDependency) ((com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule.Companion) null).dispatch(new Object[]{companion, message, nativeDepsLazy, playlistRowHolderLazy}, 258196555, -258196555, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion)).intValue()));
                int crash = 64 / 0;
                return result;
            }
            com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule.Companion companion = com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule.Companion;
            // The argument array holds the Companion, then the three dependencies in create's
            // parameter order; the last argument is the Companion's identity hash, fetched
            // reflectively through System.identityHashCode.
            return ProvisionChecks.requireProvided((ClassDetailsDependency) ((com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule.Companion) null).dispatch(new Object[]{companion, message, nativeDepsLazy, playlistRowHolderLazy}, 258196555, -258196555, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion)).intValue()));
        } catch (Throwable thrown) {
            // Catching Throwable also covers the checked reflection exceptions, which
            // rethrowUnchecked lets escape create without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> java.lang.RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable leaves unchanged and this method never returns normally.
        throw (T) thrown;
    }
}
