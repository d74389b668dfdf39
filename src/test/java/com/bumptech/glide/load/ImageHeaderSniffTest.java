package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageHeaderSniffTest {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};

    /** A stream without mark support, as a network stream is. */
    private static InputStream unmarkable(byte[] bytes) {
        // Only markSupported is overridden; reads still go to the byte array.
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void parsersReadTheTypeFromAnyStream() throws Exception {
        List<ImageHeaderParser> parsers = List.of(new DefaultImageHeaderParser());
        LruArrayPool pool = new LruArrayPool();
        // The same bytes are expected to give PNG both from a stream without mark support and from
        // a ByteBuffer.
        assertEquals(ImageHeaderParser.ImageType.PNG, a_2.getType(parsers, unmarkable(PNG), pool));
        assertEquals(ImageHeaderParser.ImageType.PNG, a_2.getType(parsers, java.nio.ByteBuffer.wrap(PNG)));
        // A null stream is expected to give an UNKNOWN type and an unknown orientation rather than
        // an exception.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, a_2.getType(parsers, null, pool));
        assertEquals(ImageHeaderParser.UNKNOWN_ORIENTATION, a_2.getOrientation(parsers, null, pool));
    }
}
