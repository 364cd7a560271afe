// TEMPORARY (warp helper): the app's settings/server store, only the members WARP uses, kept in
// memory. Another helper writes the real, MMKV-backed store; point this name at it.
package unnamed;

import com.belvetec.vless.dto.ServerAffiliationInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServerStore {
    private static final Map<String, ServerAffiliationInfo> affiliation = new ConcurrentHashMap<>();
    private static volatile String selectedServer;

    private ServerStore() {
    }

    public static ServerAffiliationInfo getAffiliationInfo(String guid) {
        return affiliation.get(guid);
    }

    public static void saveTestDelay(long delayMillis, String guid) {
        ServerAffiliationInfo info = affiliation.computeIfAbsent(guid, key -> new ServerAffiliationInfo());
        info.testDelayMillis = delayMillis;
    }

    public static String getSelectedServer() {
        return selectedServer;
    }
}
