/*
 * Declares a contract exposing several named getSecondsComponent_impl values, two mappers from
 * getCustomData to that type, and an enabled flag with a getter and setter.
 */
package o;

import kotlin.jvm.functions.Function1;

public interface noOpBackgroundChangeAndLogLocation {
    Function1<getCustomData, getSecondsComponent_impl> valueMapper();

    getSecondsComponent_impl primaryValue();

    getSecondsComponent_impl secondaryValue();

    Function1<getCustomData, getSecondsComponent_impl> alternateValueMapper();

    void setEnabled(boolean enabled);

    boolean isEnabled();

    getSecondsComponent_impl tertiaryValue();

    getSecondsComponent_impl accentValue();

    getSecondsComponent_impl surfaceValue();

    getSecondsComponent_impl outlineValue();

    getSecondsComponent_impl inverseValue();

    getSecondsComponent_impl mutedValue();
}
