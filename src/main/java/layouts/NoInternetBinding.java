package layouts;

import android.view.View;

import com.dalvirel.ebook.R;

/**
 * Holds the no-internet include: its retry button is firstView, also read as retryButton, and its
 * message is thirdView, also read as message and messageText. The settings screen reuses the
 * holder for its four rows (kind 6).
 */
public final class NoInternetBinding {
    public final View root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object retryButton;
    public final Object message;
    public final Object messageText;

    public NoInternetBinding(View root, Object firstView, Object secondView, Object thirdView, Object fourthView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.retryButton = firstView;
        this.message = thirdView;
        this.messageText = thirdView;
    }

    public static NoInternetBinding bind(View view) {
        return new NoInternetBinding(view, view.findViewById(R.id.retry_button), null, view.findViewById(R.id.no_internet_message), null, 0);
    }

    public final View getRoot() {
        return root;
    }
}
