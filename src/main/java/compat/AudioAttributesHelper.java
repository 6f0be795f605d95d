/*
 * Forwards a capture policy value to an AudioAttributes builder's setAllowedCapturePolicy call.
 */
package compat;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {

  public static void setCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
    builder.setAllowedCapturePolicy(capturePolicy);
  }
}
