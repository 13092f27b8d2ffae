/*
 * Declares an empty final class with no fields or methods.
 */
package o;

public final class BrowseComponentsDigitalModule_ContributeBrowseCategoryItemDigitalbrowse_components_platform_digital_release {}
