// Stand-in for the Mobile Ads SDK's AbstractAdViewAdapter (play-services-ads, not served here): the
// base of its mediation adapters; no mediation adapter runs here.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
