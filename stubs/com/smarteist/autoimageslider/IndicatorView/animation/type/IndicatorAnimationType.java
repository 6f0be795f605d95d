// Stand-in for the image slider's IndicatorAnimationType: how the page indicator moves.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
  WORM
}
