package app.vless.ui;

import app.actions.ServerLoader;
import app.lifecycle.DispatchingReceiver;
import app.lifecycle.ItemComparator;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.a_2;

import collections.CollectionUtils;
import collections.ListUtils;

import com.belvetec.AngApplication;
import com.belvetec.vless.dto.ProfileItem;
import com.belvetec.vless.dto.ServerAffiliationInfo;
import com.belvetec.vless.dto.ServersCache;

import core.LazyHolder;

import coroutines.CoroutineDispatchers;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import initializers.LazyInitializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import checks.Checks;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

import service.SendTestMessageTask;

import storage.ResourceReleaser;
import storage.RulesetStore;

import text.StringUtils;

/**
 * Holds the filtered server list for the main screen, lazily created live data holders and a
 * coroutine scope; d() tears these down.
 */
public final class MainViewModel extends a_2 {
    public final ServerLoader serverLoader = new ServerLoader(e(), Q_2.g(this));
    public ArrayList guids = RulesetStore.getGuids();
    public final String subscriptionId;
    public String remarksFilter;
    public final ArrayList servers;
    public final LazyHolder serversLiveData;
    public final LazyHolder selectedIndexLiveData;
    public final LazyHolder loadingLiveData;
    public final LazyHolder scope;
    public final DispatchingReceiver receiver;

    public MainViewModel(Application application) {
        super(application);
        // A missing or null subscription id becomes "", which reloadServers treats as no
        // subscription filter.
        String string = RulesetStore.getSettings().getString("cache_subscription_id", "");
        this.subscriptionId = string == null ? "" : string;
        this.remarksFilter = "";
        this.servers = new ArrayList();
        this.serversLiveData = new LazyHolder(new LazyInitializer(15));
        this.selectedIndexLiveData = new LazyHolder(new LazyInitializer(16));
        this.loadingLiveData = new LazyHolder(new LazyInitializer(17));
        this.scope = new LazyHolder(new LazyInitializer(18));
        this.receiver = new DispatchingReceiver(12, this, false);
    }

    /**
     * Rewrites the stored guid order using the stored test delays. Missing info or a delay of zero
     * or less becomes 999999, so untested servers sort after measured ones under an ascending
     * delay order.
     */
    public static void sortByTestDelay() {
        ArrayList arrayList = new ArrayList();
        ArrayList guids = RulesetStore.getGuids();
        int size = guids.size();
        for (int i = 0; i < size; i++) {
            String str = (String) guids.get(i);
            ServerAffiliationInfo affiliationInfo = RulesetStore.getAffiliationInfo(str);
            long testDelayMillis = affiliationInfo != null ? affiliationInfo.getTestDelayMillis() : 0L;
            if (testDelayMillis <= 0) {
                testDelayMillis = 999999;
            }
            ServerDelay serverDelay = new ServerDelay();
            serverDelay.guid = str;
            serverDelay.testDelayMillis = testDelayMillis;
            arrayList.add(serverDelay);
        }
        if (arrayList.size() > 1) {
            ItemComparator delay = new ItemComparator(9);
            if (arrayList.size() > 1) {
                Collections.sort(arrayList, delay);
            }
        }
        // Removing and re-appending each guid in sorted order rebuilds the list in that order.
        // Example: [a,b,c] sorted as c,a,b gives [a,b,c], then [b,c,a], then [c,a,b].
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ServerDelay serverDelay2 = (ServerDelay) it.next();
            guids.remove(serverDelay2.guid);
            guids.add(serverDelay2.guid);
        }
        RulesetStore.saveGuids(guids);
    }

    @Override
    public final void d() {
        ((AngApplication) e()).unregisterReceiver(this.receiver);
        // The job is cancelled only if the scope's context carries one.
        Job job = (Job) ((CoroutineScope) this.scope.getValue()).getCoroutineContext().get(Job.Key);
        if (job != null) {
            CoroutineLauncher.cancel(job);
        }
        ResourceReleaser.INSTANCE.release();
        Log.i("com.belvetec.vless", "Main ViewModel is cleared");
    }

    /**
     * Position of the first server with this guid in the filtered servers list, not in guids; -1
     * when absent.
     */
    public final int indexOfGuid(String str) {
        int i = 0;
        Iterator it = this.servers.iterator();
        while (it.hasNext()) {
            int i2 = i + 1;
            if (Checks.areEqual(((ServersCache) it.next()).getGuid(), str)) {
                return i;
            }
            i = i2;
        }
        return -1;
    }

    public final F_2 getServersLiveData() {
        return (F_2) this.serversLiveData.getValue();
    }

    /**
     * Rebuilds servers from the stored guids and keeps their order. A profile is kept when it
     * exists, matches subscriptionId (an empty id keeps all) and its remarks contain
     * remarksFilter, compared in lower case with Locale.ROOT (an empty filter keeps all). The
     * selection is reset to -1 afterwards because old indexes may now point at other servers.
     */
    public final void reloadServers() {
        this.guids = RulesetStore.getGuids();
        // Clear and refill happen under the view model's lock, so code that also synchronizes on
        // it never sees a half-built list.
        synchronized (this) {
            this.servers.clear();
            ArrayList arrayList = this.guids;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                String str = (String) obj;
                ProfileItem profileItem = RulesetStore.getProfileItem(str);
                if (profileItem != null && (this.subscriptionId.length() <= 0 || Checks.areEqual(this.subscriptionId, profileItem.getSubscriptionId()))) {
                    if (this.remarksFilter.length() != 0) {
                        String lowerCase = profileItem.getRemarks().toLowerCase(Locale.ROOT);
                        String lowerCase2 = this.remarksFilter.toLowerCase(Locale.ROOT);
                        if (!StringUtils.contains(lowerCase, lowerCase2, false)) {
                            continue;
                        }
                    }
                    this.servers.add(new ServersCache(str, profileItem));
                }
            }
        }
        ((F_2) this.selectedIndexLiveData.getValue()).j(-1);
    }

    /**
     * First sends one test message with empty content. It then passes the guids of every listed
     * server to RulesetStore.clearTestResults and resets the selection to -1. Last, it launches
     * TestMessageSender over the same servers.
     */
    public final void testAllServers() {
        Application application = e();
        try {
            DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            CoroutineScope scope = CoroutineLauncher.createScope(IoDispatcher.INSTANCE);
            SendTestMessageTask job = new SendTestMessageTask(application, "", null);
            CoroutineLauncher.launch(scope, null, null, job, 3);
        } catch (Exception e) {
            Log.e("com.belvetec.vless", "Failed to send message to test service", e);
        }
        LazyHolder storeHolder = RulesetStore.storeHolder;
        ArrayList arrayList = this.servers;
        ArrayList guidList = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            guidList.add(((ServersCache) obj).getGuid());
        }
        RulesetStore.clearTestResults(ListUtils.toList(guidList));
        ((F_2) this.selectedIndexLiveData.getValue()).j(-1);
        List serverList = ListUtils.toList(arrayList);

        CoroutineLauncher.launch(Q_2.g(this), CoroutineDispatchers.defaultDispatcher, null, new TestMessageSender(serverList, this, null), 2);
    }
}
