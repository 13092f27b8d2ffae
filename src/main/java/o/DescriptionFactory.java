/*
 * Dagger factory that builds Description objects from a FragmentActivity and an
 * InputMethodManager. get() calls createDescription(), which takes one value from each stored
 * Provider and passes them to the static newDescription(), where the Description constructor runs.
 * create() only wraps the two providers in a new factory. The static counters sequence and
 * sequenceB are shared by all instances and are rewritten by these methods.
 */
package o;

import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DescriptionFactory implements Factory {
    private static int sequence = 1;
    private static int sequenceB = 0;
    /**
     * This provider is queried on every createDescription() call rather than once at construction,
     * so each Description gets whatever the provider returns at that moment.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<InputMethodManager> inputMethodManagerProvider;

    public DescriptionFactory(Provider<FragmentActivity> activityProvider, Provider<InputMethodManager> inputMethodManagerProvider) {
        this.activityProvider = activityProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 45;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            createDescription();
            throw null;
        }
        return createDescription();
    }

    public Description createDescription() {
        int i = 2 % 2;
        int i2 = sequence + 79;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the activity is requested before the input
        // method manager.
        Description newDescription = newDescription(this.activityProvider.get(), this.inputMethodManagerProvider.get());
        int i4 = sequence + 25;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return newDescription;
    }

    /**
     * No provider is called here, so nothing is resolved until get() or createDescription() runs.
     */
    public static DescriptionFactory create(Provider<FragmentActivity> activityProvider, Provider<InputMethodManager> inputMethodManagerProvider) {
        int i = 2 % 2;
        DescriptionFactory descriptionFactory = new DescriptionFactory(activityProvider, inputMethodManagerProvider);
        int i2 = sequenceB + 17;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return descriptionFactory;
    }

    public static Description newDescription(FragmentActivity fragmentActivity, InputMethodManager inputMethodManager) {
        int i = 2 % 2;
        Description description = new Description(fragmentActivity, inputMethodManager);
        int i2 = sequence + 83;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 0 / 0;
        }
        return description;
    }
}
