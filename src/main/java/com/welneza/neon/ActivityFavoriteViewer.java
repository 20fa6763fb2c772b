package com.welneza.neon;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FavoriteClickListener;
import app.callbacks.GlobalLayoutHandler;
import app.json2.AppUtils;
import app.ui.WallpaperAdapter;

import java.util.ArrayList;

/**
 * The favorites as a grid, with shuffle, the auto-change dialog and a banner.
 */
public class ActivityFavoriteViewer extends AppCompatActivity {
    /**
     * The adapter holds this list, so it is refilled in place; a new list would leave the adapter
     * showing the old one.
     */
    public final ArrayList favorites = new ArrayList();
    public WallpaperAdapter adapter;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public a2.i_2 adView;
    public boolean adRequested;
    public boolean bannerLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_viewer);
        recyclerView = findViewById(R.id.recycler_view);
        // 3 columns in portrait, 6 otherwise, chosen once in onCreate.
        recyclerView.setLayoutManager(new GridLayoutManager(this, AppUtils.isPortrait(this) ? 3 : 6));
        adapter = new WallpaperAdapter(favorites, this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.back_button).setOnClickListener(new FavoriteClickListener(this, 0));
        // Kinds 0, 2 and 3 of FavoriteClickListener pick the back, shuffle and auto-change
        // actions.
        findViewById(R.id.shuffle_button).setOnClickListener(new FavoriteClickListener(this, 2));
        findViewById(R.id.auto_change_button).setOnClickListener(new FavoriteClickListener(this, 3));

        adView = new a2.i_2(this);
        adView.setAdUnitId(getString(2131689520));
        adContainer = findViewById(2131230801);
        adContainer.addView(adView);
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(0, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every return, so a favorite changed in the viewer shows here.
        favorites.clear();
        favorites.addAll(AppUtils.loadFavorites());
        refreshList();
    }

    public final void refreshList() {
        // No item-level changes are tracked; every refresh redraws the whole grid.
        adapter.notifyDataSetChanged();
    }
}
