package shared

/** The transition a modal host runs when a modal fragment is removed. */
enum class AnimationTransition {
    Prompt,
    StriveScoreEducation,
    ProgramsLeaveProgramConfirmation,
    ClassDetails,
}
