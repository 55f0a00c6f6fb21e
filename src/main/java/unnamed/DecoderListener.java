package unnamed;

import android.graphics.ImageDecoder;

/**
 * Decodes a picked photo into a software bitmap, which can be scaled, compressed to JPEG and
 * recycled (a hardware bitmap can't be compressed).
 */
public final class DecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
