package o

/** Which of the two mutually exclusive options is picked. */
enum class SelectionOption {
    OPTION1,
    OPTION2,
}
