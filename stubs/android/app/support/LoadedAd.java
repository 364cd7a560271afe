// Stand-in under an invented name for the Google Mobile Ads SDK's loaded-ad object (play-services-ads,
// not served here): what an ad load hands to its future.
package app.support;

public class LoadedAd {
}
