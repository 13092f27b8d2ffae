package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The contract display, opened in the started MainActivity as the accept-terms modal opens a
 * contract (ContractDisplayFragment.newInstance with its name and address, shown under its TAG),
 * is injected and shows its layout: the contract's name as the title, its address loading in the
 * web view under the loading indicator.
 */
@RunWith(StartRunner.class)
public class ContractDisplayTest {

    private static final String URL = "http://localhost:8080/legal/terms-of-use";

    @Test
    public void contractDisplayShowsTheContract() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ContractDisplayFragment contract = ContractDisplayFragment.Companion.newInstance("Terms of Use", URL, null);
        contract.show(activity.getSupportFragmentManager(), ContractDisplayFragment.Companion.getTAG());
        AppStart.runMainLooper(500);

        assertTrue("the contract display is not shown", AppStart.shownFragments(activity).contains(contract)
                && contract.requireView().isShown());
        View view = contract.requireView();
        assertEquals("Terms of Use", ((TextView) view.findViewById(id(activity, "legal_contract_display_title"))).getText().toString());
        WebView page = view.findViewById(id(activity, "legal_contract_display_webview"));
        assertEquals(URL, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, view.findViewById(id(activity, "legal_contract_loading_indicator")).getVisibility());
        assertEquals(View.GONE, view.findViewById(id(activity, "legal_contract_generic_error_overlay")).getVisibility());
    }

    private static int id(FragmentActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
