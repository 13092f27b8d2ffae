/*
 * Combines AuthContract and AccountContract into one interface, declaring no members of its own.
 */
package app

interface RemoteLoginContract :
  AuthContract,
  AccountContract
