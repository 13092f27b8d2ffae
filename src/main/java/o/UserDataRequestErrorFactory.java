/*
 * Dagger factory that produces the tiers user-data request error object from one provider. get
 * calls create, which reads the provider once and passes the value to newInstance, which runs the
 * constructor. Each method other than the constructor rewrites two static counters with fixed
 * offsets modulo 128. In get, create and newInstance the parity of the counter sum decides whether
 * the method returns or throws, either through throw null or through an integer division by zero.
 */
package o;

public final class UserDataRequestErrorFactory implements dagger.internal.Factory {
    private static int stateFlag = 0;
    private static int accessCounter = 1;
    private final javax.inject.Provider<OffsetSource<ScreenPayload>> offsetProvider;

    @Override
    public Object get() {
        int i = stateFlag;
        accessCounter = (i + 59) % 128;
        // Here an even sum throws; from the starting values, 0 + 59 = 59 is odd, so the first call
        // builds normally.
        if ((i + 59) % 2 == 0) {
            create();
            throw null;
        }
        TiersUserDataRequestHelperUserDataRequestError userDataRequestError_Factory_and_UserDataRequestError_Factory_Impl = create();
        stateFlag = (accessCounter + 55) % 128;
        return userDataRequestError_Factory_and_UserDataRequestError_Factory_Impl;
    }

    public UserDataRequestErrorFactory(javax.inject.Provider<OffsetSource<ScreenPayload>> offset) {
        this.offsetProvider = offset;
    }

    public TiersUserDataRequestHelperUserDataRequestError create() {
        int i = accessCounter;
        stateFlag = (i + 69) % 128;
        // Continuing that trace, 59 + 69 = 128 is even, so the normal path runs.
        if ((i + 69) % 2 != 0) {
            newInstance(this.offsetProvider.get());
            throw null;
        }
        TiersUserDataRequestHelperUserDataRequestError userDataRequestError_Factory_and_UserDataRequestError_Factory_Impl = newInstance(this.offsetProvider.get());
        stateFlag = (accessCounter + 113) % 128;
        return userDataRequestError_Factory_and_UserDataRequestError_Factory_Impl;
    }

    public static UserDataRequestErrorFactory create(javax.inject.Provider<OffsetSource<ScreenPayload>> offset) {
        UserDataRequestErrorFactory userDataRequestError_Factory_and_UserDataRequestError_Factory_Impl = new UserDataRequestErrorFactory(offset);
        accessCounter = (stateFlag + 97) % 128;
        return userDataRequestError_Factory_and_UserDataRequestError_Factory_Impl;
    }

    public static TiersUserDataRequestHelperUserDataRequestError newInstance(OffsetSource<ScreenPayload> offset) {
        TiersUserDataRequestHelperUserDataRequestError tiersUserDataRequestHelperUserDataRequestError = new TiersUserDataRequestHelperUserDataRequestError(offset);
        int i = accessCounter;
        stateFlag = (i + 65) % 128;
        if ((i + 65) % 2 != 0) {
            // Dividing an int by zero throws ArithmeticException, so an odd sum ends the call
            // after the object has been built.
            int i2 = 62 / 0;
        }
        return tiersUserDataRequestHelperUserDataRequestError;
    }
}
