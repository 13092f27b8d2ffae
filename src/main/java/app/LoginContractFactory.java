/*
 * Builds LoginResultContract objects from five providers: a CallistoDatabase, an activity intent
 * builder, two serializers and a launcher holder, getting a new value from each on every build.
 * get() delegates to createContract(), which passes the five values to the static newContract().
 * Every method except the constructor rewrites two static counters shared by all instances. In
 * create() and newContract(), an even sum leads to the throwing path.
 */
package app;

import com.calmevan.database.CallistoDatabase;

import javax.inject.Provider;

public final class LoginContractFactory implements ObjectFactory {
    // State for the opaque branch checks below; their failing paths throw on purpose
    private static int lastMutation;
    private static int mutationIndex = 1;
    private final Provider<CallistoDatabase> database;
    private final Provider<ActivityIntentBuilder> intent;
    private final Provider<ContractSerializer> serializer;
    private final Provider<LauncherHolder> holder;
    private final Provider<SecondarySerializer> secondarySerializer;

    @Override
    public Object get() {
        // Traced after create(): 73 plus 11 gives lastMutation 84. After createContract, nextStep
        // is 24 plus 59, so mutationIndex ends at 83.
        int step = mutationIndex + 11;
        lastMutation = step % 128;
        int parity = step % 2;
        LoginResultContract contract = this.createContract();
        int nextStep = lastMutation + 59;
        mutationIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return contract;
    }

    public LoginContractFactory(Provider<CallistoDatabase> databaseProvider, Provider<ActivityIntentBuilder> intentProvider, Provider<ContractSerializer> serializerProvider, Provider<LauncherHolder> holderProvider, Provider<SecondarySerializer> secondarySerializerProvider) {
        this.database = databaseProvider;
        this.intent = intentProvider;
        this.serializer = serializerProvider;
        this.holder = holderProvider;
        this.secondarySerializer = secondarySerializerProvider;
    }

    public LoginResultContract createContract() {
      // From mutationIndex 73, step is 96, which becomes lastMutation. newContract then sets
      // mutationIndex to 83, so nextStep is 152 and lastMutation becomes 24.
      int current = mutationIndex;
      int step = current + 23;
      lastMutation = step % 128;
      int parity = step % 2;
      LoginResultContract contract = LoginContractFactory.newContract(this.database.get(), this.intent.get(), this.serializer.get(), this.holder.get(), this.secondarySerializer.get());
      int nextStep = mutationIndex + 69;
      lastMutation = nextStep % 128;
      int nextParity = nextStep % 2;
      return contract;
    }

    public static LoginContractFactory create(Provider<CallistoDatabase> databaseProvider, Provider<ActivityIntentBuilder> intentProvider, Provider<ContractSerializer> serializerProvider, Provider<LauncherHolder> holderProvider, Provider<SecondarySerializer> secondarySerializerProvider) {
        LoginContractFactory loginContractFactory = new LoginContractFactory(databaseProvider, intentProvider, serializerProvider, holderProvider, secondarySerializerProvider);
        // From the initial lastMutation of 0, step is 73, which becomes mutationIndex, and the odd
        // step returns the factory.
        int step = lastMutation + 73;
        mutationIndex = step % 128;
        boolean even = step % 2 == 0;
        if (!even) return loginContractFactory;
        int length = ((Object[])null).length;
        return loginContractFactory;
    }

    public static LoginResultContract newContract(CallistoDatabase callistoDatabase, ActivityIntentBuilder intentBuilder, ContractSerializer contractSerializer, LauncherHolder launcherHolder, SecondarySerializer secondarySerializer) {
        LoginResultContract contract = new LoginResultContract(callistoDatabase, intentBuilder, contractSerializer, launcherHolder, secondarySerializer);
        // With lastMutation 96, step is 211, so mutationIndex becomes 83 and the odd step returns
        // the contract.
        int current = lastMutation;
        int step = current + 115;
        mutationIndex = step % 128;
        boolean even = step % 2 == 0;
        if (!even) return contract;
        int length = ((Object[])null).length;
        return contract;
    }
}
