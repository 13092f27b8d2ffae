package o

/**
 * A place in the app that asks for the paywall popup. PaywallPopupHelper keeps the requested one
 * and lets through only requests for the location that a screen collects (LocationFilterFlow);
 * locations are told apart by equality.
 */
interface PaywallPopupLocation
