/*
 * Holds one shared composable lambda, created once under key 757789032 from remoteViewsLambda and
 * exposed both as a mutable field and through a getter.
 */
package o

public object AndroidRemoteViewsComposables {
  @JvmField
  public var lambda1: Function2<ComposerHandle, Int, Unit> = ComposableLambdas.lambdaInstance(757789032, false, remoteViewsLambda) as Function2<ComposerHandle, Int, Unit>

  public fun getLambda1(): Function2<ComposerHandle, Int, Unit> {
    return lambda1
  }
}
