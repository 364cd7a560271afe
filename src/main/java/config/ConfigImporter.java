/*
 * Turns pasted or fetched text into stored servers and subscriptions. importBatchConfig trims the
 * text and decodes it as Base64 when it holds no scheme separator. It then walks the text line by
 * line: http(s) lines are saved at once as subscriptions, and every other line goes through parse.
 * When a subscription's servers are replaced, link and indexOfLink pair each stored server with at
 * most one new profile, so matched servers are saved again under their old guid. parse and decode
 * never throw: a bad link gives null and bad Base64 gives an empty string.
 */
package config;

import android.net.Uri;
import android.util.Base64;

import com.belvetec.vless.dto.EConfigType;
import com.belvetec.vless.dto.ProfileItem;
import com.belvetec.vless.dto.SubscriptionItem;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import storage.RulesetStore;

/**
 * Imports server share links (vless, vmess, trojan, ss, socks, hysteria2; one per line, or the
 * Base64 of such lines) into the store, and http(s) lines as subscriptions.
 */
public final class ConfigImporter {
    private ConfigImporter() {
    }

    /**
     * Returns (servers added, subscriptions added). Without append, the servers of a non-empty
     * subId are replaced by those imported: a link already stored under it keeps its guid (so its
     * test result, its place in the list and the selection stay), the others are removed.
     */
    public static Pair<Integer, Integer> importBatchConfig(String text, String subId, boolean append) {
        // A null subId is treated as no subscription, which also turns off the replace step below.
        String sub = subId == null ? "" : subId;
        if (text == null || text.trim().isEmpty()) return new Pair<>(0, 0);
        String content = text.trim();
        // Only text without "://" is tried as Base64, and the decoded text is used only if it
        // holds "://". Otherwise the original text is kept, and its lines then fail in parse.
        if (!content.contains("://")) {
            String decoded = decode(content);
            if (decoded.contains("://")) content = decoded;
        }
        ArrayList<ProfileItem> profiles = new ArrayList<>();
        int subscriptions = 0;
        // Splits on LF or CRLF. Blank and unknown lines reach parse, return null and are dropped.
        for (String line : content.split("\\r?\\n")) {
            String link = line.trim();
            if (link.startsWith("http://") || link.startsWith("https://")) {
                SubscriptionItem item = new SubscriptionItem();
                item.setRemarks(Uri.parse(link).getHost());
                item.setUrl(link);
                // Each subscription gets a fresh UUID without dashes and is saved right away,
                // whatever append is and whether any server line parses.
                RulesetStore.saveSubscription(item, UUID.randomUUID().toString().replace("-", ""));
                subscriptions++;
                continue;
            }
            ProfileItem profile = parse(link);
            if (profile != null) {
                profile.setSubscriptionId(sub);
                profiles.add(profile);
            }
        }
        // guids[i] holds the stored guid that profiles[i] reuses; a slot left null is saved with
        // an empty guid.
        String[] guids = new String[profiles.size()];
        // Replacement runs only when at least one server parsed, so text that yields no servers
        // leaves the subscription's stored servers untouched.
        if (!append && !sub.isEmpty() && !profiles.isEmpty()) {
            for (String guid : RulesetStore.getGuids()) {
                ProfileItem old = RulesetStore.getProfileItem(guid);
                if (old == null || !sub.equals(old.getSubscriptionId())) continue;
                // Each stored server claims the first free matching slot. Example: two stored
                // copies of one link and one new copy: the first copy takes slot 0 and keeps its
                // guid, and the second finds no free slot and is removed.
                int i = indexOfLink(profiles, guids, old);
                if (i < 0) RulesetStore.removeServer(guid);
                else guids[i] = guid;
            }
        }
        // Profiles are saved in import order, each under its reused guid or an empty string.
        for (int i = 0; i < profiles.size(); i++) RulesetStore.saveProfileItem(guids[i] == null ? "" : guids[i], profiles.get(i));
        return new Pair<>(profiles.size(), subscriptions);
    }

    /** The first profile not yet matched (guids[i] null) that holds the same link as stored, or -1. */
    private static int indexOfLink(List<ProfileItem> profiles, String[] guids, ProfileItem stored) {
        // Skipping slots that are already taken is what keeps two stored duplicates from claiming
        // the same new profile.
        for (int i = 0; i < profiles.size(); i++) {
            if (guids[i] == null && link(profiles.get(i)).equals(link(stored))) return i;
        }
        return -1;
    }

    private static List<Object> link(ProfileItem p) {
        // The identity of a link: type, remarks, server, port, password and params, each compared
        // with its own equals. A renamed server therefore counts as a different link, gets no
        // reused guid and is removed on replace.
        return Arrays.asList(p.getConfigType(), p.getRemarks(), p.getServer(), p.getServerPort(), p.getPassword(), p.getParams());
    }

    /** One share link as a profile, or null when it is not one. */
    public static ProfileItem parse(String link) {
        // The scheme prefix picks the type; null means the scheme is not one this code reads.
        EConfigType type = EConfigType.Companion.fromLink(link);
        if (type == null) return null;
        try {
            if (type == EConfigType.VMESS) {
                // A vmess link is Base64 JSON after the scheme. A missing add, port or id, or a
                // non-numeric port, throws, and the catch below turns that into null.
                JSONObject o = new JSONObject(decode(link.substring(type.getScheme().length())));
                ProfileItem p = new ProfileItem(type);
                p.setRemarks(o.optString("ps"));
                p.setServer(o.getString("add"));
                p.setServerPort(Integer.parseInt(o.getString("port")));
                p.setPassword(o.getString("id"));
                // The network defaults to tcp. Optional keys are copied only when non-empty, and
                // "tls" is stored under the name "security".
                p.getParams().put("type", o.optString("net", "tcp"));
                if (!o.optString("host").isEmpty()) p.getParams().put("host", o.optString("host"));
                if (!o.optString("path").isEmpty()) p.getParams().put("path", o.optString("path"));
                if (!o.optString("tls").isEmpty()) p.getParams().put("security", o.optString("tls"));
                if (!o.optString("sni").isEmpty()) p.getParams().put("sni", o.optString("sni"));
                return p;
            }
            Uri uri = Uri.parse(link);
            String userInfo = uri.getUserInfo();
            String host = uri.getHost();
            int port = uri.getPort();
            if ((type == EConfigType.SHADOWSOCKS || type == EConfigType.SOCKS) && host == null) {
                // ss://Base64(method:password@host:port)#remarks
                String rest = link.substring(link.indexOf("://") + 3);
                int hash = rest.indexOf('#');
                Uri inner = Uri.parse(link.substring(0, link.indexOf("://") + 3)
                        + decode(hash < 0 ? rest : rest.substring(0, hash)) + (hash < 0 ? "" : rest.substring(hash)));
                userInfo = inner.getUserInfo();
                host = inner.getHost();
                port = inner.getPort();
            } else if ((type == EConfigType.SHADOWSOCKS || type == EConfigType.SOCKS) && userInfo != null && !userInfo.contains(":")) {
                // Here only the user info is Base64; a plain user info always holds a colon.
                userInfo = decode(userInfo);
            }
            // Uri reports a missing port as -1, so links without an explicit port are rejected.
            if (host == null || port <= 0 || userInfo == null) return null;
            ProfileItem p = new ProfileItem(type);
            // The remark comes from the outer link's fragment and falls back to the host.
            p.setRemarks(uri.getFragment() == null ? host : uri.getFragment());
            p.setServer(host);
            p.setServerPort(port);
            if (type == EConfigType.SHADOWSOCKS || type == EConfigType.SOCKS) {
                // Splits at the first colon into method or user, then password. With no colon,
                // indexOf gives -1, so the password is the whole string and the method or user is
                // empty.
                int colon = userInfo.indexOf(':');
                p.setPassword(userInfo.substring(colon + 1));
                p.getParams().put(type == EConfigType.SOCKS ? "user" : "method", userInfo.substring(0, Math.max(colon, 0)));
            } else {
                p.setPassword(userInfo);
                // Every query parameter becomes a param; for a repeated name, getQueryParameter
                // keeps the first value.
                for (String name : uri.getQueryParameterNames()) p.getParams().put(name, uri.getQueryParameter(name));
            }
            return p;
        } catch (Exception e) {
            return null;
        }
    }

    private static String decode(String text) {
        try {
            // Any '-' or '_' selects the URL-safe alphabet; otherwise the standard one is used.
            int flags = text.contains("-") || text.contains("_") ? Base64.URL_SAFE : Base64.DEFAULT;
            return new String(Base64.decode(text.trim(), flags | Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
