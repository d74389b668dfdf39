/*
 * Reads a QR code, either live from the camera or from an image picked in the gallery, and hands
 * its text back to the caller as the SCAN_RESULT extra with RESULT_OK. Live scanning is run by
 * CaptureManager on the DecoratedBarcodeView, which needs each lifecycle call forwarded to it. The
 * title bar's right button opens the image picker, and setZxingResult decodes the chosen picture.
 * The torch button toggles according to isLightOn, which only the torch callbacks update.
 */
package com.netease.yunxin.app.im.main.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.utils.BitmapUtil;
import com.netease.yunxin.app.im.utils.FileUtil;
import com.netease.yunxin.app.im.utils.ToastUtil;

import java.util.EnumMap;
import java.util.Map;

public class ScanActivity extends AppCompatActivity implements DecoratedBarcodeView.TorchListener {
    private static final String TAG = "ScanActivity";
    private DecoratedBarcodeView mDBV;
    private CaptureManager captureManager;
    private Button swichLight;
    /**
     * Mirrors the torch state reported by the barcode view. It changes only in onTorchOn and
     * onTorchOff, not in the click handler, so the toggle follows what actually happened.
     */
    private boolean isLightOn = false;
    private TitleBar titleBar;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_scan);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {

            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*"});
                // Uses request code 1, though onActivityResult does not check the code and handles
                // any returned intent.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }
        });
        titleBar.getTitleView().setText("扫码");
        titleBar.getRightView().setText("相册");
        swichLight = findViewById(R.id.btn_switch);
        mDBV = findViewById(R.id.dbv_custom);
        mDBV.setTorchListener(this);

        // Hides the torch button on devices without a camera flash feature.
        if (!hasFlash()) {
            swichLight.setVisibility(View.GONE);
        }
        swichLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLightOn) {
                    mDBV.setTorchOff();
                } else {
                    mDBV.setTorchOn();
                }

            }
        });

        // initializeFromIntent reads the scan options the caller put in the intent, along with any
        // saved state. decode then starts camera decoding.
        captureManager = new CaptureManager(this, mDBV);
        captureManager.initializeFromIntent(getIntent(), icicle);
        captureManager.decode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera follows the activity lifecycle only through these forwarded calls. Dropping
        // one would leave the camera not resumed, not paused or not released.
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lets the barcode view consume the key first, falling back to the default handling.
        return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    //闪光灯是否打开
    @Override
    public void onTorchOn() {
        Toast.makeText(this, "torch on", Toast.LENGTH_LONG).show();
        isLightOn = true;
    }

    //闪光灯是否关闭
    @Override
    public void onTorchOff() {
        Toast.makeText(this, "torch off", Toast.LENGTH_LONG).show();
        isLightOn = false;
    }


    //判断是否有闪光灯
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the picker is left without a choice, ends handling with nothing
        // returned.
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(data.toString())) {
            Log.e(TAG, "uri is empty");

            return;
        }
        // The MIME type comes from the file name's extension, not the content. For example,
        // photo.jpg maps to image/jpeg, while an unknown extension logs and stops.
        String fileName = FileUtil.getFileName(this, data.getData());
        String extension = FileUtil.getFileExtensionFromUrl(fileName);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (TextUtils.isEmpty(mimeType)) {
            Log.e(TAG, "mimeType is empty.");
            return;
        }
        if (mimeType.contains("image")) {
            String path = BitmapUtil.getPicturePathFromUri(this, data.getData());

            // If the compressed bitmap is null, setZxingResult returns null and the failure toast
            // is shown.
            Bitmap bitmap = BitmapUtil.compressPicture(path);
            Result result = setZxingResult(bitmap);
            if(result == null) {
                ToastUtil.toastShortMessage("识别失败，请试试其它二维码");
            } else {
                Intent intent = new Intent() ;
                // Uses the same extra key as the camera path, so the caller reads both results the
                // same way.
                intent.putExtra("SCAN_RESULT",result.getText());
                setResult(RESULT_OK,intent);
                finish();
            }
            Log.e(TAG, "Send photo path: " + path);
        } else {
            Log.e(TAG, "Send photo or video failed , invalid mimeType : " + mimeType);
        }
    }


    /**
     * Copies the bitmap into an ARGB int array of width times height entries; a 1080x1920 image
     * gives 2,073,600 ints. It builds a luminance source from them and turns it black and white
     * with HybridBinarizer. QRCodeReader decodes QR codes only, with a UTF-8 character set and
     * TRY_HARDER. A null bitmap, or a not-found, checksum or format error, yields null.
     */
    private static Result setZxingResult(Bitmap bmp) {
        if (bmp == null) {
            return null;
        }
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(width, height, pixels);
        BinaryBitmap binaryBitmap = new BinaryBitmap(
                new HybridBinarizer(rgbLuminanceSource));
        QRCodeReader qrCodeReader = new QRCodeReader();
        Map<DecodeHintType, Object> map = new EnumMap<>(DecodeHintType.class);
        map.put(DecodeHintType.CHARACTER_SET, "utf-8");
        map.put(DecodeHintType.TRY_HARDER, true);
        Result result = null;
        try {
            result = qrCodeReader.decode(binaryBitmap, map);
        } catch (NotFoundException | ChecksumException | FormatException e) {
            e.printStackTrace();
        }
        return result;
    }
}
