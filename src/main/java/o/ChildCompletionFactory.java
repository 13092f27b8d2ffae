/*
 * Produces ChildCompletion objects, each wrapping a CompletionDelegate taken from a javax.inject
 * provider. The static create(provider) builds the factory. get() calls the instance create(),
 * which reads the provider and passes the delegate to the static create(delegate), where the
 * ChildCompletion is constructed.
 */
package o;

public final class ChildCompletionFactory implements InjectionFactory {
    // Bookkeeping counters; they never feed into the returned values.
    private static int primaryCounter = 1;
    /**
     * Read again on each instance create() call; the factory never keeps the delegate itself.
     */
    private final javax.inject.Provider<CompletionDelegate> provider;
    private static int secondaryCounter = 0;

    /**
     * InjectionFactory entry point, returning the result of create() as an Object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 111;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        ChildCompletion childCompletion = create();
        int i4 = primaryCounter + 79;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return childCompletion;
    }

    public ChildCompletionFactory(javax.inject.Provider<CompletionDelegate> provider) {
        this.provider = provider;
    }

    public ChildCompletion create() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 109;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            create(this.provider.get());
            throw null;
        }
        return create(this.provider.get());
    }

    /**
     * Overload chosen by argument type: a Provider gives back a factory, while a
     * CompletionDelegate gives back a ChildCompletion.
     */
    public static ChildCompletionFactory create(javax.inject.Provider<CompletionDelegate> provider) {
        int i = 2 % 2;
        ChildCompletionFactory childCompletionFactory = new ChildCompletionFactory(provider);
        int i2 = secondaryCounter + 45;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return childCompletionFactory;
    }

    public static ChildCompletion create(CompletionDelegate completionDelegate) {
        int i = 2 % 2;
        ChildCompletion childCompletion = new ChildCompletion(completionDelegate);
        int i2 = primaryCounter + 59;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return childCompletion;
    }
}
