/*
 * Fills in default arguments for a DesignTokens resolver call by bit mask, then delegates to the
 * resolver.
 */
package o;

public final class ResolveDefaults
{
  // Each set bit in mask replaces the matching argument with its default.
  public static setClassComplete resolve(DesignTokens.findIgnoreUnknownProperties resolver, DesignTokens tokens, FontWeight weight, int variant, int option, int mask, Object marker)
  {
    // Only a null marker gets past this check to the resolver.
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
    }
    // Mask 0x5 passes null tokens and the default variant but keeps weight and option as given;
    // mask 0 passes every argument unchanged.
    return resolver.findIgnoreUnknownProperties((mask & 0x1) != 0 ? null : tokens,
        (mask & 0x2) != 0 ? FontWeight.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory() : weight,
        (mask & 0x4) != 0 ? setLineSpacingAdd.findIgnoreUnknownProperties.findIgnoreUnknownProperties() : variant,
        (mask & 0x8) != 0 ? Pinner.ProtoBufTypeBuilder.findIgnoreUnknownProperties() : option);
  }
}
