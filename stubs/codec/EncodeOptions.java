// Stand-in for Glide's Options handed to encoders (none is read here).
package codec;

public final class EncodeOptions {
}
