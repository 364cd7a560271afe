package app.actions;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.View;

/**
 * Each method uses an API added in Android 9 (API 28). Callers must check the SDK level first, or
 * older devices fail with a missing class or method error.
 */
public abstract class ApiCompat {

    // Reads the bottom safe inset of the display cutout; the value is discarded.
    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    // Marks the view as an accessibility heading.
    public static void setHeadingAccessibility(View view) {
        view.setAccessibilityHeading(true);
    }

    // Creates a PrecomputedText params builder for the given paint.
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    // Builds the params; the result is discarded.
    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
