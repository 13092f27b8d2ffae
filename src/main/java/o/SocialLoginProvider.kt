package o

/** The social sign-in provider whose account already exists (the account-exists modal's config). */
enum class SocialLoginProvider {
    APPLE,
    GOOGLE,
}
