package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayFragment;
import com.calmevan.manage.account.digital.help.support.TermsAndPoliciesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The contract display, opened from help and support's terms-of-service row (o.TermsAndPoliciesPresenter, the
 * screen opened from the manage-account modal's side nav) once the legal documents name the contract's address:
 * requests don't leave the app, so the test answers the legal documents' service. It is injected and shows its
 * layout: the contract's name as the title, its address loading in the web view under the loading indicator.
 */
@RunWith(StartRunner.class)
public class ContractDisplayTest {

    private static final String URL = "http://localhost:8080/legal/terms-of-use";

    @Test
    public void theTermsRowShowsTheContract() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ContractDisplayFragment contract = openContract(activity);

        assertTrue("the contract display is not shown: " + Screens.names(activity), contract != null && contract.requireView().isShown());
        View view = contract.requireView();
        assertEquals(activity.getString(Screens.res(activity, "string", "help_and_support_terms_of_service")),
            ((TextView) view.findViewById(id(activity, "legal_contract_display_title"))).getText().toString());
        WebView page = view.findViewById(id(activity, "legal_contract_display_webview"));
        assertEquals(URL, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.VISIBLE, view.findViewById(id(activity, "legal_contract_loading_indicator")).getVisibility());
        assertEquals(View.GONE, view.findViewById(id(activity, "legal_contract_generic_error_overlay")).getVisibility());
    }

    /** A failed image of the contract page leaves the page shown; only a failed page brings up the error. */
    @Test
    public void aFailedImageKeepsTheContractShown() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        View view = openContract(activity).requireView();
        WebView page = view.findViewById(id(activity, "legal_contract_display_webview"));
        WebResourceError error = new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };

        shadowOf(page).getWebViewClient().onReceivedError(page, request(URL + "/logo.png", false), error);
        assertEquals(View.GONE, view.findViewById(id(activity, "legal_contract_generic_error_overlay")).getVisibility());
        shadowOf(page).getWebViewClient().onReceivedError(page, request(URL, true), error);
        assertEquals(View.VISIBLE, view.findViewById(id(activity, "legal_contract_generic_error_overlay")).getVisibility());
    }

    private ContractDisplayFragment openContract(FragmentActivity activity) throws Exception {
        new o.ManageAccountLauncher(activity).showManageAccount();
        AppStart.runMainLooper(1000);
        Screens.shown(activity, com.calmevan.manage.account.digital.ManageAccountFragment.class).requireView()
            .findViewById(id(activity, "terms_policies_nav_label")).performClick();
        AppStart.runMainLooper(1000);
        TermsAndPoliciesFragment terms = Screens.shown(activity, TermsAndPoliciesFragment.class);
        Object documents = new com.raltabex.dto.LegalContractDocumentsResponse(java.util.List.of(
            new com.raltabex.dto.LegalContractDocument("contract-1", "terms_of_service", URL, new org.joda.time.DateTime(2026, 1, 1, 0, 0))));
        java.lang.reflect.Field api = terms.delegate.getClass().getDeclaredField("legalDocsApi");
        api.setAccessible(true);
        api.set(terms.delegate, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {o.LegalDocsApi.class}, (proxy, method, args) -> documents));
        terms.requireView().findViewById(id(activity, "help_and_support_terms_of_service")).performClick();
        AppStart.runMainLooper(1000);
        return Screens.shown(activity, ContractDisplayFragment.class);
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        };
    }

    private static int id(FragmentActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
