// Stand-in for Glide's Options: named option values handed to encoders and decoders.
package codec;

import java.util.HashMap;
import java.util.Map;

public final class EncodeOptions {
    public final Map<String, Object> values = new HashMap<>();
}
