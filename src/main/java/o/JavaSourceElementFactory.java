/*
 * Builds JavaSourceElement objects for the InstanceFactory interface from two providers. get calls
 * createElement, which takes one FragmentActivity and one ElementDependency from the providers, in
 * that order. It passes them to the static newElement, which calls the JavaSourceElement
 * constructor directly. The static create is the way to obtain the factory, and each get produces
 * a new element because nothing is stored.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import javax.inject.Provider;

public final class JavaSourceElementFactory implements InstanceFactory {
    private static int sequence = 1;
    private static int nextSequence;
    /**
     * Supplies the first constructor argument; it is resolved on every createElement call.
     */
    private final Provider<FragmentActivity> activityProvider;
    /**
     * Supplies the second constructor argument, the ElementDependency, which is also resolved on
     * every call.
     */
    private final Provider<ElementDependency> focusProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 89;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        JavaSourceElement createElement = createElement();
        int i4 = nextSequence + 113;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createElement;
    }

    public JavaSourceElementFactory(Provider<FragmentActivity> provider, Provider<ElementDependency> provider2) {
        this.activityProvider = provider;
        this.focusProvider = provider2;
    }

    public JavaSourceElement createElement() {
        int i = 2 % 2;
        int i2 = nextSequence + 29;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        JavaSourceElement newElement = newElement(this.activityProvider.get(), this.focusProvider.get());
        int i4 = nextSequence + 65;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return newElement;
    }

    public static JavaSourceElementFactory create(Provider<FragmentActivity> provider, Provider<ElementDependency> provider2) {
        int i = 2 % 2;
        JavaSourceElementFactory javaSourceElementFactory = new JavaSourceElementFactory(provider, provider2);
        int i2 = sequence + 55;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        return javaSourceElementFactory;
    }

    /**
     * Static path for callers that already hold both objects; the argument order matches the
     * JavaSourceElement constructor, with the activity first.
     */
    public static JavaSourceElement newElement(FragmentActivity fragmentActivity, ElementDependency elementDependency) {
        int i = 2 % 2;
        JavaSourceElement javaSourceElement = new JavaSourceElement(fragmentActivity, elementDependency);
        int i2 = sequence + 125;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        return javaSourceElement;
    }
}
