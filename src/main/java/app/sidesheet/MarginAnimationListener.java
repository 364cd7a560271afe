/*
 * Animator listener that, on every frame, moves a side sheet's margin from a starting value toward
 * 0 and then lays out the view again.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import animation.AnimationUtils2;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior behavior;

    public final View view;

    public final int startMargin;

    public final ViewGroup.MarginLayoutParams params;

    public MarginAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = startMargin;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The margin is computed by AnimationUtils2.lerp from the animated fraction, startMargin
        // and 0, and is written through behavior.X.
        this.behavior.X.setMargin(this.params, AnimationUtils2.lerp(animator.getAnimatedFraction(), this.startMargin, 0));
        // A change to the layout params takes effect only after a new layout pass.
        this.view.requestLayout();
    }
}
