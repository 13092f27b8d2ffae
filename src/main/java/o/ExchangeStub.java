package o;

/**
 * Defines a final class with no members beyond the implicit default constructor.
 */
public final class ExchangeStub {}
