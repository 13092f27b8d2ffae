package o;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

/**
 * Supplies a new Controller on each get(); the activity and writable providers are only invoked
 * when a controller is built.
 */
public final class WritableControllerFactory implements ObjectProvider {
    // Counters updated on every call; their parity selects the branches in createController.
    private static int sequenceA = 1;
    private static int sequenceB;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<Writable> writableProvider;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int sum = WritableControllerFactory.sequenceA + 9;
        WritableControllerFactory.sequenceB = sum % 128;
        final int parity = sum % 2;
        final Controller controller = this.createController();
        final int sum2 = WritableControllerFactory.sequenceA + 3;
        WritableControllerFactory.sequenceB = sum2 % 128;
        final int parity2 = sum2 % 2;
        return controller;
    }
    
    public WritableControllerFactory(final Provider<FragmentActivity> activityProvider, final Provider<Writable> writableProvider) {
        this.activityProvider = activityProvider;
        this.writableProvider = writableProvider;
    }
    
    /**
     * Fetches the activity and the writable from their providers on every call, so each controller
     * gets the instances current at that moment.
     */
    public Controller createController() {
        final int n = 2 % 2;
        final int sum = WritableControllerFactory.sequenceA + 45;
        WritableControllerFactory.sequenceB = sum % 128;
        if (sum % 2 != 0) {
            newInstance(this.activityProvider.get(), this.writableProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        final Controller newInstance = newInstance(this.activityProvider.get(), this.writableProvider.get());
        final int sum2 = WritableControllerFactory.sequenceB + 105;
        WritableControllerFactory.sequenceA = sum2 % 128;
        if (sum2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance;
    }
    
    /**
     * Stores the providers without invoking them, so no activity or writable is requested until
     * get() is called.
     */
    public static WritableControllerFactory create(final Provider<FragmentActivity> provider, final Provider<Writable> provider2) {
        final int n = 2 % 2;
        final WritableControllerFactory controllerFactory = new WritableControllerFactory(provider, provider2);
        final int sum = WritableControllerFactory.sequenceA + 7;
        WritableControllerFactory.sequenceB = sum % 128;
        final int parity = sum % 2;
        return controllerFactory;
    }
    
    /**
     * Builds a controller from ready dependencies and bypasses the providers.
     */
    public static Controller newInstance(final FragmentActivity fragmentActivity, final Writable writable) {
        final int n = 2 % 2;
        final Controller controller = new Controller(fragmentActivity, writable);
        final int sum = WritableControllerFactory.sequenceB + 99;
        WritableControllerFactory.sequenceA = sum % 128;
        final int parity = sum % 2;
        return controller;
    }
}
