/*
 * One click listener class shared by unrelated screens and widgets: kind picks a branch, and
 * target is cast to the type that branch expects, so a kind paired with the wrong target throws
 * ClassCastException on click. Branches go back on the about screen, refresh the current page's
 * fragment in MainActivity, select a tab in SmartTabLayout, or collapse a toolbar's action view;
 * the rest work only through other objects' fields and methods.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;

import app.gallery.BaseFragment;
import com.google.android.material.internal.NavigationMenuItemView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneza.neon.ActivityAbout;
import com.welneza.neon.MainActivity;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ((ActivityAbout) target).onBackPressed();
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                PagerAdapter adapter = activity.viewPager.getAdapter();
                // The fragment is fetched for the pager's current position and cast to
                // BaseFragment; a page of another type throws here.
                BaseFragment fragment = (BaseFragment) adapter.instantiateItem(activity.viewPager, activity.viewPager.getCurrentItem());
                fragment.refreshData();
                break;
            }
            case 2: {
                i2.h_2 overlay = (i2.h_2) target;
                // T is assigned before y.finish(), so the value is already set when finishing
                // begins.
                overlay.T = 2;
                overlay.y.finish();
                break;
            }
            case 3: {
                // Here the clicked view itself is cast, so this kind works only when attached to a
                // NavigationMenuItemView.
                NavigationMenuItemView itemView = (NavigationMenuItemView) v;
                i3.o presenter = (i3.o) target;
                i3.f_2 state = presenter.B;
                // d is set true on B before q runs and back to false after, with null checks on B.
                // h is applied to B only for a checkable item when q returned true, and f runs in
                // every case.
                if (state != null) state.d = true;
                MenuItemImpl item = itemView.getItemData();
                boolean changed = presenter.z.q(item, presenter, 0);
                if (item != null && item.isCheckable() && changed) {
                    presenter.B.h(item);
                }
                i3.f_2 state2 = presenter.B;
                if (state2 != null) state2.d = false;
                presenter.f();
                break;
            }
            case 4: {
                n.f_2 controller = (n.f_2) target;
                // Builds message 1 carrying b from v and sends it to its target, so the work
                // happens when that message is handled rather than inside onClick.
                controller.v.obtainMessage(1, controller.b).sendToTarget();
                break;
            }
            case 5: {
                SmartTabLayout layout = (SmartTabLayout) target;
                int i = 0;
                // Finds the clicked tab's index; when no child matches, i equals the count and
                // nothing changes. The tab strip is the layout's only child.
                for (; i < ((ViewGroup) layout.getChildAt(0)).getChildCount(); i++) {
                    if (v == layout.getTabAt(i)) break;
                }
                if (i < ((ViewGroup) layout.getChildAt(0)).getChildCount()) {
                    // The pager is private to SmartTabLayout; the tab's own listener selects it.
                    layout.getTabAt(i).performClick();
                }
                break;
            }
            case 6: {
                r.b_2 listener = (r.b_2) target;
                // Hands the whole click to a() on target; the clicked view is not passed along.
                listener.a();
                break;
            }
            default: {
                ((Toolbar) target).collapseActionView();
            }
        }
    }

}
