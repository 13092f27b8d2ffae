/*
 * Empty generic marker interface; LegacyTypeIdFlow implements it as Tagged<Start?>.
 */
package o

interface Tagged<T>
