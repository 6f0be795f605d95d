// Stand-in for Glide's ImageHeaderParserUtils.TypeReader.
package codec;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageTypeReader {
    /**
     * Takes only the concrete HeaderParser here, unlike Glide's TypeReader, which accepts any
     * ImageHeaderParser.
     */
    ImageHeaderParser.ImageType readType(HeaderParser parser) throws IOException;
}
