package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.legal.digital.contractqrcode.ContractQRCodeFragment;
import com.calmevan.manage.account.digital.ManageAccountFragment;
import com.calmevan.manage.account.digital.help.support.TermsAndPoliciesFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

/**
 * The contract QR code modal, opened on a TV from help and support's privacy policy row
 * (o.TermsAndPoliciesPresenter, the screen opened from the manage-account modal's side nav) once the
 * legal documents name the contract's address: requests don't leave the app, so the test answers the
 * legal documents' service. It is injected and shows the contract's name and a QR code that reads as
 * its address; done closes it.
 */
@RunWith(StartRunner.class)
public class ContractQRCodeTest {

    private static final String URL = "http://localhost:8080/legal/privacy-policy";

    @Test
    public void contractQrCodeShowsTheAddressAndClosesOnDone() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new o.ManageAccountLauncher(activity).showManageAccount();
        AppStart.runMainLooper(1000);
        Screens.shown(activity, ManageAccountFragment.class).requireView()
                .findViewById(Screens.id(activity, "terms_policies_nav_label")).performClick();
        AppStart.runMainLooper(1000);
        TermsAndPoliciesFragment terms = Screens.shown(activity, TermsAndPoliciesFragment.class);
        Object documents = new com.raltabex.dto.LegalContractDocumentsResponse(java.util.List.of(
                new com.raltabex.dto.LegalContractDocument("contract-2", "privacy_policy", URL, new org.joda.time.DateTime(2026, 1, 1, 0, 0))));
        java.lang.reflect.Field api = terms.delegate.getClass().getDeclaredField("legalDocsApi");
        api.setAccessible(true);
        api.set(terms.delegate, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {o.LegalDocsApi.class}, (proxy, method, args) -> documents));
        Shadows.shadowOf((UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        terms.requireView().findViewById(Screens.id(activity, "help_and_support_privacy_policy")).performClick();
        AppStart.runMainLooper(1000);
        ContractQRCodeFragment qrCode = Screens.shown(activity, ContractQRCodeFragment.class);

        assertTrue("the contract QR code is not shown: " + Screens.names(activity),
                qrCode != null && qrCode.requireView().isShown());
        View view = qrCode.requireView();
        assertEquals(activity.getString(Screens.res(activity, "string", "help_and_support_privacy_policy")), ((TextView) view.findViewById(Screens.id(activity, "contract_qr_code_title"))).getText().toString());
        Bitmap code = ((BitmapDrawable) ((ImageView) view.findViewById(Screens.id(activity, "contract_qr_code_image"))).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(URL, read);

        view.findViewById(Screens.id(activity, "contract_qr_code_done_button")).performClick();
        AppStart.runMainLooper(500);
        assertFalse("the modal stays after done", qrCode.isAdded());
    }
}
