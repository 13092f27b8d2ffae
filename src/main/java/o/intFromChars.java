/*
 * Extends getScFallbackChecksumAlgorithm.getCertificatePinner with a no-argument callback and one
 * that takes a getPlaceholderImage.
 */
package o;

public interface intFromChars extends getScFallbackChecksumAlgorithm.getCertificatePinner {
    void OverwritingInputMerger();

    void findIgnoreUnknownProperties(getPlaceholderImage image);
}
