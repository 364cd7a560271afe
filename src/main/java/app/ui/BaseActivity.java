/*
 * Base activity that applies the app's stored locale to each screen and makes the action bar's up
 * arrow act as back. attachBaseContext swaps in a context whose configuration carries the locale
 * from LocaleStore before onCreate runs, so resources load in that language. onCreate then turns
 * on the up arrow, and onOptionsItemSelected routes it to the back dispatcher. A static helper
 * adds a divider decoration to a list.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import recycler.DividerDecoration;
import storage.LocaleStore;
import com.belvetec.vless.R;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The drawable is looked up through context, not owner. A missing resource throws
     * IllegalArgumentException at once instead of adding a decoration with nothing to draw.
     */
    public static void addDivider(BaseActivity owner, RecyclerView view, BaseActivity context) {
        Drawable drawable = context.getDrawable(R.drawable.divider_line);
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable resource not found");
        }
        view.addItemDecoration(new DividerDecoration(drawable));
    }

    // Wraps the base context in one configured for the app's chosen locale.
    @Override
    public final void attachBaseContext(Context context) {
        // With a null context the method returns without calling super, so no base context is
        // attached.
        if (context == null) {
            return;
        }
        Locale locale = LocaleStore.getLocale();
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        Context localizedContext;
        // From API 24 the locale is also set as the default locale list and as the configuration's
        // list, so code that reads the list agrees with the single locale. Older versions set only
        // the single locale.
        if (Build.VERSION.SDK_INT >= 24) {
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(new Locale[]{locale});
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            localizedContext = context.createConfigurationContext(configuration);
        } else {
            configuration.setLocale(locale);
            localizedContext = context.createConfigurationContext(configuration);
        }
        Intrinsics.checkNotNull(localizedContext);
        super.attachBaseContext(new ContextWrapper(localizedContext));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow reports android.R.id.home. Sending it to the back dispatcher makes it act
        // like a system back press, including any registered back callbacks.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
