/*
 * Every record is a JSON string in one of six MMKV files opened in multi-process mode, so the
 * app's processes share them. The main file holds the guid list and the selection. Profiles and
 * test delays are keyed by guid, and subscriptions and assets by their own ids, each in a separate
 * file. Settings and rulesets share the settings file. Readers rebuild objects from JSON and give
 * null or an empty list for absent or malformed data, while writers wrap JSONException in
 * IllegalStateException. The guid list is the index that cleanup realigns the profile and delay
 * files with.
 */
package storage;

import com.belvetec.vless.dto.AssetUrlItem;
import com.belvetec.vless.dto.EConfigType;
import com.belvetec.vless.dto.ProfileItem;
import com.belvetec.vless.dto.RulesetItem;
import com.belvetec.vless.dto.ServerAffiliationInfo;
import com.belvetec.vless.dto.SubscriptionItem;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * The settings and server store, kept in MMKV: settings keys, the server list (guids), each
 * server's profile and affiliation info (test delay), the selected server, subscriptions, user
 * assets and the routing rulesets.
 */
public final class RulesetStore {
    /** The login screen reads this responder (unset: no store-side answers). */
    public static responders.Responder defaultResponder;
    /** The main store, held lazily (the profile screen reads it). */
    public static final Lazy<MMKV> holder = LazyKt.lazy(() -> RulesetStore.defaultStorage.getValue());

    /**
     * The server list and the selection live in the main file, but the rulesets live in the
     * settings file, which is why clearAll drops the first two and keeps the rulesets.
     */
    private static final String KEY_SERVER_LIST = "server_list";
    private static final String KEY_SELECTED_SERVER = "selected_server";
    private static final String KEY_RULESETS = "routing_rulesets";

    /**
     * holder, declared above, refers to this field. That works because its lambda only runs on the
     * first getValue, after class initialization has assigned defaultStorage. MMKV must be
     * initialized before the first getValue of any of these fields.
     */
    public static final Lazy<MMKV> defaultStorage = LazyKt.lazy(() -> MMKV.mmkvWithID("main", MMKV.MULTI_PROCESS_MODE));
    /** The main store under the names the main screen's classes read it by. */
    public static final Lazy<MMKV> store = LazyKt.lazy(() -> defaultStorage.getValue());
    /**
     * store, storage, storeHolder and holder all resolve to defaultStorage's own instance, so
     * writes through one are seen through the others.
     */
    public static final Lazy<MMKV> storage = LazyKt.lazy(() -> defaultStorage.getValue());
    public static final Lazy<MMKV> storeHolder = LazyKt.lazy(() -> defaultStorage.getValue());
    /**
     * Each of these opens its own file, so clearing one leaves the others untouched.
     */
    public static final Lazy<MMKV> assetStorage = LazyKt.lazy(() -> MMKV.mmkvWithID("assets", MMKV.MULTI_PROCESS_MODE));
    private static final Lazy<MMKV> settingsStorage = LazyKt.lazy(() -> MMKV.mmkvWithID("settings", MMKV.MULTI_PROCESS_MODE));
    private static final Lazy<MMKV> profileStorage = LazyKt.lazy(() -> MMKV.mmkvWithID("profiles", MMKV.MULTI_PROCESS_MODE));
    private static final Lazy<MMKV> affiliationStorage = LazyKt.lazy(() -> MMKV.mmkvWithID("server_aff", MMKV.MULTI_PROCESS_MODE));
    private static final Lazy<MMKV> subscriptionStorage = LazyKt.lazy(() -> MMKV.mmkvWithID("subscriptions", MMKV.MULTI_PROCESS_MODE));

    private RulesetStore() {
    }

    // ---- settings ----

    public static MMKV getSettings() {
        return settingsStorage.getValue();
    }

    public static String getString(String key) {
        // decodeString returns null for an absent key, so callers get null rather than "" when a
        // setting is unset.
        return getSettings().decodeString(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSettings().decodeBool(key, defaultValue);
    }

    // ---- servers ----

    public static ArrayList<String> getGuids() {
        // Returns a new mutable list on every call; callers can edit it but must pass it to
        // saveGuids to keep the change. An absent or empty entry, or text that isn't a JSON array,
        // gives an empty list.
        ArrayList<String> guids = new ArrayList<>();
        String json = defaultStorage.getValue().decodeString(KEY_SERVER_LIST);
        if (json != null && !json.isEmpty()) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) guids.add(array.getString(i));
            } catch (JSONException ignored) {
            }
        }
        return guids;
    }

    public static void saveGuids(List<String> guids) {
        // Overwrites the whole list and keeps its order: [a, b] is stored as ["a","b"].
        defaultStorage.getValue().encode(KEY_SERVER_LIST, new JSONArray(guids).toString());
    }

    public static ProfileItem getProfileItem(String guid) {
        if (guid == null || guid.isEmpty()) return null;
        String json = profileStorage.getValue().decodeString(guid);
        if (json == null || json.isEmpty()) return null;
        try {
            JSONObject o = new JSONObject(json);
            // configType is the one required field. getString throws JSONException when it is
            // missing, and valueOf throws IllegalArgumentException for an unknown name; both end
            // in null below. The other fields default to "" or to port 0.
            ProfileItem p = new ProfileItem(EConfigType.valueOf(o.getString("configType")));
            p.setRemarks(o.optString("remarks", ""));
            p.setSubscriptionId(o.optString("subscriptionId", ""));
            p.setServer(o.optString("server", ""));
            p.setServerPort(o.optInt("serverPort"));
            p.setPassword(o.optString("password", ""));
            JSONObject params = o.optJSONObject("params");
            if (params != null) {
                for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String k = it.next();
                    // Each params value is read as a string and added to the profile's own params
                    // map.
                    p.getParams().put(k, params.getString(k));
                }
            }
            return p;
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Saves profile under guid; an empty guid makes a new one, added to the server list. Returns the guid. */
    public static String saveProfileItem(String guid, ProfileItem profile) {
        // A new guid is a random UUID with the hyphens removed, 32 hex characters.
        String key = guid == null || guid.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : guid;
        try {
            JSONObject o = new JSONObject();
            o.put("configType", profile.getConfigType().name());
            o.put("remarks", profile.getRemarks());
            o.put("subscriptionId", profile.getSubscriptionId());
            o.put("server", profile.getServer());
            o.put("serverPort", profile.getServerPort());
            o.put("password", profile.getPassword());
            o.put("params", new JSONObject(profile.getParams()));
            profileStorage.getValue().encode(key, o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ArrayList<String> guids = getGuids();
        // Resaving a listed guid keeps its place in the list; a new guid goes at the end.
        if (!guids.contains(key)) {
            guids.add(key);
            saveGuids(guids);
        }
        // The first server saved while nothing is selected becomes the selection.
        if (getSelectedServer() == null) setSelectedServer(key);
        return key;
    }

    /** Removes one server, or every server when guid is empty. */
    public static void removeServer(String guid) {
        // An empty guid drops every profile and test result plus the list and the selection;
        // subscriptions and assets stay.
        if (guid == null || guid.isEmpty()) {
            profileStorage.getValue().clearAll();
            affiliationStorage.getValue().clearAll();
            defaultStorage.getValue().removeValueForKey(KEY_SERVER_LIST);
            defaultStorage.getValue().removeValueForKey(KEY_SELECTED_SERVER);
            return;
        }
        ArrayList<String> guids = getGuids();
        // remove(Object) drops only the first occurrence of the guid; cleanup removes duplicates.
        guids.remove(guid);
        saveGuids(guids);
        // Example: with list [a, b, c] and b selected, removing b leaves [a, c] with a selected.
        // Removing the last server clears the selection.
        if (guid.equals(getSelectedServer())) {
            if (guids.isEmpty()) defaultStorage.getValue().removeValueForKey(KEY_SELECTED_SERVER);
            else setSelectedServer(guids.get(0));
        }
        profileStorage.getValue().removeValueForKey(guid);
        affiliationStorage.getValue().removeValueForKey(guid);
    }

    /** Removes the server, or every listed server when guid is empty, whose test gave no delay (0 or less). */
    public static void removeServersWithoutDelay(String guid) {
        // Loops over a new copy returned by getGuids, so removeServer rewriting the stored list
        // doesn't disturb the loop.
        for (String g : guid == null || guid.isEmpty() ? getGuids() : List.of(guid)) {
            ServerAffiliationInfo info = getAffiliationInfo(g);
            // A server never tested has no info and is kept. A stored delay of 0 or below removes
            // it, and so does an entry without testDelayMillis, which reads as 0. Example: delays
            // a=120, b=-1 and c untested remove only b.
            if (info != null && info.getTestDelayMillis() <= 0) removeServer(g);
        }
    }

    /** Drops the test results of these servers (before they are all tested again); the servers stay. */
    public static void clearTestResults(List<String> guids) {
        // Afterwards getAffiliationInfo returns null for these guids, so removeServersWithoutDelay
        // keeps them until new delays are saved.
        for (String guid : guids) affiliationStorage.getValue().removeValueForKey(guid);
    }

    /** Drops listed guids without a profile and profiles or delays whose guid is not listed. */
    public static void cleanup() {
        ArrayList<String> guids = getGuids();
        ArrayList<String> kept = new ArrayList<>();
        for (String guid : guids) {
            // Keeps the first occurrence of each guid whose profile still parses: [a, b, a, x]
            // with no profile for x becomes [a, b]. A profile that fails to parse counts as
            // missing.
            if (getProfileItem(guid) != null && !kept.contains(guid)) kept.add(guid);
        }
        // The list is rewritten only when something changed.
        if (!kept.equals(guids)) saveGuids(kept);
        // Then deletes every key from the profile and delay files that is not in the kept list.
        // allKeys may return null, which is treated as no keys.
        for (MMKV kv : new MMKV[]{profileStorage.getValue(), affiliationStorage.getValue()}) {
            String[] keys = kv.allKeys();
            for (String key : keys == null ? new String[0] : keys) {
                if (!kept.contains(key)) kv.removeValueForKey(key);
            }
        }
        // A selection pointing outside the kept list moves to the first kept guid, or is cleared
        // when none remain.
        String selected = getSelectedServer();
        if (selected != null && !kept.contains(selected)) {
            if (kept.isEmpty()) defaultStorage.getValue().removeValueForKey(KEY_SELECTED_SERVER);
            else setSelectedServer(kept.get(0));
        }
    }

    public static String getSelectedServer() {
        return defaultStorage.getValue().decodeString(KEY_SELECTED_SERVER);
    }

    public static void setSelectedServer(String guid) {
        // Stores any guid without checking that it is listed.
        defaultStorage.getValue().encode(KEY_SELECTED_SERVER, guid);
    }

    public static ServerAffiliationInfo getAffiliationInfo(String guid) {
        if (guid == null || guid.isEmpty()) return null;
        String value = affiliationStorage.getValue().decodeString(guid);
        if (value == null || value.isEmpty()) return null;
        try {
            // Only testDelayMillis is read, and a missing field gives 0.
            return new ServerAffiliationInfo(new JSONObject(value).optLong("testDelayMillis"));
        } catch (JSONException e) {
            return null;
        }
    }

    public static void saveTestDelay(long delayMillis, String guid) {
        // An empty guid is ignored. Otherwise the entry is replaced whole, for example with
        // {"testDelayMillis":85}.
        if (guid == null || guid.isEmpty()) return;
        try {
            affiliationStorage.getValue().encode(guid, new JSONObject().put("testDelayMillis", delayMillis).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- subscriptions ----

    public static void saveSubscription(SubscriptionItem subscription, String subId) {
        try {
            JSONObject o = new JSONObject();
            o.put("remarks", subscription.getRemarks());
            o.put("url", subscription.getUrl());
            o.put("enabled", subscription.getEnabled());
            // subId is used as the key exactly as given.
            subscriptionStorage.getValue().encode(subId, o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The subscription saved under subId, or null. */
    public static SubscriptionItem getSubscription(String subId) {
        String json = subId == null ? null : subscriptionStorage.getValue().decodeString(subId);
        if (json == null) return null;
        try {
            JSONObject o = new JSONObject(json);
            SubscriptionItem item = new SubscriptionItem();
            item.setRemarks(o.optString("remarks"));
            item.setUrl(o.optString("url"));
            // remarks and url default to "" and enabled to true when absent.
            item.setEnabled(o.optBoolean("enabled", true));
            return item;
        } catch (JSONException e) {
            return null;
        }
    }

    public static void removeSubscription(String subId) {
        subscriptionStorage.getValue().removeValueForKey(subId);
    }

    // ---- user assets ----

    public static List<Pair<String, AssetUrlItem>> getAssetUrls() {
        List<Pair<String, AssetUrlItem>> list = new ArrayList<>();
        MMKV kv = assetStorage.getValue();
        String[] keys = kv.allKeys();
        for (String key : keys == null ? new String[0] : keys) {
            try {
                // An entry that isn't valid JSON is skipped, and the others are still returned.
                JSONObject o = new JSONObject(kv.decodeString(key));
                // locked is null when the key is absent, so unset stays distinct from false.
                AssetUrlItem item = new AssetUrlItem(o.optString("remarks"), o.optString("url"), o.optLong("addedTime"),
                        o.optLong("lastUpdated"), o.has("locked") ? o.getBoolean("locked") : null);
                list.add(new Pair<>(key, item));
            } catch (JSONException ignored) {
            }
        }
        // Sorted by addedTime ascending, so items added at 200 and 100 come back as 100 then 200.
        // List.sort is stable, so equal times keep allKeys order.
        list.sort((a, b) -> Long.compare(a.getSecond().getAddedTime(), b.getSecond().getAddedTime()));
        return list;
    }

    /** Saves item under key; an empty key makes a new one. */
    public static void saveAssetUrl(String key, AssetUrlItem item) {
        // Same key scheme as saveProfileItem, but the generated key isn't returned; callers find
        // the item again through getAssetUrls.
        String k = key == null || key.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : key;
        try {
            JSONObject o = new JSONObject();
            o.put("remarks", item.getRemarks());
            o.put("url", item.getUrl());
            o.put("addedTime", item.getAddedTime());
            o.put("lastUpdated", item.getLastUpdated());
            // A null locked is left out, so getAssetUrls reads it back as null.
            if (item.getLocked() != null) o.put("locked", item.getLocked().booleanValue());
            assetStorage.getValue().encode(k, o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- routing rulesets ----

    public static ArrayList<RulesetItem> getRulesets() {
        String json = getSettings().decodeString(KEY_RULESETS);
        // Returns null, not an empty list, when nothing is stored or the text is malformed; a
        // stored empty array gives an empty list.
        if (json == null || json.isEmpty()) return null;
        try {
            return parseRulesets(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void saveRulesets(List<RulesetItem> rulesets) {
        JSONArray array = new JSONArray();
        try {
            for (RulesetItem r : rulesets) {
                JSONObject o = new JSONObject();
                o.put("remarks", r.getRemarks());
                o.put("outboundTag", r.getOutboundTag());
                // JSONObject.put with a null value leaves the key out, so a null port or network
                // reads back as null.
                o.put("port", r.getPort());
                o.put("network", r.getNetwork());
                // ip, domain and protocol are written only when non-null, so a null list stays
                // null after a round trip.
                if (r.getIp() != null) o.put("ip", new JSONArray(r.getIp()));
                if (r.getDomain() != null) o.put("domain", new JSONArray(r.getDomain()));
                if (r.getProtocol() != null) o.put("protocol", new JSONArray(r.getProtocol()));
                o.put("enabled", r.getEnabled());
                // A null locked is saved as false.
                o.put("locked", Boolean.TRUE.equals(r.getLocked()));
                array.put(o);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Replaces the stored array whole.
        getSettings().encode(KEY_RULESETS, array.toString());
    }

    /** Replaces the rulesets with those in a JSON array text; text that does not parse is ignored. */
    public static void applyRule(String json) {
        try {
            // Parsing finishes before anything is saved, so malformed text leaves the current
            // rulesets untouched.
            saveRulesets(parseRulesets(json));
        } catch (JSONException ignored) {
        }
    }

    private static ArrayList<RulesetItem> parseRulesets(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList<RulesetItem> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // getJSONObject throws when an element isn't an object, which fails the whole parse.
            JSONObject o = array.getJSONObject(i);
            // Absent keys take defaults: remarks "", outboundTag "proxy", enabled true and locked
            // false. port and network are null when absent or JSON null. Example:
            // {"remarks":"ads"} gives a ruleset going to proxy with null ip, domain, protocol,
            // port and network.
            list.add(new RulesetItem(o.optString("remarks", ""), strings(o.optJSONArray("ip")),
                    strings(o.optJSONArray("domain")), o.optString("outboundTag", "proxy"),
                    o.isNull("port") ? null : o.optString("port"), o.isNull("network") ? null : o.optString("network"),
                    strings(o.optJSONArray("protocol")), o.optBoolean("enabled", true), o.optBoolean("locked", false)));
        }
        return list;
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        // An absent array gives null rather than an empty list, so absent and [] stay distinct.
        if (array == null) return null;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        return list;
    }

    // ---- all ----

    /** Wipes servers, selection, subscriptions and assets (logout). Settings and rulesets stay. */
    public static void clearAll() {
        // removeServer("") clears the profile and delay files. Clearing the main file afterwards
        // also drops any other keys it holds.
        removeServer("");
        subscriptionStorage.getValue().clearAll();
        assetStorage.getValue().clearAll();
        defaultStorage.getValue().clearAll();
    }
}
