package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

// Each kind applies the insets to a different set of edges
public final class EdgeToEdgeInsetsApplier implements x6.p_2 {
    /**
     * Kinds: 0 bottom, 1 left and right, 2 left, right and bottom, 3 top, 4 all four, 5 all but
     * bottom; others set side margins.
     */
    public final int kind;

    public EdgeToEdgeInsetsApplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 0: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                y6.h_2.e(view, "$this$applyEdgeToEdgePadding");
                y6.h_2.e(insets, "insets");
                // Each padded edge gets inset plus offset. Example: bottom 48 plus offset 16 gives
                // 64 px; unlisted edges keep their padding.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom + insets.bottomOffset);
                return j6.h_2.a;
            }
            case 1: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                y6.h_2.e(view, "$this$applyEdgeToEdgePadding");
                y6.h_2.e(insets, "insets");
                view.setPadding(insets.left + insets.leftOffset, view.getPaddingTop(), insets.right + insets.rightOffset, view.getPaddingBottom());
                return j6.h_2.a;
            }
            case 2: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                y6.h_2.e(view, "$this$applyEdgeToEdgePadding");
                y6.h_2.e(insets, "insets");
                view.setPadding(insets.left + insets.leftOffset, view.getPaddingTop(), insets.right + insets.rightOffset, insets.bottom + insets.bottomOffset);
                return j6.h_2.a;
            }
            case 3: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                y6.h_2.e(view, "$this$applyEdgeToEdgePadding");
                y6.h_2.e(insets, "insets");
                view.setPadding(view.getPaddingLeft(), insets.top + insets.topOffset, view.getPaddingRight(), view.getPaddingBottom());
                return j6.h_2.a;
            }
            case 4: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                y6.h_2.e(view, "$this$applyEdgeToEdgePadding");
                y6.h_2.e(insets, "insets");
                view.setPadding(insets.left + insets.leftOffset, insets.top + insets.topOffset, insets.right + insets.rightOffset, insets.bottom + insets.bottomOffset);
                return j6.h_2.a;
            }
            case 5: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                y6.h_2.e(view, "$this$applyEdgeToEdgePadding");
                y6.h_2.e(insets, "insets");
                view.setPadding(insets.left + insets.leftOffset, insets.top + insets.topOffset, insets.right + insets.rightOffset, view.getPaddingBottom());
                return j6.h_2.a;
            }
            default: {
                // For the default kind, the receiver must be MarginLayoutParams, not a View.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                y6.h_2.e(params, "$this$applyEdgeToEdgeInsets");
                y6.h_2.e(insets, "insets");
                params.leftMargin = insets.left + insets.leftOffset;
                params.rightMargin = insets.right + insets.rightOffset;
                return j6.h_2.a;
            }
        }
    }
}
