/*
 * Routes every click on the Comments screen through one listener whose behavior is fixed at
 * construction by an integer code, so one class can serve several buttons. The posting branches
 * read the search input, credentials and token from the host at click time, and they need
 * commentList and adapter to be non-null by then. All branches act on the same binding views, so
 * changing one branch's scroll or visibility steps changes shared screen state.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import com.belvetec.vless.customClasses.BaseUrl
import com.belvetec.vless.ui.Comments

/**
 * Shared OnClickListener for the views of [Comments], selected by [action]:
 *   - 0, 1: check for a cellular, wifi or ethernet connection; without one
 *     show the no-internet layout, otherwise post the comment ("yes" / "no").
 *     Action 0 also scrolls to the last item and hides the two layouts.
 *   - 2: scroll to the last item, hide the two layouts and reset lastPage.
 *   - 3: finish() the host activity.
 *   - any other: scroll the list to the top.
 */
class CommentsClickListener(
    private val host: Comments,
    private val action: Int,
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        val activity = host
        when (action) {
            0 -> {
                // A null applicationContext yields false, which is handled exactly like having no
                // connection.
                val canTransferPost = activity.applicationContext?.let { act ->
                    val connectivityManager =
                        act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // From API 29 the active network's capabilities are checked; with no active
                    // network the capabilities are null and the result is false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        connectivityManager.getNetworkCapabilities(
                            connectivityManager.activeNetwork,
                        )?.run {
                            // Only the transport type is tested, so any cellular, wifi or ethernet
                            // link counts even if it cannot reach the server.
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        } ?: false
                    } else {
                        // Below API 29 the deprecated NetworkInfo is used; a null
                        // activeNetworkInfo makes the comparison with true fail, giving false.
                        @Suppress("DEPRECATION")
                        connectivityManager.activeNetworkInfo?.isConnected == true
                    }
                } ?: false

                if (canTransferPost) {
                    // Passes the activity itself as the context and yes as the last argument;
                    // commentList!! throws if the list was never assigned.
                    activity.postComment(activity,activity.adapter, activity.commentList!!, activity.binding.itemList, BaseUrl().tokenKey, activity.binding.loadingProgress, activity.username, activity.password, activity.binding.searchInput.text.toString(), "yes")

                    // Scroll to the bottom
                    activity.binding.itemList
                        .scrollToPosition(activity.adapter!!.items.size - 1)

                    // These three steps match action 2, so after a post the form closes the same
                    // way as when action 2 is clicked.
                    activity.binding.rootLayout.visibility = View.GONE
                    activity.binding.contentLayout.visibility = View.GONE
                    activity.lastPage = "0"
                } else {
                    activity.binding.noInternetLayout.visibility = View.VISIBLE
                }
            }
            // Runs the same connectivity check as action 0, but on success only posts, leaving
            // scroll position, layouts and lastPage as they were.
            1 -> {
                val canTransferPostNoId = activity.applicationContext?.let { act ->
                    val connectivityManager =
                        act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        connectivityManager.getNetworkCapabilities(
                            connectivityManager.activeNetwork,
                        )?.run {
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        } ?: false
                    } else {
                        @Suppress("DEPRECATION")
                        connectivityManager.activeNetworkInfo?.isConnected == true
                    }
                } ?: false

                if (canTransferPostNoId) {
                    // Unlike action 0, this passes the application context instead of the
                    // activity, with no as the last argument.
                    activity.postComment(
                        activity.applicationContext,
                        activity.adapter,
                        activity.commentList!!,
                        activity.binding.itemList,
                        BaseUrl().tokenKey,
                        activity.binding.loadingProgress,
                        activity.username,
                        activity.password,
                        activity.binding.searchInput.text.toString(),
                        "no",
                    )
                } else {
                    activity.binding.noInternetLayout.visibility = View.VISIBLE
                }
            }
            2 -> {
                // Example: with 5 items this scrolls to position 4; adapter!! throws if no adapter
                // has been set.
                activity.binding.itemList
                    .scrollToPosition(activity.adapter!!.items.size - 1)
                activity.binding.rootLayout.visibility = View.GONE
                activity.binding.contentLayout.visibility = View.GONE
                activity.lastPage = "0"
            }
            3 -> {
                activity.finish()
            }
            else -> {
                activity.binding.itemList.scrollToPosition(0)
            }
        }
    }
}
