package com.netease.yunxin.app.im.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.netease.yunxin.app.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /**
     * Draws one pixel per module, set bits black and the rest white, and encodes the result as PNG
     * bytes. The scan screen then reads a real image file, the same way it reads one from the
     * gallery.
     */
    private static byte[] png(BitMatrix matrix) throws Exception {
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Picks a picture in the scan screen started by the code login's scan button. */
    private static ScanActivity pick(Activity caller, byte[] picture, String name) {
        // The scan screen has to be started for result by the caller's own button. The test reuses
        // that exact intent, and the class-name check fails if the button opens any other screen.
        caller.findViewById(R.id.scan).performClick();
        Intent scan = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        Uri uri = Uri.parse("content://media/external/images/" + name);
        // Robolectric's content resolver serves only URIs registered beforehand. The path after
        // the images root is just a label.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        // Acts as the picture picker returning with the chosen URI as the intent data.
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
        return activity;
    }

    @Test
    public void qrPictureFillsTheCallersServerId() throws Exception {
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        // A 200x200 QR code holding "S9" should come back as the server id in the login screen's
        // field.
        ScanActivity scan = pick(login, png(new QRCodeWriter().encode("S9", BarcodeFormat.QR_CODE, 200, 200)), "qr.png");
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // delivered under the request code the scan was started with
        shadowOf(login).receiveResult(scan.getIntent(), Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("S9", ((TextView) login.findViewById(R.id.edit_login_service_id)).getText().toString());
    }

    @Test
    public void pictureWithoutQrCodeToastsFailure() throws Exception {
        LoginByCodeActivity login = Robolectric.buildActivity(LoginByCodeActivity.class).setup().get();
        // An all-false BitMatrix renders as a plain white image with no code in it. The screen
        // must toast and stay open so another picture can be tried.
        ScanActivity scan = pick(login, png(new BitMatrix(200, 200)), "blank.png");
        assertEquals("识别失败，请试试其它二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
    }
}
