/*
 * Dispatches category-screen toolbar clicks by kind to ActivityCategoryViewer: 0 goes back, 1
 * calls refreshList, and any other value calls loadPage. CategoryLoadListener attaches kind 2 to
 * the segments button.
 */
package app.callbacks;

import android.view.View;

import com.welneza.neon.ActivityCategoryViewer;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind; // 0 back, 1 refresh, otherwise load page
    public final ActivityCategoryViewer viewer;

    public ToolbarClickListener(ActivityCategoryViewer viewer, int which) {
        this.kind = which;
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        ActivityCategoryViewer w = viewer;
        switch (kind) {
            case 0:
                w.onBackPressed();
                break;
            case 1:
                w.refreshList();
                break;
            default:
                w.loadPage();
        }
    }

}
