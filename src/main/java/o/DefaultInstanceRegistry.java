/*
 * Contract to register a SunIntensityExpression under a string name and to schedule a Runnable
 * against an expression and a PeriodType.
 */
package o;

public interface DefaultInstanceRegistry {
    void register(String str, SunIntensityExpression sunIntensityExpression);

    void schedule(SunIntensityExpression sunIntensityExpression, PeriodType periodType, Runnable runnable);
}
