// Stand-in for the image slider's SliderAnimations: how one page turns into the next.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
  SIMPLETRANSFORMATION
}
