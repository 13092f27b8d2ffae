package common

/** What the user chose on the social login account-exists modal. */
enum class SocialLoginAccountExistsAction {
    CONTINUE_TO_SIGN_IN_WITH_GOOGLE,
    CONTINUE_TO_SIGN_IN_WITH_APPLE,
    DISMISS,
}
