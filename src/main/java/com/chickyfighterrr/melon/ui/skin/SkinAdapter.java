/*
 * Maps list positions onto skins with an ad row inserted after every SKINS_PER_AD skins, so
 * position, count and item must all use the same arithmetic. An ad row inflates item_ad, keeps an
 * AdViewHolder as the container's tag and starts a Google native ad load handled by
 * InstallResultAdHandler. A skin row is an item_skin text view showing the skin name.
 */
package com.chickyfighterrr.melon.ui.skin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.chickyfighterrr.melon.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import app.skin.download.InstallResultAdHandler;
import binding.AdContainer;
import config.AdUnitIds;
import model.SkinInfo;

/**
 * Rows of the skin list: a Google native ad row follows every fourth skin.
 */
public final class SkinAdapter extends BaseAdapter {
    public static final int SKINS_PER_AD = 4;

    public final SkinActivity activity;
    public final ArrayList<SkinInfo> skins;

    public SkinAdapter(SkinActivity activity, ArrayList<SkinInfo> skins) {
        this.activity = activity;
        this.skins = skins;
    }

    public boolean isAdRow(int position) {
        // With SKINS_PER_AD at 4, positions 4, 9, 14 and so on are ad rows.
        return (position + 1) % (SKINS_PER_AD + 1) == 0;
    }

    @Override
    public int getCount() {
        // One ad row for each full group of four skins. For example, 5 skins give 5 + 1 = 6 rows
        // with an ad at 4, and 3 skins give 3 rows and no ad.
        return skins.size() + skins.size() / SKINS_PER_AD;
    }

    /**
     * The skin shown at position, or null for an ad row.
     */
    @Override
    public SkinInfo getItem(int position) {
        // Each ad row before position shifts the index down by one. For example, position 5 gives
        // 5 - 1 = 4, the fifth skin.
        return isAdRow(position) ? null : skins.get(position - position / (SKINS_PER_AD + 1));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep ListView from handing an ad container to a skin row as convertView,
        // which the TextView cast relies on.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdRow(position) ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isAdRow(position)) {
            // A recycled ad row is returned as it is and keeps its earlier ad; no new load starts.
            if (convertView != null) return convertView;
            AdViewHolder holder = new AdViewHolder(this, AdContainer.inflate(activity.getLayoutInflater(), parent));
            holder.binding.container.setTag(holder);
            new AdLoader.Builder(activity, AdUnitIds.admobNativeId)
                    .forNativeAd(new InstallResultAdHandler(holder))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
            return holder.binding.container;
        }
        TextView row = (TextView) (convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_skin, parent, false));
        row.setText(getItem(position).name);
        return row;
    }

    public static final class AdViewHolder {
        public final SkinAdapter outer;
        public final AdContainer binding;

        public AdViewHolder(SkinAdapter outer, AdContainer binding) {
            this.outer = outer;
            this.binding = binding;
        }
    }
}
