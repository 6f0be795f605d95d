// Stand-in for the image slider's SliderAnimations: how one page turns into the next.
package q7;

public enum b_2 {
  SIMPLETRANSFORMATION
}
