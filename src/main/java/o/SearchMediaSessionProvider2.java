/*
 * Returns, through Provider.get(), a factory for the class difficulty subcomponent.
 * createSession() first fetches the app component from the owning SubcomponentImpl, then the
 * subcomponent, and only then constructs the factory. get() adds bookkeeping on two static
 * counters before and after that call. createSession() overwrites the flowState value that get()
 * has just stored, so the counters' final values depend on this call order.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassDifficulty$class_details_platform_digital_release;

import javax.inject.Provider;

class SearchMediaSessionProvider2 implements Provider {
    // Branch counters; they carry no program data.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Parent handed to both static lookups. It is final, so one provider always serves the same
     * subcomponent.
     */
    final DaggerAppComponent.SubcomponentImpl owner;

    SearchMediaSessionProvider2(DaggerAppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        int i = flowSeed + 81;
        flowState = i % 128;
        int parity = i % 2;
        ClassDetailsDigitalModule_ContributeClassDifficulty$class_details_platform_digital_release.ClassDifficultySubcomponent.Factory createSession = createSession();
        // Uses the 122 left by createSession(): 122 + 77 = 199, and % 128 stores 71 into flowSeed.
        int j = flowState + 77;
        flowSeed = j % 128;
        int parity2 = j % 2;
        return createSession;
    }

    public ClassDetailsDigitalModule_ContributeClassDifficulty$class_details_platform_digital_release.ClassDifficultySubcomponent.Factory createSession() {
        DaggerAppComponent.AppComponentImpl appComponentImpl;
        try {
            // The app component is looked up before the subcomponent. An exception from either
            // lookup reaches the caller unchanged.
            appComponentImpl = DaggerAppComponent.SubcomponentImpl.getAppComponentImpl(this.owner);
        } catch (Exception e) {
            throw e;
        }
        DaggerAppComponent.ClassDifficultySubcomponentFactory factory;
        try {
            DaggerAppComponent.SubcomponentImpl subcomponentImpl = DaggerAppComponent.SubcomponentImpl.getSubcomponentImpl(this.owner);
            factory = new DaggerAppComponent.ClassDifficultySubcomponentFactory(appComponentImpl, subcomponentImpl);
        } catch (Exception e) {
            throw e;
        }
        // Overwrites the flowState that get() stored a moment earlier. On the first call it goes
        // from 82 to 122.
        int i = flowSeed + 121;
        flowState = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }
}
