/*
 * Combines three LoginText values, and gets or accepts one.
 */
package o;

public interface ThreeWayCombiner {
    LoginText combine(LoginText t, LoginText t1, LoginText t2);

    LoginText get();

    void accept(LoginText t);
}
