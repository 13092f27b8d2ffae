package o;

/**
 * Final subclass of VariantBase that adds no members of its own.
 */
public final class SealedVariant extends VariantBase {}
