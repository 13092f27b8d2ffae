package com.calmevan.onboarding.digital.dto

/**
 * Why the server asks for the email to be verified, by the error code it answers with. The
 * server's own codes are not in the project: these numbers stand for them, and a stand-in server
 * answers with the same ones.
 */
enum class EmailVerificationError(val errorCode: Int) {
    FirstTimeRegistration(3501),
    RepeatRegistration(3502),
    Login(3503),
}
