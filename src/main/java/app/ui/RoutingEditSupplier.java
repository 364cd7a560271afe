/*
 * Supplies values for RoutingEditActivity, doing fresh work on each invoke. Kind 0 inflates
 * activity_routing_edit without a parent and binds eight required child views, in a fixed order,
 * into a RoutingEditBinding. If any of them is absent, it throws a NullPointerException naming
 * that view. Kind 1 reads an int extra from the launching intent, and other kinds read a string
 * array from resources. Nothing is cached here, so every call re-inflates or re-reads.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.RoutingEditBinding;

import com.belvetec.vless.R;
import com.belvetec.vless.ui.RoutingEditActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies one value per kind. 0 gives the inflated edit binding, 1 gives the position
 * extra, and any other value gives the routing type labels.
 */
public final class RoutingEditSupplier implements Function0 {
    public final int kind;
    public final RoutingEditActivity activity;

    public RoutingEditSupplier(RoutingEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        RoutingEditActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Inflated with a null parent and attachToRoot false, so the returned view is the
                // layout's own root.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_routing_edit, (ViewGroup) null, false);
                // missingId is updated before each lookup so that the thrown message names the first view
                // that is absent. The lookups must keep this order.
                int missingId = R.id.balancerStrategy;
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.balancerStrategy);
                if (switchCompat != null) {
                    missingId = R.id.customId;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.customId);
                    if (editText != null) {
                        missingId = R.id.domain;
                        EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.domain);
                        if (editText2 != null) {
                            missingId = R.id.ip;
                            EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.ip);
                            if (editText3 != null) {
                                missingId = R.id.network;
                                EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, R.id.network);
                                if (editText4 != null) {
                                    missingId = R.id.port;
                                    EditText editText5 = (EditText) ViewBindings.findChildViewById(inflate, R.id.port);
                                    if (editText5 != null) {
                                        missingId = R.id.protocol;
                                        EditText editText6 = (EditText) ViewBindings.findChildViewById(inflate, R.id.protocol);
                                        if (editText6 != null) {
                                            missingId = R.id.type_chooser;
                                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.type_chooser);
                                            if (spinner != null) {
                                                // The root is cast to ScrollView, so a layout with a
                                                // different root type would throw ClassCastException
                                                // here.
                                                return new RoutingEditBinding((ScrollView) inflate, switchCompat, editText, editText2, editText3, editText4, editText5, editText6, spinner);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; missingId then holds the id of that
                // view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            case 1:
                // Returns -1 when the intent has no "position" extra.
                return Integer.valueOf(activity.getIntent().getIntExtra("position", -1));
            default:
                // The string array is read from resources again on every call.
                String[] stringArray = activity.getResources().getStringArray(R.array.routing_type_item);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                return stringArray;
        }
    }
}
