/*
 * Walks the app's own screens in order: it starts the backend server on a port, opens the launcher
 * activity, runs the main looper for a set time so background replies arrive, then prints the
 * shown text and saves a PNG of each screen. The next screen is whichever activity the current
 * one, or else the Application, started. The walk ends after eight screens, on an intent with no
 * component, or on a class not on the classpath, and the backend is stopped in every case.
 */
package com.belvetec.vless;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host part (README): starts the backend stand-in, then the app from its
 * launcher activity the way a phone does, following each activity it starts; prints what each
 * screen shows and saves a PNG of it under target/screens. Not a test: surefire runs it only when
 * asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // The port comes from the backend.port system property, or 18080 when that property is
        // unset.
        BackendServer.start(Integer.getInteger("backend.port", 18080));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // A device always has an ANDROID_ID; Robolectric's starts empty.
            android.provider.Settings.Secure.putString(app.getContentResolver(), "android_id", "start-device");
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // At most eight screens are shown, so two activities that start each other cannot loop
            // forever.
            for (int screen = 1; next != null && screen <= 8; screen++) {
                // An intent without a component, such as an implicit one for a browser or chooser,
                // leads outside the app, so the walk stops there.
                if (next.getComponent() == null) {
                    System.out.println("=== then: " + next + " (outside the app)");
                    break;
                }
                Class<? extends Activity> type;
                try {
                    type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("=== screen " + screen + ": " + next.getComponent().getClassName()
                            + " is not in the build yet");
                    break;
                }
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                // The app's background work (network replies, timers) comes in while the looper runs.
                for (long end = System.currentTimeMillis() + Long.getLong("start.wait", 4000); System.currentTimeMillis() < end; ) {
                    TestSupport.settle(100);
                }
                show(activity, screen);
                // The activity's own started intents are checked first; a start made through the
                // Application context only shows up on the Application's shadow.
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null) {
                    next = shadowOf(app).getNextStartedActivity();
                }
            }
        } finally {
            BackendServer.stop();
        }
    }

    /**
     * Prints the activity class and its visible texts, then draws the decor view into an ARGB
     * bitmap and writes it as a PNG named by screen number and simple class name, for example
     * 1-MainActivity.png.
     */
    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== screen " + screen + ": " + activity.getClass().getName());
        print(root);
        // Width and height are kept at 1 or more because createBitmap rejects a zero size, which a
        // view that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("    (saved " + file + ")");
    }

    /**
     * Walks the view tree depth-first, printing each shown TextView (buttons and edit fields too,
     * as they extend it) with its text, or with its hint when the text is empty. A hidden view's
     * whole subtree is skipped, since isShown is false under a hidden parent.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                System.out.println("    " + view.getClass().getSimpleName() + ": " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("    " + view.getClass().getSimpleName() + " (hint): " + hint);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
