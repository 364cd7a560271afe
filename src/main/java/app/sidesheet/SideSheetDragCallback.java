/*
 * Side-specific geometry for a side sheet: side 0 works with left edges and left margins, and
 * every other value works with right edges and right margins. Each method switches on side and
 * reads sizes from the SideSheetBehavior fields s0, r0, t0, u0 and q0, so results follow whatever
 * those fields hold at call time. The offsets feed one another: getExpandedOffset and
 * getHiddenOffset bound calculateSlideOffset, isNearHidden and getMinDragPosition.
 */
package app.sidesheet;

import navigation.NavigationUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends NavigationUtils {

    /**
     * A value of 0 selects the left-side behaviour, and any other value selects the right side.
     */
    public final int side;

    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int side) {
        super();
        this.side = side;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final boolean isSwipeSignificant(float velocityX, float velocityY) {
        switch (this.side) {
            case 0:
                // A swipe counts only when horizontal speed beats vertical speed and is also above
                // 500. For example, (600, 100) gives true, while (400, 100) and (600, 700) both
                // give false.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    break;
                } else {
                    SideSheetBehavior sideSheetBehavior = this.behavior;
                    float fAbs = Math.abs(velocityX);
                    sideSheetBehavior.getClass();
                    if (fAbs > 500) {
                        return true;
                    }
                    break;
                }
            default:
                // This is the same test as for side 0.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    break;
                } else {
                    SideSheetBehavior sideSheetBehavior2 = this.behavior;
                    float fAbs2 = Math.abs(velocityX);
                    sideSheetBehavior2.getClass();
                    if (fAbs2 > 500) {
                        return true;
                    }
                    break;
                }
        }
        return false;
    }

    @Override
    public final boolean shouldHide(View view, float velocity) {
        switch (this.side) {
            case 0:
                float fLeft = view.getLeft();
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                // The sheet hides when |q0 * velocity + left| is above 0.5. For example, with left
                // at 0 and velocity at 0 the sum is 0, so the sheet does not hide.
                float fAbs = Math.abs((sideSheetBehavior2.q0 * velocity) + fLeft);
                sideSheetBehavior2.getClass();
                return fAbs > 0.5f;
            default:
                float fRight = view.getRight();
                SideSheetBehavior sideSheetBehavior4 = this.behavior;
                // This is the same test, using the right edge instead of the left.
                float fAbs2 = Math.abs((sideSheetBehavior4.q0 * velocity) + fRight);
                sideSheetBehavior4.getClass();
                return fAbs2 > 0.5f;
        }
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        switch (this.side) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                return;
            default:
                marginLayoutParams.rightMargin = margin;
                return;
        }
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int position, int margin) {
        switch (this.side) {
            case 0:
                // Side 0 writes the given margin only while position is at most s0; past that, the
                // params are left unchanged.
                if (position <= this.behavior.s0) {
                    marginLayoutParams.leftMargin = margin;
                    break;
                }
                break;
            default:
                int i11 = this.behavior.s0;
                if (position <= i11) {
                    // This side does not use the margin argument and stores s0 - position instead.
                    // For example, s0 of 1000 and position 700 give a right margin of 300.
                    marginLayoutParams.rightMargin = i11 - position;
                    break;
                }
                break;
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float calculateSlideOffset(int position) {
        switch (this.side) {
            case 0:
                float hiddenOffset = getHiddenOffset();
                // Maps position linearly so that the hidden offset gives 0 and the expanded offset
                // gives 1. With r0 300, u0 0 and t0 0 the range is -300..0, so position -150 gives
                // 0.5. If the two offsets are equal, the float division yields infinity or NaN
                // rather than throwing.
                return (position - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            default:
                float parentWidth = this.behavior.s0;
                // Measured from s0 instead. With s0 1000, r0 300 and u0 0 the expanded offset is
                // 700, so position 850 gives 150 / 300 = 0.5 and position 1000 gives 0.
                return (parentWidth - position) / (parentWidth - getExpandedOffset());
        }
    }

    @Override
    public final int getInnerMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Clamped at 0, so a negative sum of t0 + u0 still yields 0.
                return Math.max(0, sideSheetBehavior.t0 + sideSheetBehavior.u0);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                // Computes s0 - r0 - u0, clamped at 0; for example, 1000 - 300 - 0 = 700.
                return Math.max(0, (sideSheetBehavior2.s0 - sideSheetBehavior2.r0) - sideSheetBehavior2.u0);
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // The negative of r0 + u0, for example -300 for r0 300 and u0 0.
                return (-sideSheetBehavior.r0) - sideSheetBehavior.u0;
            default:
                return this.behavior.s0;
        }
    }

    @Override
    public final int getMaxDragPosition() {
        switch (this.side) {
            case 0:
                // The result is u0 for side 0 and s0 for the right side; s0 is the same value that
                // getHiddenOffset returns there.
                return this.behavior.u0;
            default:
                return this.behavior.s0;
        }
    }

    @Override
    public final int getMinDragPosition() {
        switch (this.side) {
            case 0:
                // Side 0 allows dragging down to -r0, which lies u0 short of getHiddenOffset
                // whenever u0 is nonzero.
                return -this.behavior.r0;
            default:
                // On the right side, the lower drag bound is the expanded offset itself.
                return getExpandedOffset();
        }
    }

    @Override
    public final int getOuterEdge(View view) {
        switch (this.side) {
            case 0:
                // The outer edge is pushed out by u0: right edge plus u0 here, left edge minus u0
                // on the other side.
                return view.getRight() + this.behavior.u0;
            default:
                return view.getLeft() - this.behavior.u0;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
            case 0:
                // Returns the parent's edge on the same side as the sheet.
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getSheetEdge() {
        switch (this.side) {
            case 0:
                // Side 0 reports 1, and every other side reports 0.
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isExpandingVelocity(float velocity) {
        switch (this.side) {
            case 0:
                // Positive velocity counts as expanding for side 0 and negative velocity for the
                // right side, because their hidden offsets lie on opposite sides of their expanded
                // offsets.
                return velocity > 0.0f;
            default:
                return velocity < 0.0f;
        }
    }

    @Override
    public final boolean isNearHidden(View view) {
        switch (this.side) {
            case 0:
                // Integer division halves the span. With an expanded offset of 0 and a hidden
                // offset of -300 the threshold is 150, so a right edge below 150 counts as near
                // hidden.
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                // The threshold is the midpoint of the expanded offset and s0. With 700 and 1000
                // it is 850, so a left edge beyond 850 counts as near hidden.
                return view.getLeft() > (getExpandedOffset() + this.behavior.s0) / 2;
        }
    }
}
