/*
 * Factory interface that builds a setRoleDescription for a given parent ViewGroup.
 */
package o;

import android.view.ViewGroup;

interface setPassword {
    setRoleDescription create(ViewGroup parent);
}
