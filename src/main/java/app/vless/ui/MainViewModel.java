/*
 * Backs the main server list: reloadServers rebuilds servers from the stored guid order, filtered
 * by subscription and remarks, and testAllServers clears old results and starts one test message
 * per listed server. TestDelayUpdater later saves each delay and posts that server's row index on
 * listChangedLiveData, while rebuilds and clears post -1. sortByTestDelay reorders only the stored
 * guid list. The live data holders and the scope are created lazily on first getValue, and
 * onCleared unregisters the receiver, cancels the scope's job and releases shared resources.
 */
package app.vless.ui;

import app.actions.ServerLoader;
import app.lifecycle.DispatchingReceiver;
import app.lifecycle.ItemComparator;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;


import com.belvetec.AngApplication;
import com.belvetec.vless.dto.ProfileItem;
import com.belvetec.vless.dto.ServerAffiliationInfo;
import com.belvetec.vless.dto.ServersCache;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import initializers.LazyInitializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import service.SendTestMessageTask;

import storage.ResourceReleaser;
import storage.RulesetStore;

import kotlin.text.StringsKt;

/**
 * Holds the filtered server list for the main screen, lazily created live data holders and a
 * coroutine scope; onCleared() tears these down.
 */
public final class MainViewModel extends AndroidViewModel {
    /**
     * Gets viewModelScope, the scope that is cancelled when this view model is cleared.
     */
    public final ServerLoader serverLoader = new ServerLoader(getApplication(), ViewModelKt.getViewModelScope(this));
    /**
     * Snapshot of the stored guid order; reloadServers replaces it before each rebuild.
     */
    public ArrayList guids = RulesetStore.getGuids();
    /**
     * Read once in the constructor and never changed; an empty value turns the subscription filter
     * off, and a null stored value becomes "".
     */
    public final String subscriptionId;
    /**
     * Empty means no remarks filter; reloadServers reads it on every rebuild.
     */
    public String remarksFilter;
    /**
     * Rebuilt while holding this object's lock; holds the ServersCache entries shown in the list.
     */
    public final ArrayList servers;
    public final Lazy runningLiveData;
    public final Lazy listChangedLiveData;
    public final Lazy testResultLiveData;
    public final Lazy scope;
    public final DispatchingReceiver receiver;

    public MainViewModel(Application application) {
        super(application);
        String subscription = RulesetStore.getSettings().getString("cache_subscription_id", "");
        this.subscriptionId = subscription == null ? "" : subscription;
        this.remarksFilter = "";
        this.servers = new ArrayList();
        this.runningLiveData = LazyKt.lazy(new LazyInitializer(15));
        this.listChangedLiveData = LazyKt.lazy(new LazyInitializer(16));
        this.testResultLiveData = LazyKt.lazy(new LazyInitializer(17));
        this.scope = LazyKt.lazy(new LazyInitializer(18));
        // The same instance is unregistered in onCleared, so it must not be replaced.
        this.receiver = new DispatchingReceiver(12, this, false);
    }

    /**
     * Static and works on the stored guid list only; servers is left unchanged until the next
     * reloadServers.
     */
    public static void sortByTestDelay() {
        ArrayList delays = new ArrayList();
        ArrayList guids = RulesetStore.getGuids();
        int size = guids.size();
        for (int i = 0; i < size; i++) {
            String guid = (String) guids.get(i);
            ServerAffiliationInfo affiliationInfo = RulesetStore.getAffiliationInfo(guid);
            long testDelayMillis = affiliationInfo != null ? affiliationInfo.getTestDelayMillis() : 0L;
            // A missing affiliation or a delay at or below zero becomes 999999 ms, so 0 and -1
            // both compare as 999999.
            if (testDelayMillis <= 0) {
                testDelayMillis = 999999;
            }
            ServerDelay serverDelay = new ServerDelay();
            serverDelay.guid = guid;
            serverDelay.testDelayMillis = testDelayMillis;
            delays.add(serverDelay);
        }
        if (delays.size() > 1) {
            ItemComparator comparator = new ItemComparator(9);
            if (delays.size() > 1) {
                Collections.sort(delays, comparator);
            }
        }
        // Moving each guid to the end in sorted order leaves the list in that order: [a,b,c] with
        // sorted [c,a,b] gives [a,b,c], then [b,c,a], then [c,a,b].
        Iterator it = delays.iterator();
        while (it.hasNext()) {
            ServerDelay sorted = (ServerDelay) it.next();
            guids.remove(sorted.guid);
            guids.add(sorted.guid);
        }
        RulesetStore.saveGuids(guids);
    }

    @Override
    protected final void onCleared() {
        ((AngApplication) getApplication()).unregisterReceiver(this.receiver);
        // getValue creates the scope if it was never used, so this lookup always has a context to
        // read.
        Job job = (Job) ((CoroutineScope) this.scope.getValue()).getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(null);
        }
        ResourceReleaser.INSTANCE.release();
        Log.i("com.belvetec.vless", "Main ViewModel is cleared");
    }

    /**
     * Linear scan that returns the first position whose guid matches, or -1 when none does.
     */
    public final int indexOfGuid(String guid) {
        int index = 0;
        Iterator it = this.servers.iterator();
        while (it.hasNext()) {
            int next = index + 1;
            if (Intrinsics.areEqual(((ServersCache) it.next()).getGuid(), guid)) {
                return index;
            }
            index = next;
        }
        return -1;
    }

    public final MutableLiveData getRunningLiveData() {
        return (MutableLiveData) this.runningLiveData.getValue();
    }

    public final void reloadServers() {
        this.guids = RulesetStore.getGuids();
        synchronized (this) {
            this.servers.clear();
            ArrayList storedGuids = this.guids;
            int size = storedGuids.size();
            int i = 0;
            while (i < size) {
                Object item = storedGuids.get(i);
                i++;
                String guid = (String) item;
                ProfileItem profileItem = RulesetStore.getProfileItem(guid);
                // A profile is kept only if it exists and, when subscriptionId is set, belongs to
                // that subscription.
                if (profileItem != null && (this.subscriptionId.length() <= 0 || Intrinsics.areEqual(this.subscriptionId, profileItem.getSubscriptionId()))) {
                    if (this.remarksFilter.length() != 0) {
                        // Case-insensitive substring match under Locale.ROOT, so the filter "us"
                        // keeps the remarks "Fast US-1".
                        String remarks = profileItem.getRemarks().toLowerCase(Locale.ROOT);
                        String filter = this.remarksFilter.toLowerCase(Locale.ROOT);
                        if (!StringsKt.contains(remarks, filter, false)) {
                            continue;
                        }
                    }
                    this.servers.add(new ServersCache(guid, profileItem));
                }
            }
        }
        ((MutableLiveData) this.listChangedLiveData.getValue()).postValue(-1);
    }

    /**
     * First sends one test message with empty content. It then passes the guids of every listed
     * server to RulesetStore.clearTestResults and resets the selection to -1. Last, it launches
     * TestMessageSender over the same servers.
     */
    public final void testAllServers() {
        Application application = getApplication();
        try {
            // Fresh IO scope that is not tied to this view model, so the task is not cancelled by
            // onCleared.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
            SendTestMessageTask job = new SendTestMessageTask(application, "", null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        } catch (Exception e) {
            Log.e("com.belvetec.vless", "Failed to send message to test service", e);
        }
        ArrayList listed = this.servers;
        // Pre-sizes the list to the server count, or 10 when the size cannot be read.
        ArrayList guidList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listed, 10));
        int size = listed.size();
        int i = 0;
        while (i < size) {
            Object server = listed.get(i);
            i++;
            guidList.add(((ServersCache) server).getGuid());
        }
        RulesetStore.clearTestResults(CollectionsKt.toList(guidList));
        ((MutableLiveData) this.listChangedLiveData.getValue()).postValue(-1);
        // Copy of the list, so a later reloadServers that clears servers does not change what the
        // coroutine iterates.
        List serverList = CollectionsKt.toList(listed);

        // Runs on the default dispatcher inside viewModelScope, so the sending loop stops if the
        // view model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TestMessageSender(serverList, this, null));
    }
}
