/*
 * A function object whose kind selects what it builds; kind 10 turns a dp number into LinearLayout
 * params for the WARP screen's cards.
 */
package com.belvetec.vless.warp;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/**
 * Layout-parameter lambdas merged into one class. Kind 10, the WARP screen's cards: full width,
 * wrapped height, with the given top margin in dp.
 */
public final class LayoutParamsFactory implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public LayoutParamsFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 10: {
                WarpActivity activity = (WarpActivity) owner;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The value must be a Number, converted by the activity's dp method. Example:
                // invoke(12) gives MATCH_PARENT by WRAP_CONTENT with a top margin of dp(12.0f).
                params.topMargin = activity.dp(((Number) value).floatValue());
                // A new params object is built on every call, so changing one card's margin never
                // affects another card.
                return params;
            }
            default:
                // An unknown kind throws on invoke.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
