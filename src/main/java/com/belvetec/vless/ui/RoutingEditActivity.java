/*
 * Edits one routing rule in the list kept by RulesetStore. The binding, the rule's position and
 * the outbound tag choices are supplied lazily by RoutingEditSupplier, keyed by 0, 1 and 2. A
 * negative position means a new rule: the form starts empty, the delete item is hidden, and saving
 * inserts the rule at the front of the list. A non-negative position loads that rule into the
 * form, and saving writes it back into the same slot. Delete only opens a confirmation dialog
 * whose positive button is a ConfirmClickListener.
 */
package com.belvetec.vless.ui;

import app.actions.DialogDismissListener;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.ui.binding.RoutingEditBinding;

import clicks.ConfirmClickListener;

import com.belvetec.vless.R;
import com.belvetec.vless.dto.RulesetItem;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import helpers.ToastUtils;

import androidx.appcompat.app.AlertDialog;

import extensions.EditableUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import storage.RulesetStore;

import app.ui.BaseActivity;
import app.ui.RoutingEditSupplier;

import kotlin.text.StringsKt;


public final class RoutingEditActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    /**
     * Each lazy computes its value on first access and reuses it afterwards; getBinding,
     * getPosition and both tag reads go through these.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new RoutingEditSupplier(this, 0));
    public final Lazy positionLazy = LazyKt.lazy(new RoutingEditSupplier(this, 1));
    public final Lazy outboundTagsLazy = LazyKt.lazy(new RoutingEditSupplier(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        this.setTitle(this.getString(R.string.routing_settings_rule_title));
        int pos = this.getPosition();
        RulesetItem storedItem;

        // For pos >= 0, the stored list must be non-empty and pos must be below its size. A null
        // or empty list yields a blank form, and a pos past the end makes get throw
        // IndexOutOfBoundsException.
        if(pos >= 0){
            ArrayList rulesets = RulesetStore.getRulesets();
            if(rulesets != null) {
                if(!rulesets.isEmpty()){
                    storedItem = (RulesetItem) rulesets.get(pos);
                }else {
                    storedItem = null;
                }
            }else {
                storedItem = null;
            }
        }else{
            storedItem = null;
        }
        if (storedItem != null) {
            this.getBinding().remarksText.setText(EditableUtils.toEditable(storedItem.getRemarks()));
            this.getBinding().lockedCheckBox.setChecked(Intrinsics.areEqual(storedItem.getLocked(), Boolean.TRUE));
            List<String> domain = storedItem.getDomain();
            // Lists are joined with commas and no limit, so ["a.com", "b.com"] shows as
            // "a.com,b.com", the same form the save path splits back apart. A null list hands null
            // to EditableUtils.toEditable.
            this.getBinding().domainText.setText(EditableUtils.toEditable(domain != null ? CollectionsKt.joinToString(domain, ",", "", "", -1, "...", null) : null));
            List<String> ip = storedItem.getIp();
            this.getBinding().ipText.setText(EditableUtils.toEditable(ip != null ? CollectionsKt.joinToString(ip, ",", "", "", -1, "...", null) : null));
            this.getBinding().portText.setText(EditableUtils.toEditable(storedItem.getPort()));
            List<String> protocol = storedItem.getProtocol();
            this.getBinding().protocolText.setText(EditableUtils.toEditable(protocol != null ? CollectionsKt.joinToString(protocol, ",", "", "", -1, "...", null) : null));
            this.getBinding().networkText.setText(EditableUtils.toEditable(storedItem.getNetwork()));
            // The spinner position is the index of the stored tag in the outbound tag array. A tag
            // missing from the array gives index -1, and a null tag throws at the parameter check.
            String[] outboundTags = (String[])outboundTagsLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(outboundTags, "getValue(...)");
            String outboundTag = storedItem.getOutboundTag();
            Intrinsics.checkNotNullParameter(outboundTag, "value");
            int selection = ArraysKt.indexOf(outboundTags, outboundTag);
            this.getBinding().outboundTagSpinner.setSelection(selection);
        } else {
            // A new rule starts with cleared remarks and the first outbound tag selected.
            this.getBinding().remarksText.setText(null);
            this.getBinding().outboundTagSpinner.setSelection(0);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.menu_routing_edit, menu);
        MenuItem deleteItem = menu.findItem(R.id.delete_config);
        // Delete is hidden for a negative position, since no stored rule exists to remove.
        if (this.getPosition() < 0 && deleteItem != null) {
            deleteItem.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ArrayList storedRulesets;
        switch (item.getItemId()) {
            case R.id.delete_config:
                // Only stored rules open the confirmation; the removal itself is left to the
                // positive-button listener. The item is reported as handled either way.
                if (this.getPosition() >= 0) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setMessage(R.string.del_config_comfirm);
                    dialogBuilder.setPositiveButton(android.R.string.ok, new ConfirmClickListener(this, 1));
                    dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogDismissListener(2));
                    dialogBuilder.show();
                }

                return true;
            case R.id.save_config:
                int position = this.getPosition();
                // An existing rule is fetched from the store and edited in place. When the
                // position is negative, or the list is null or empty, a fresh RulesetItem is built
                // instead.
                RulesetItem editedItem = null;
                if(position >= 0){
                    storedRulesets = RulesetStore.getRulesets();
                    if(storedRulesets != null){
                        if(!storedRulesets.isEmpty()){
                            editedItem = (RulesetItem)storedRulesets.get(position);
                        }
                    }
                }

                if (editedItem == null) {
                    editedItem = new RulesetItem(null, null, null, null, null, null, null, false, null, 511, null);
                }

                // Remarks are stored as typed. Every other text field turns empty input into null,
                // so clearing a field removes that setting rather than storing an empty string.
                editedItem.setRemarks(this.getBinding().remarksText.getText().toString());
                editedItem.setLocked(this.getBinding().lockedCheckBox.isChecked());
                String fieldText = this.getBinding().domainText.getText().toString();
                if (fieldText.length() <= 0) {
                    fieldText = null;
                }

                // Comma separated values are trimmed and empty entries dropped
                List<String> domains;
                if (fieldText != null) {
                    // Example: " a.com, ,b.com " splits into three pieces, which trim to "a.com",
                    // "" and "b.com", and the list keeps ["a.com", "b.com"]. A field of only
                    // commas is non-empty text, yet it yields an empty list, not null.
                    Iterable<String> parts = StringsKt.split(fieldText, new String[]{","}, false, 0);
                    ArrayList<String> trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : parts) {
                        trimmedParts.add(StringsKt.trim(part).toString());
                    }

                    domains = new ArrayList<>();
                    for (String value : trimmedParts) {
                        if (value.length() > 0) {
                            domains.add(value);
                        }
                    }
                } else {
                    domains = null;
                }

                editedItem.setDomain(domains);
                fieldText = this.getBinding().ipText.getText().toString();
                if (fieldText.length() <= 0) {
                    fieldText = null;
                }

                List<String> ips;
                if (fieldText != null) {
                    // Same split, trim and filter as the domain field.
                    Iterable<String> parts = StringsKt.split(fieldText, new String[]{","}, false, 0);
                    ArrayList<String> trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : parts) {
                        trimmedParts.add(StringsKt.trim(part).toString());
                    }

                    ips = new ArrayList<>();
                    for (String value : trimmedParts) {
                        if (value.length() > 0) {
                            ips.add(value);
                        }
                    }
                } else {
                    ips = null;
                }

                editedItem.setIp(ips);
                fieldText = this.getBinding().protocolText.getText().toString();
                if (fieldText.length() <= 0) {
                    fieldText = null;
                }

                List<String> protocols;
                if (fieldText != null) {
                    // Same split, trim and filter as the domain field.
                    Iterable<String> parts = StringsKt.split(fieldText, new String[]{","}, false, 0);
                    ArrayList<String> trimmedParts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (String part : parts) {
                        trimmedParts.add(StringsKt.trim(part).toString());
                    }

                    protocols = new ArrayList<>();
                    for (String value : trimmedParts) {
                        if (value.length() > 0) {
                            protocols.add(value);
                        }
                    }
                } else {
                    protocols = null;
                }

                editedItem.setProtocol(protocols);
                fieldText = this.getBinding().portText.getText().toString();
                String port;
                // Port and network are kept as single strings and are not split. Only an empty
                // field becomes null; whitespace is stored as typed.
                if (fieldText.length() <= 0) {
                    port = null;
                } else {
                    port = fieldText;
                }

                editedItem.setPort(port);
                fieldText = this.getBinding().networkText.getText().toString();
                if (fieldText.length() <= 0) {
                    fieldText = null;
                }

                editedItem.setNetwork(fieldText);
                String[] tags = (String[])this.outboundTagsLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(tags, "getValue(...)");
                // The selected spinner index picks the tag straight from the array used when
                // loading. The array order must therefore match the spinner's entries.
                editedItem.setOutboundTag(tags[this.getBinding().outboundTagSpinner.getSelectedItemPosition()]);
                // Empty remarks stop the save with an error toast and keep the screen open; the
                // menu item still counts as handled.
                if(editedItem.getRemarks() == null || editedItem.getRemarks().length() == 0){
                    ToastUtils.toastError(this, R.string.sub_setting_remarks);
                }
                else{
                    int pos = this.getPosition();
                    storedRulesets = RulesetStore.getRulesets();
                    ArrayList ruleset = storedRulesets;
                    // A null or empty stored list is replaced by a new one. A position that was
                    // valid when the form loaded can then fall outside it, and the rule is added
                    // rather than replaced.
                    if (storedRulesets == null || ruleset.isEmpty()) {
                        ruleset = new ArrayList();
                    }

                    // In range, the rule overwrites its slot. Otherwise, including every new rule,
                    // it is inserted at index 0, shifting existing rules down by one.
                    if (pos >= 0 && pos < ruleset.size()) {
                        ruleset.set(pos, editedItem);
                    } else {
                        ruleset.add(0, editedItem);
                    }
                    // The whole list is written back, then a success toast is shown and the
                    // activity closes.
                    RulesetStore.saveRulesets(ruleset);
                    ToastUtils.showToast(this, R.string.toast_success);
                    this.finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The first call creates the binding through the supplier keyed 0; later calls return the same
     * object.
     */
    public final RoutingEditBinding getBinding() {
        return (RoutingEditBinding)this.bindingLazy.getValue();
    }

    /**
     * The lazy value is read as a Number and unboxed. It is computed once, so the position stays
     * fixed for the activity's lifetime.
     */
    public final int getPosition() {
        return ((Number)this.positionLazy.getValue()).intValue();
    }
}
