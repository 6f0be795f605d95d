package ui.adapters;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import slider.BaseSliderAdapter;

public final class SliderAdapter extends BaseSliderAdapter {
    /**
     * Starts empty, so the count is 0 until the list is filled or replaced.
     */
    public List items = new ArrayList();
    public final Activity activity;

    public SliderAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
