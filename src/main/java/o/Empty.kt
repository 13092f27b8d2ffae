/*
 * A stateless class, built only through its tagged no-argument constructor.
 */
package o

class Empty @ConstructorTag constructor()
