package app

import shared.FormField

/** The fields of the login form. */
enum class LoginField : FormField {
    USERNAME_OR_EMAIL,
    PASSWORD,
}
