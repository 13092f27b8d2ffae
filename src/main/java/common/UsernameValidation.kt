package common

/** Why a username is rejected. */
enum class UsernameValidation {
    TOO_SHORT,
    TOO_LONG,
    INVALID_CHARACTER,
}
