package o;

/**
 * Declares no fields or methods; it serves only as a type.
 */
public final class OnDemandRide {}
