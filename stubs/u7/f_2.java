// Stand-in for the image slider's IndicatorAnimationType: how the page indicator moves.
package u7;

public enum f_2 {
  WORM
}
