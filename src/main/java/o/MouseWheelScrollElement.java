/*
 * Declares accessors that return PaddingElement values, two function-valued accessors that map a
 * BackgroundElement to a PaddingElement, and an enabled flag with a getter and a setter.
 */
package o;

import kotlin.jvm.functions.Function1;

public interface MouseWheelScrollElement {
    PaddingElement padding();

    PaddingElement paddingAll();

    PaddingElement paddingBinder();

    PaddingElement paddingDefault();

    PaddingElement paddingInterface();

    PaddingElement paddingParcel();

    Function1<BackgroundElement, PaddingElement> paddingFunction();

    PaddingElement paddingStub();

    PaddingElement paddingTransact();

    void setEnabled(boolean value);

    Function1<BackgroundElement, PaddingElement> valuesFunction();

    boolean isEnabled();
}
