/*
 * Builds the core's config from a stored profile. build(guid) looks the profile up, and
 * build(profile) assembles the log level, one local SOCKS inbound, three outbounds (the server
 * tagged proxy, then direct and block) and the routing rules of enabled rulesets. Any
 * JSONException or RuntimeException, such as a non-numeric port setting, yields
 * ConfigResult(false, "") instead of propagating. On success the result carries the config printed
 * with a two-space indent.
 */
package config;

import android.content.Context;

import com.belvetec.vless.dto.ConfigResult;
import com.belvetec.vless.dto.EConfigType;
import com.belvetec.vless.dto.ProfileItem;
import com.belvetec.vless.dto.RulesetItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import storage.RulesetStore;

/** Builds the core's JSON config for a stored server: socks inbound, the server, routing rules. */
public final class ConfigBuilder {
    private ConfigBuilder() {
    }

    public static ConfigResult build(Context context, String guid) {
        ProfileItem profile = RulesetStore.getProfileItem(guid);
        // An unknown guid gets the same failure result as a build error.
        return profile == null ? new ConfigResult(false, "") : build(context, profile);
    }

    public static ConfigResult build(Context context, ProfileItem profile) {
        try {
            String logLevel = RulesetStore.getString("pref_core_loglevel");
            String socksPort = RulesetStore.getString("pref_socks_port");
            JSONObject config = new JSONObject()
                    .put("log", new JSONObject().put("loglevel", logLevel == null || logLevel.isEmpty() ? "warning" : logLevel))
                    .put("inbounds", new JSONArray().put(new JSONObject()
                            .put("tag", "socks").put("listen", "127.0.0.1")
                            .put("port", socksPort == null || socksPort.isEmpty() ? 10808 : Integer.parseInt(socksPort))
                            .put("protocol", "socks")
                            .put("settings", new JSONObject().put("auth", "noauth").put("udp", true))
                            .put("sniffing", new JSONObject().put("enabled", RulesetStore.getBoolean("pref_sniffing_enabled", true))
                                    .put("destOverride", new JSONArray().put("http").put("tls")))))
                    .put("outbounds", new JSONArray().put(outbound(profile))
                            .put(new JSONObject().put("tag", "direct").put("protocol", "freedom"))
                            .put(new JSONObject().put("tag", "block").put("protocol", "blackhole")))
                    .put("routing", routing());
            return new ConfigResult(true, config.toString(2));
        } catch (JSONException | RuntimeException e) {
            return new ConfigResult(false, "");
        }
    }

    private static JSONObject outbound(ProfileItem p) throws JSONException {
        // q holds the profile's parameters under names such as type, security, sni, fp, pbk, sid,
        // path, host and serviceName.
        Map<String, String> q = p.getParams();
        JSONObject settings = new JSONObject();
        JSONObject server = new JSONObject().put("address", p.getServer()).put("port", p.getServerPort());
        String protocol;
        EConfigType type = p.getConfigType();
        // VLESS and VMess place their user, with the password as its id, under vnext.
        if (type == EConfigType.VLESS || type == EConfigType.VMESS) {
            protocol = type == EConfigType.VLESS ? "vless" : "vmess";
            JSONObject user = new JSONObject().put("id", p.getPassword());
            if (type == EConfigType.VLESS) {
                // VLESS encryption defaults to "none", and flow is written only when present.
                user.put("encryption", q.containsKey("encryption") ? q.get("encryption") : "none");
                if (q.containsKey("flow")) user.put("flow", q.get("flow"));
            } else {
                // VMess takes its security from "scy" and defaults to "auto".
                user.put("security", q.containsKey("scy") ? q.get("scy") : "auto");
            }
            settings.put("vnext", new JSONArray().put(server.put("users", new JSONArray().put(user))));
        } else {
            // Every type that is not TROJAN, SHADOWSOCKS or SOCKS is written as hysteria2.
            protocol = type == EConfigType.TROJAN ? "trojan" : type == EConfigType.SHADOWSOCKS ? "shadowsocks"
                    : type == EConfigType.SOCKS ? "socks" : "hysteria2";
            // These protocols put the password on the server entry itself, and Shadowsocks adds
            // its method there too.
            server.put("password", p.getPassword());
            if (type == EConfigType.SHADOWSOCKS) server.put("method", q.get("method"));
            settings.put("servers", new JSONArray().put(server));
        }
        // The network defaults to tcp when no type is given.
        JSONObject stream = new JSONObject().put("network", q.containsKey("type") ? q.get("type") : "tcp");
        String security = q.containsKey("security") ? q.get("security") : "";
        // An empty security value or "none" writes no TLS block at all.
        if (!security.isEmpty() && !security.equals("none")) {
            stream.put("security", security);
            // With no sni the server's own address is used as the serverName.
            JSONObject tls = new JSONObject().put("serverName", q.containsKey("sni") ? q.get("sni") : p.getServer());
            if (q.containsKey("fp")) tls.put("fingerprint", q.get("fp"));
            if (security.equals("reality")) {
                // Reality also needs the server's key from "pbk"; shortId defaults to "".
                tls.put("publicKey", q.get("pbk")).put("shortId", q.containsKey("sid") ? q.get("sid") : "");
            }
            // For example, security "reality" gives realitySettings, while "tls" gives
            // tlsSettings.
            stream.put(security.equals("reality") ? "realitySettings" : "tlsSettings", tls);
        }
        // q.get is compared directly, so a missing type, which means tcp above, matches neither
        // branch.
        if ("ws".equals(q.get("type"))) {
            stream.put("wsSettings", new JSONObject().put("path", q.containsKey("path") ? q.get("path") : "/")
                    .put("headers", new JSONObject().put("Host", q.containsKey("host") ? q.get("host") : "")));
        } else if ("grpc".equals(q.get("type"))) {
            stream.put("grpcSettings", new JSONObject().put("serviceName", q.containsKey("serviceName") ? q.get("serviceName") : ""));
        }
        return new JSONObject().put("tag", "proxy").put("protocol", protocol).put("settings", settings)
                .put("streamSettings", stream);
    }

    /**
     * Turns each enabled ruleset into one field rule in stored order, keeping the rulesets' order.
     */
    private static JSONObject routing() throws JSONException {
        JSONArray rules = new JSONArray();
        List<RulesetItem> rulesets = RulesetStore.getRulesets();
        // With no stored rulesets the rule list is empty and everything follows the outbound
        // order.
        if (rulesets != null) {
            for (RulesetItem r : rulesets) {
                if (!r.getEnabled()) continue;
                JSONObject rule = new JSONObject().put("type", "field").put("outboundTag", r.getOutboundTag());
                // Null lists are left out, as are empty port and network strings, so a rule
                // carries only the conditions it has.
                if (r.getDomain() != null) rule.put("domain", new JSONArray(r.getDomain()));
                if (r.getIp() != null) rule.put("ip", new JSONArray(r.getIp()));
                if (r.getProtocol() != null) rule.put("protocol", new JSONArray(r.getProtocol()));
                if (r.getPort() != null && !r.getPort().isEmpty()) rule.put("port", r.getPort());
                if (r.getNetwork() != null && !r.getNetwork().isEmpty()) rule.put("network", r.getNetwork());
                rules.put(rule);
            }
        }
        // The domain strategy is always IPIfNonMatch, whatever the rulesets contain.
        return new JSONObject().put("domainStrategy", "IPIfNonMatch").put("rules", rules);
    }
}
