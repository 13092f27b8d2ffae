package o;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;

/**
 * A fragment result listener under the name its adapters use: each result set for the request
 * key arrives at onResult.
 */
public interface BundleResultListener extends FragmentResultListener {
    void onResult(String requestKey, Bundle result);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        onResult(requestKey, result);
    }
}
