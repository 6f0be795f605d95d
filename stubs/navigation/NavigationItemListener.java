// Stand-in for material NavigationView.OnNavigationItemSelectedListener: the drawer's item listener (MainActivity).
package navigation;

public interface NavigationItemListener {}
