// Stand-in for the Mobile Ads OnUserEarnedRewardListener under its obfuscated name
// (play-services-ads, not served here): b gets the reward as the SDK's T4_2.
package E2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.ads.T4_2;

public interface n_2 extends OnUserEarnedRewardListener {
    void b(T4_2 reward);

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        b(new T4_2(rewardItem));
    }
}
