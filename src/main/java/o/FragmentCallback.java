/*
 * Single-method callback that receives a FragmentOwner and a Fragment together.
 */
package o;

import androidx.fragment.app.Fragment;

public interface FragmentCallback {
    void onFragment(FragmentOwner owner, Fragment fragment);
}
