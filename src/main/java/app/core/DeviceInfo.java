package app.core;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 设备信息字段与请求体加密（AES，密钥 16 字节）。
 */
public final class DeviceInfo {
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getHardware() {
        return Build.HARDWARE;
    }

    public static String getBoard() {
        return Build.BOARD;
    }

    public static String getDisplay() {
        return Build.DISPLAY;
    }

    /** 安装后首次生成并保存的 UUID */
    public static String getUuid(Context context) {
        // Clearing app data removes this file, so the next call creates a new UUID.
        android.content.SharedPreferences prefs = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk asynchronously, but the value is readable from prefs at once.
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static String getHostname() {
        return Build.HOST;
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        // PKCS5 padding rounds the output up to the next 16 bytes and always adds at least one
        // byte. For example, 20 bytes become 32 and 16 bytes become 32.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }
}
