package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.legal.digital.contractqrcode.ContractQRCodeFragment;
import com.calmevan.legal.digital.contractqrcode.ContractQRCodeViewModelParameter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import common.FragmentParameters;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The contract QR code modal, shown in the started MainActivity as the help-and-support presenter
 * shows a legal document on a TV (with its name and address as its parameter, under its TAG; the
 * documents' request fails here, so the app doesn't reach it), is injected and shows the contract's
 * name and a QR code that reads as its address; done closes it.
 */
@RunWith(StartRunner.class)
public class ContractQRCodeTest {

    private static final String URL = "http://localhost:8080/legal/privacy-policy";

    @Test
    public void contractQrCodeShowsTheAddressAndClosesOnDone() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ContractQRCodeFragment qrCode = FragmentParameters.withArguments(new ContractQRCodeFragment(),
                new ContractQRCodeViewModelParameter("Privacy Policy", URL));
        qrCode.show(activity.getSupportFragmentManager(), ContractQRCodeFragment.TAG);
        AppStart.runMainLooper(500);

        assertTrue("the contract QR code is not shown: " + Screens.names(activity),
                AppStart.shownFragments(activity).contains(qrCode) && qrCode.requireView().isShown());
        View view = qrCode.requireView();
        assertEquals("Privacy Policy", ((TextView) view.findViewById(Screens.id(activity, "contract_qr_code_title"))).getText().toString());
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
