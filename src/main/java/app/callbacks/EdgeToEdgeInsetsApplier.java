/*
 * A Kotlin two-argument function that writes an EdgeInsets into a view's padding or a layout's
 * margins and returns Unit. For kinds 0 to 5 the receiver is a View, and each covered side gets
 * its inset plus its offset. Sides not covered keep the view's current padding. Any other kind
 * takes MarginLayoutParams and sets only the left and right margins.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Each kind applies the insets to a different set of edges
public final class EdgeToEdgeInsetsApplier implements Function2 {
    /**
     * Picks the edge set in invoke; values above 5 or below 0 take the margin branch, so their
     * receiver must be MarginLayoutParams.
     */
    public final int kind;

    public EdgeToEdgeInsetsApplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            // Bottom only. Example: bottom 48 and bottomOffset 16 give bottom padding 64, while
            // left, top and right stay as they were.
            case 0: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                // Kotlin's parameter checks throw on a null receiver or insets before any padding
                // changes.
                Intrinsics.checkNotNullParameter(view, "$this$applyEdgeToEdgePadding");
                Intrinsics.checkNotNullParameter(insets, "insets");
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom + insets.bottomOffset);
                return Unit.INSTANCE;
            }
            // Left and right only, each inset plus its offset; top and bottom padding are kept.
            case 1: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                Intrinsics.checkNotNullParameter(view, "$this$applyEdgeToEdgePadding");
                Intrinsics.checkNotNullParameter(insets, "insets");
                view.setPadding(insets.left + insets.leftOffset, view.getPaddingTop(), insets.right + insets.rightOffset, view.getPaddingBottom());
                return Unit.INSTANCE;
            }
            // Left, right and bottom; only the top padding is kept.
            case 2: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                Intrinsics.checkNotNullParameter(view, "$this$applyEdgeToEdgePadding");
                Intrinsics.checkNotNullParameter(insets, "insets");
                view.setPadding(insets.left + insets.leftOffset, view.getPaddingTop(), insets.right + insets.rightOffset, insets.bottom + insets.bottomOffset);
                return Unit.INSTANCE;
            }
            // Top only. Example: top 24 and topOffset 8 give top padding 32.
            case 3: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                Intrinsics.checkNotNullParameter(view, "$this$applyEdgeToEdgePadding");
                Intrinsics.checkNotNullParameter(insets, "insets");
                view.setPadding(view.getPaddingLeft(), insets.top + insets.topOffset, view.getPaddingRight(), view.getPaddingBottom());
                return Unit.INSTANCE;
            }
            // All four sides are replaced, so padding the view had before is lost on every side.
            case 4: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                Intrinsics.checkNotNullParameter(view, "$this$applyEdgeToEdgePadding");
                Intrinsics.checkNotNullParameter(insets, "insets");
                view.setPadding(insets.left + insets.leftOffset, insets.top + insets.topOffset, insets.right + insets.rightOffset, insets.bottom + insets.bottomOffset);
                return Unit.INSTANCE;
            }
            // Left, top and right; the bottom padding is kept.
            case 5: {
                View view = (View) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                Intrinsics.checkNotNullParameter(view, "$this$applyEdgeToEdgePadding");
                Intrinsics.checkNotNullParameter(insets, "insets");
                view.setPadding(insets.left + insets.leftOffset, insets.top + insets.topOffset, insets.right + insets.rightOffset, view.getPaddingBottom());
                return Unit.INSTANCE;
            }
            // Only the left and right margins change; top and bottom are left alone. The fields
            // change in place, and the view sees them only once the params are applied or a layout
            // pass runs.
            default: {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) receiver;
                EdgeInsets insets = (EdgeInsets) argument;
                Intrinsics.checkNotNullParameter(params, "$this$applyEdgeToEdgeInsets");
                Intrinsics.checkNotNullParameter(insets, "insets");
                params.leftMargin = insets.left + insets.leftOffset;
                params.rightMargin = insets.right + insets.rightOffset;
                return Unit.INSTANCE;
            }
        }
    }
}
