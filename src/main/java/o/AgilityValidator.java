package o;

public final class AgilityValidator {
    /**
     * Both methods accept any annotation, including null, and return without effect.
     */
    public static void validateAgility(FrequencyAgilitySupport annotation) {
    }

    public static void verifyAgility(FrequencyAgilitySupport annotation) {
    }
}
