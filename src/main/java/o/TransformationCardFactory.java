/*
 * Assembles a TransformationChildCard from a header text, a difficulty level and a workout summary
 * module, each drawn from its own injected provider. Every get call reads all three providers and
 * constructs a new card, so no card is shared between calls.
 */
package o;

import javax.inject.Provider;

public final class TransformationCardFactory implements
    Factory {
  private final Provider<HeaderText> headerText;

  private final Provider<DifficultyLevel> difficultyLevel;

  private final Provider<WorkoutSummaryModule> workoutSummary;

  public TransformationCardFactory(Provider<HeaderText> headerText,
      Provider<DifficultyLevel> difficultyLevel,
      Provider<WorkoutSummaryModule> workoutSummary) {
    this.headerText = headerText;
    this.difficultyLevel = difficultyLevel;
    this.workoutSummary = workoutSummary;
  }

  @Override
  public Object get() {
    return buildCard();
  }

  /**
   * Providers are read in constructor order: header, difficulty, then summary.
   */
  public TransformationChildCard buildCard() {
    return newCard(
        headerText.get(),
        difficultyLevel.get(),
        workoutSummary.get());
  }

  public static TransformationCardFactory create(Provider<HeaderText> headerText,
      Provider<DifficultyLevel> difficultyLevel,
      Provider<WorkoutSummaryModule> workoutSummary) {
    return new TransformationCardFactory(headerText, difficultyLevel, workoutSummary);
  }

  /**
   * Static entry point that skips the providers; the arguments are passed directly to the card
   * constructor.
   */
  public static TransformationChildCard newCard(HeaderText headerText,
      DifficultyLevel difficultyLevel, WorkoutSummaryModule workoutSummary) {
    return new TransformationChildCard(headerText, difficultyLevel, workoutSummary);
  }
}
