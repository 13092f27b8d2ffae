/*
 * Holds one profile as a serializable value: only id is required, every other field defaults to
 * null except timezone, which defaults to 0.
 */
package com.raltabex.facebook

import java.io.Serializable

data class ProfileDTO(val id: String,
        val first_name: String? = null,
        val last_name: String? = null,
        val username: String? = null,
        val location: Location? = null,
        val gender: String? = null,
        val timezone: Int = 0,
        val locale: String? = null,
        val birthday: String? = null,
        val email: String? = null,
        val profilePictureUrl: String? = null) : Serializable{

    /**
     * Prints every constructor property in declaration order; location is rendered through its own
     * toString.
     */
    override fun toString(): String {
        return "ProfileDTO(id=$id, first_name=$first_name, last_name=$last_name, username=$username, location=$location, gender=$gender, timezone=$timezone, locale=$locale, birthday=$birthday, email=$email, profilePictureUrl=$profilePictureUrl)"
    }

}
