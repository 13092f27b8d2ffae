/*
 * Holds one registrar, built on first access to this object and then reused.
 */
package o

object ModeHolder {
    val registrar: FirebaseCommonRegistrar = Registrars.create(Network.get(), Errors.get(0))
}
