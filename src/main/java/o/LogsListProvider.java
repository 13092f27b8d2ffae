/*
 * A dagger factory that builds a new ApplicationStatus from a StatusVisitor and a UtcConverter on
 * each get(). get() calls createStatus(), which queries both providers once. It then passes their
 * values to the static newStatus(), which also accepts values already at hand. create() wraps the
 * two providers, taking the visitor provider first and the converter provider second, which
 * matches the argument order of newStatus.
 */
package o;

public final class LogsListProvider implements dagger.internal.Factory {
    private static int branchState;
    private static int branchCounter = 1;
    /**
     * The fields are declared converter first, but every constructor and call here takes the
     * visitor first.
     */
    private final javax.inject.Provider<UtcConverter> utcProvider;
    private final javax.inject.Provider<StatusVisitor> visitorProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchCounter + 11;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            createStatus();
            ((Object) null).hashCode();
            throw null;
        }
        ApplicationStatus status = createStatus();
        int i3 = branchCounter + 43;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return status;
    }

    public LogsListProvider(javax.inject.Provider<StatusVisitor> provider, javax.inject.Provider<UtcConverter> provider2) {
        this.visitorProvider = provider;
        this.utcProvider = provider2;
    }

    public ApplicationStatus createStatus() {
        int i = 2 % 2;
        int i2 = branchState + 19;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            newStatus(this.visitorProvider.get(), this.utcProvider.get());
            throw null;
        }
        // The visitor is fetched before the converter because Java evaluates arguments left to
        // right. If the visitor provider throws, the converter provider is never asked.
        ApplicationStatus status = newStatus(this.visitorProvider.get(), this.utcProvider.get());
        int i3 = branchCounter + 19;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return status;
    }

    public static LogsListProvider create(javax.inject.Provider<StatusVisitor> provider, javax.inject.Provider<UtcConverter> provider2) {
        int i = 2 % 2;
        LogsListProvider logsListProvider = new LogsListProvider(provider, provider2);
        int i2 = branchState + 11;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return logsListProvider;
    }

    /**
     * Passes both arguments unchanged to the ApplicationStatus constructor, so each call yields a
     * new status.
     */
    public static ApplicationStatus newStatus(StatusVisitor statusVisitor, UtcConverter utcConverter) {
        int i = 2 % 2;
        ApplicationStatus applicationStatus = new ApplicationStatus(statusVisitor, utcConverter);
        int i2 = branchState + 23;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return applicationStatus;
    }
}
