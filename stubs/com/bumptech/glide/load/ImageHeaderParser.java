// Stand-in for Glide's ImageHeaderParser: reads an image's type from its first bytes.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, PNG_A, PNG, WEBP, UNKNOWN
    }

    ImageType getType(InputStream stream) throws IOException;
}
