/*
 * Checks that the text parses as a JSON array, and only then passes the unchanged text to
 * RulesetStore.applyRule.
 */
package app.settings;

import org.json.JSONArray;
import org.json.JSONException;

import storage.RulesetStore;

/**
 * Imports routing rules from text: a JSON array of rules replaces the stored rules.
 */
public final class RulesetParser {
    private RulesetParser() {
    }

    /** True when the text held a rule array and the rules were replaced. */
    public static boolean importRules(String text) {
        try {
            // The parsed array is thrown away; it serves only as a validity test, so malformed
            // text never reaches the store.
            new JSONArray(text);
        } catch (JSONException e) {
            return false;
        }
        RulesetStore.applyRule(text);
        return true;
    }
}
