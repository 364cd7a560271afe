/*
 * Fills the per-app proxy list: calls d() on the progress indicator, reads pref_per_app_proxy_set
 * from RulesetStore storage, loads installed apps on the IO dispatcher, then attaches a new
 * AppListAdapter built from those apps and the stored set.
 */
package app.ui

import android.util.Log
import app.util.RulesetStore
import com.belvetec.vless.ui.PerAppProxyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PerAppAppsLoader(activity: PerAppProxyActivity) {
    try {
        activity.binding.progressIndicator.d()
        val storedPackages = RulesetStore.storage()
            .f("pref_per_app_proxy_set", null)
        activity.apps = withContext(Dispatchers.IO) {
            LoadInstalledApps(activity, storedPackages)
        }
        activity.adapter = AppListAdapter(activity, activity.apps, storedPackages)
        activity.binding.recyclerView.setAdapter(activity.adapter)
        activity.binding.progressIndicator.b()
    } catch (ex: Exception) {
        // b() is called on both paths, so a failed load ends with the same indicator call as a
        // successful one.
        activity.binding.progressIndicator.b()
        Log.e("com.belvetec.vless", "Error loading apps", ex)
    }
}
