// Stand-in for Glide's default ImageHeaderParser: GIF, JPEG, PNG (with or without alpha) and WebP headers.
package codec;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public class HeaderParser implements ImageHeaderParser {
    // Reads up to n bytes; fewer only at the end of the stream.
    private static byte[] read(InputStream stream, int n) throws IOException {
        byte[] bytes = new byte[n];
        int total = 0;
        while (total < n) {
            int read = stream.read(bytes, total, n - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        return total == n ? bytes : java.util.Arrays.copyOf(bytes, total);
    }

    @Override
    public ImageType getType(InputStream stream) throws IOException {
        byte[] h = read(stream, 30);
        if (h.length >= 3 && h[0] == 'G' && h[1] == 'I' && h[2] == 'F') {
            return ImageType.GIF;
        }
        if (h.length >= 3 && (h[0] & 0xFF) == 0xFF && (h[1] & 0xFF) == 0xD8 && (h[2] & 0xFF) == 0xFF) {
            return ImageType.JPEG;
        }
        if (h.length >= 26 && (h[0] & 0xFF) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') {
            // IHDR colour type: 4 (grey with alpha) and 6 (RGBA) carry alpha, as may 3 (palette).
            int colourType = h[25] & 0xFF;
            return colourType >= 3 ? ImageType.PNG_A : ImageType.PNG;
        }
        if (h.length >= 12 && h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F'
                && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P') {
            return ImageType.WEBP;
        }
        return ImageType.UNKNOWN;
    }
}
