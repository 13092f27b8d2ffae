/*
 * Declares an interface that extends BaseContract and adds nothing.
 */
package o;

import app.BaseContract;

public abstract interface ShadowRadius extends BaseContract {}
