/*
 * Holds one int constant, DEFAULT, set to zero in a static initializer.
 */
package o;

final class PersonalizedPlanRecommendation {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
