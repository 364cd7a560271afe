package app.ads;

import L2.D0_2;
import L2.E0_2;

import V6.C_2;

import android.os.RemoteException;

import app.actions.AdEventData;

import app.tracking.AdEventTracker;

import storage.RulesetStore;

import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.Da;
import com.google.android.gms.internal.ads.T4_2;
import com.google.android.gms.internal.ads.c8;
import com.belvetec.vless.customClasses.BaseUrl;
import com.belvetec.vless.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.consent.ui.H_2;
import app.consent.ui.M_2;

/**
 * kind selects the branch in b: 0 reads type and amount from the reward item; any other value
 * records an empty type and amount 1.
 */
public final class AdEventCallback implements E2.n_2 {

    public final int kind;

    public final AdManager manager;

    public AdEventCallback(AdManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * Callback called after user interacts with the UMP consent form or
     * after an error occurs.
     */
    public void onConsentInfoUpdated(C1.b_2 consentError) {
        AdManager mgr = this.manager;
        // A null error means the update finished without one; only this log is skipped and the
        // rest runs either way.
        if (consentError != null) {
            // Err Information
            mgr.logMessage(consentError.a + ": " + consentError.b);
        }
        // Initialize MobileAds once, and only if ads may be requested
        initMobileAds:
        {
            if (mgr.getConsentManager().consentInformation.a()) {
                mgr.logMessage("می توان تبلیغ درخواست کرد");
                // getAndSet makes this block run at most once per manager, even when consent
                // updates repeat.
                if (!mgr.loadGuard.getAndSet(true)) {
                    MainActivity activity = mgr.activity;
                    AdManagerHolder callback = new AdManagerHolder(mgr);
                    E0_2 instance = E0_2.e();
                    synchronized (instance.a) {
                        // Initialization already in progress: queue the holder as a listener and
                        // leave without starting again.
                        if (instance.c) {
                            instance.b.add(callback);
                            break initMobileAds;
                        }
                        // Initialization already done: start the ad load coroutine directly.
                        if (instance.d) {
                            instance.d();
                            C_2.p(mgr.lifecycleOwner, null, null, new ShowAdCoroutine(mgr, null), 3);
                            break initMobileAds;
                        }
                        // Marked in progress inside the lock so a concurrent caller takes the
                        // queue branch above.
                        instance.c = true;
                        instance.b.add(callback);
                    }
                    synchronized (instance.e) {
                        // A RemoteException here is logged and initialization still goes on to the
                        // thread choice below.
                        try {
                            instance.c(activity);
                            instance.f.P2(new D0_2(instance, 0));
                            instance.f.y0(new Da());
                            instance.g.getClass();
                            instance.g.getClass();
                        } catch (RemoteException e) {
                            P2.j.j("MobileAdsSettingManager initialization failed", e);
                        }
                        D7.a(activity);
                        // When neither background path is enabled, initialization runs on the
                        // calling thread.
                        if (((Boolean) c8.a.s()).booleanValue() && ((Boolean) L2.r_2.d.c.a(D7.Ka)).booleanValue()) {
                            P2.j.d("Initializing on bg thread");
                            P2.c_2.a.execute(new x4.a_2(17, instance, activity));
                        } else if (((Boolean) c8.b.s()).booleanValue() && ((Boolean) L2.r_2.d.c.a(D7.Ka)).booleanValue()) {
                            P2.c_2.b.execute(new I.g(18, instance, activity));
                        } else {
                            P2.j.d("Initializing on calling thread");
                            instance.b(activity);
                        }
                    }
                }
            } else {
                mgr.logMessage("نمیتواند درخواست تبلیغ دهد");
            }
        }
        M_2 consentInfo = mgr.getConsentManager().consentInformation;
        int privacyStatus;
        // Stored UNKNOWN maps to 1, NOT_REQUIRED to 2, REQUIRED to 3, and any other string throws;
        // without consent info the status is 1.
        if (consentInfo.b()) {
            String str = consentInfo.a.b.getString("privacy_options_requirement_status", "UNKNOWN");
            if (str == null) {
                throw new NullPointerException("Name is null");
            }
            if (str.equals("UNKNOWN")) {
                privacyStatus = 1;
            } else if (str.equals("NOT_REQUIRED")) {
                privacyStatus = 2;
            } else if (str.equals("REQUIRED")) {
                privacyStatus = 3;
            } else {
                throw new IllegalArgumentException("No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.".concat(str));
            }
        } else {
            privacyStatus = 1;
        }
        // Only status 3, stored as REQUIRED, invalidates the options menu.
        if (privacyStatus == 3) {
            mgr.activity.invalidateOptionsMenu();
            mgr.logMessage("نمایش گزینه پرایوسی الزامی است");
        } else {
            mgr.logMessage("نمایش گزینه پرایوسی لازم نیست");
        }
        M_2 info = (M_2) ((H_2) w3.b_2.n(mgr.activity).m0).a();
        // Stays 0 when consent info is unavailable or the key is missing; values 0 to 3 each log a
        // line, others log nothing.
        int consentStatus = 0;
        if (info.b()) {
            consentStatus = info.a.b.getInt("consent_status", 0);
        }
        if (consentStatus == 0) {
            mgr.logMessage("وضعیت رضایت نامشخص است.");
        } else if (consentStatus != 1) {
            if (consentStatus != 2) {
                if (consentStatus == 3) {
                    mgr.logMessage("کاربر رضایت داده.");
                }
            } else {
                mgr.logMessage("رضایت لازم است ولی گرفته نشده.");
            }
        } else {
            mgr.logMessage("رضایت لازم نیست.");
        }
        // Set even when ads may not be requested or initialization was skipped.
        mgr.mobileAdsReady = true;
        mgr.logMessage("انتهای موبایل اس دی کی");
        AdEventData data = AdEventTracker.currentEvent;
        if (data != null) {
            data.tPrepareEnd = System.currentTimeMillis();
        }
    }

    /**
     * Both branches send a reward event, clear isShowing, save the ad time and set AdState.ready;
     * a pending ruleset is applied and cleared and the ad cache emptied.
     */
    @Override
    public void b(T4_2 reward) {
        AdManager mgr = this.manager;
        switch (kind) {
            case 0:
                String type = null;
                Cc item = (Cc) reward.Y;
                // A missing item or a RemoteException leaves type null, which fails the null check
                // below.
                if (item != null) {
                    try {
                        type = item.c();
                    } catch (RemoteException e) {
                        P2.j.j("Could not forward getType to RewardItem", e);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                // Stays 0 if the item is missing or the remote call fails.
                int amount = 0;
                if (item != null) {
                    try {
                        amount = item.b();
                    } catch (RemoteException e2) {
                        P2.j.j("Could not forward getAmount to RewardItem", e2);
                    }
                }
                AdEventData data = AdEventTracker.currentEvent;
                if (data != null) {
                    data.tReward = System.currentTimeMillis();
                    data.rewardType = type;
                    data.rewardAmount = amount;
                }
                AdEventTracker.sendAdEvent(mgr.activity, new BaseUrl().getBaseUrl(), new BaseUrl().getTokenKey(), "reward");
                mgr.logMessage("پاداش مشاهده تبلیغ دریافت شد");
                AdState.adCompleted = true;
                mgr.isShowing = false;
                mgr.saveLastAdTime();
                String pending = AdState.pendingRuleset;
                if (pending != null) {
                    RulesetStore.applyRule(pending);
                    AdState.pendingRuleset = null;
                    AdState.ready = true;
                    AdCache.clear();
                } else {
                    AdState.ready = true;
                }
                break;
            default:
                // No reward item is read here; the event gets an empty type and amount 1.
                AdEventData data2 = AdEventTracker.currentEvent;
                if (data2 != null) {
                    data2.tReward = System.currentTimeMillis();
                    data2.rewardType = "";
                    data2.rewardAmount = 1;
                }
                AdEventTracker.sendAdEvent(mgr.activity, new BaseUrl().getBaseUrl(), new BaseUrl().getTokenKey(), "reward");
                mgr.logMessage("پاداش مشاهده تبلیغ دریافت شد");
                AdState.adCompleted = true;
                mgr.isShowing = false;
                mgr.saveLastAdTime();
                String pending2 = AdState.pendingRuleset;
                if (pending2 != null) {
                    RulesetStore.applyRule(pending2);
                    AdState.pendingRuleset = null;
                    AdState.ready = true;
                    AdCache.clear();
                } else {
                    AdState.ready = true;
                }
        }
    }

}
