package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The do not sell/share QR code modal, shown in the started MainActivity as the legal navigator
 * shows it (DoNotSellShareQRCodeFragment.newInstance under its TAG), is injected with its delegate
 * and shows its layout; the done button closes it.
 */
@RunWith(StartRunner.class)
public class DoNotSellShareQRCodeTest {

    @Test
    public void qrCodeModalShowsAndClosesOnDone() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        DoNotSellShareQRCodeFragment qrCode = DoNotSellShareQRCodeFragment.Companion.newInstance();
        qrCode.show(activity.getSupportFragmentManager(), DoNotSellShareQRCodeFragment.Companion.getTAG());
        AppStart.runMainLooper(500);

        assertTrue("the QR code modal is not shown", AppStart.shownFragments(activity).contains(qrCode)
                && qrCode.requireView().isShown());
        assertNotNull("the QR code modal is not injected", qrCode.delegate);
        View done = qrCode.requireView().findViewById(Screens.id(activity, "done_button_do_not_sell_share"));
        assertTrue("the done button is not on screen", done.isShown());

        done.performClick();
        AppStart.runMainLooper(500);
        assertFalse("the modal stays after done", qrCode.isAdded());
    }
}
