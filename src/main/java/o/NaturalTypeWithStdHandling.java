/*
 * Declares an interface adding no members beyond those of ThreadFactoryLambda.
 */
package o;

public interface NaturalTypeWithStdHandling extends ThreadFactoryLambda
{
}
