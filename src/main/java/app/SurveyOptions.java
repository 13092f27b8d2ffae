/*
 * Holds a shared two-element array built from the adapter's first and second option constants.
 */
package app;

final class SurveyOptions {
    static final SurveyOption[] options = {KotshiFeatureModule_GreetingJsonAdapter.FIRST_OPTION, KotshiFeatureModule_GreetingJsonAdapter.SECOND_OPTION};
}
