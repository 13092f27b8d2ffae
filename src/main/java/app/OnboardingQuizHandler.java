package app;

/**
 * Handler pair: accepts decides whether it applies to a quiz fragment, and handle acts on that
 * fragment.
 */
public interface OnboardingQuizHandler {
    boolean accepts(OnboardingQuizFragment onboardingQuizFragment);

    void handle(OnboardingQuizFragment onboardingQuizFragment);
}
