/*
 * Declares an empty public final class with no fields or methods.
 */
package o;

public final class TrainingProgramsInjectorsModule_ContributeProgressReportFragmenttraining_programs_platform_digital_release {}
