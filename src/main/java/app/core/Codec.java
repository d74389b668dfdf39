package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * 请求体编码：gzip 压缩。decode 还原的是代码隐藏的字符串，这里不做还原（README）。
 */
public final class Codec {
    /**
     * The bytes are read only after the try block, because closing the gzip stream writes its
     * trailer.
     */
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        return out.toByteArray();
    }

    /**
     * Always throws, so no caller can get a decoded value from it.
     */
    public static String decode(String encoded) {
        throw new UnsupportedOperationException("hidden string: not decoded");
    }
}
