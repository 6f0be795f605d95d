package helpers;

import contracts.HomeView;

/**
 * The home screen's presenter: presenters.HomePresenter with the home view set.
 */
public final class HomePresenter extends presenters.HomePresenter {
    public HomePresenter(HomeView homeView) {
        super(homeView);
    }
}
