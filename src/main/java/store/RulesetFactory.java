/*
 * Builds the routing rule list a fresh install starts with, as four RulesetItem entries in a fixed
 * order: an ad block, two direct rules for private IPs and private domains, and a catch-all proxy
 * rule. Each call returns a new ArrayList, and every domain or IP list inside it is its own
 * mutable list.
 */
package store;

import android.content.Context;

import com.belvetec.vless.dto.RulesetItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The routing rulesets a fresh install starts with. */
public final class RulesetFactory {
    private RulesetFactory() {
    }

    /**
     * The default rules: ads blocked, private addresses and domains direct, everything else through
     * the proxy. The preset index is 0 for the only preset there is.
     */
    public static ArrayList<RulesetItem> createDefault(Context context, int preset) {
        ArrayList<RulesetItem> rules = new ArrayList<>();
        rules.add(new RulesetItem("Block ads", null, list("geosite:category-ads-all"), "block", null, null, null, true, false));
        rules.add(new RulesetItem("Direct LAN IP", list("geoip:private"), null, "direct", null, null, null, true, false));
        rules.add(new RulesetItem("Direct LAN domain", null, list("geosite:private"), "direct", null, null, null, true, false));
        // The port range 0-65535 covers every port, and this rule names no domain or IP, so it
        // catches all traffic the three rules above do not.
        rules.add(new RulesetItem("Proxy all", null, null, "proxy", "0-65535", null, null, true, false));
        return rules;
    }

    /**
     * Copies into an ArrayList because Collections.singletonList alone is immutable, and adding to
     * it would throw UnsupportedOperationException.
     */
    private static List<String> list(String value) {
        return new ArrayList<>(Collections.singletonList(value));
    }
}
