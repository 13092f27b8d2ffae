package o

import com.raltabex.dto.LegalContractAgreement

/**
 * The return type is non-null, so every agreement must yield a slug.
 */
public interface AgreementSlugProvider {
  /**
   * Returns the slug for the [LegalContractAgreement]
   */
  public fun toSlug(agreement: LegalContractAgreement): String
}
