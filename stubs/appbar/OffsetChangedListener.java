// Stand-in for material AppBarLayout.OnOffsetChangedListener: told the bar's vertical offset on each change.
package appbar;

public interface OffsetChangedListener {
  void onOffsetChanged(int verticalOffset);
}
