/*
 * Pairs a lambda that builds a Fragment with a tag and a FragmentToken, and compares providers by
 * all three values.
 */
package o

import androidx.fragment.app.Fragment

class FragmentProvider(
    val fragment: () -> Fragment,
    val tag: String,
    val token: FragmentToken
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FragmentProvider) {
            return false
        }
        val access = other
        // The lambdas are compared with their own equals, so two separately created but identical
        // lambdas can make providers unequal.
        if (this.fragment != access.fragment) {
            return false
        }
        if (this.tag != access.tag) {
            return false
        }
        return this.token == access.token
    }

    override fun hashCode(): Int {
        // Hashes the same three values that equals compares, so equal providers hash alike.
        return ((this.fragment.hashCode() * 31) + this.tag.hashCode()) * 31 + this.token.hashCode()
    }

    override fun toString(): String {
        return "findAccess(cancel=" + this.fragment + ", values=" + this.tag + ", valueOf=" + this.token + ")"
    }
}
