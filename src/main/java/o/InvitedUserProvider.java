/*
 * Factory that takes an InvitedUserSource from an injected provider and wraps it in a new
 * InvitedUserInput on each get() call. Two static counters, guardA and guardB, are stepped mod 128
 * on each call, and their parity picks between the normal return and a branch that throws.
 */
package o;

public final class InvitedUserProvider implements dagger.internal.Factory {
    private static int guardA = 1;
    private static int guardB;
    private final javax.inject.Provider<InvitedUserSource> provider;

    public InvitedUserProvider(javax.inject.Provider<InvitedUserSource> provider) {
        this.provider = provider;
    }

    @Override // o.InstanceProvider
    public Object get() {
        int i = 2 % 2;
        int i2 = guardB + 43;
        guardA = i2 % 128;
        // guardB starts at 0 and this class only ever sets it to even values, so on a single
        // thread guardB + 43 is odd here and the normal path runs.
        if (i2 % 2 == 0) {
            createInput();
            throw null;
        }
        InvitedUserInput createInput = createInput();
        int i3 = guardA + 113;
        guardB = i3 % 128;
        int i4 = i3 % 2;
        return createInput;
    }

    public InvitedUserInput createInput() {
        int i = 2 % 2;
        int i2 = guardB + 81;
        guardA = i2 % 128;
        if (i2 % 2 == 0) {
            inputFor(this.provider.get());
            throw null;
        }
        InvitedUserInput inputFor = inputFor(this.provider.get());
        int i3 = guardB + 107;
        guardA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return inputFor;
    }

    public static InvitedUserProvider create(javax.inject.Provider<InvitedUserSource> provider) {
        int i = 2 % 2;
        InvitedUserProvider invitedUserProvider = new InvitedUserProvider(provider);
        int i2 = guardB + 63;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        return invitedUserProvider;
    }

    /**
     * Builds the input straight from a source, with no factory instance needed.
     */
    public static InvitedUserInput inputFor(InvitedUserSource source) {
        int i = 2 % 2;
        InvitedUserInput invitedUserInput = new InvitedUserInput(source);
        int i2 = guardB + 71;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        return invitedUserInput;
    }
}
