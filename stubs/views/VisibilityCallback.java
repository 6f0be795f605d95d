// Stand-in for material BaseTransientBottomBar's dismiss dispatch: told why a swiped view went away (0 = swipe).
package views;

public interface VisibilityCallback {
  void onVisibilityChanged(int event);
}
