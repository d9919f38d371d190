/*
 * Wraps the FrameLayout inflated from item_ad, so that SkinAdapter can keep it in an AdViewHolder
 * and later place an ad into it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chickyfighterrr.melon.R;

/**
 * View binding of item_ad.xml, whose root is the ad container.
 */
public final class AdContainer {
    public final FrameLayout container;

    public AdContainer(FrameLayout container) {
        this.container = container;
    }

    public static AdContainer inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false so that the ListView attaches the row itself; the cast needs
        // item_ad's root to be a FrameLayout.
        return new AdContainer((FrameLayout) inflater.inflate(R.layout.item_ad, parent, false));
    }
}
