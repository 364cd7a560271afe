/*
 * Immutable value holder for one account plan: a connection type, a title, a subtitle, a feature
 * list and a recommended flag, with value equality, hashing and a text form built over all five
 * fields.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AccountPlan {
    public final ConnectionType type;
    public final String title;
    public final String subtitle;
    public final List features;
    public final boolean isRecommended;

    public AccountPlan(ConnectionType type, String title, String subtitle, List features, boolean isRecommended) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.features = features;
        this.isRecommended = isRecommended;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountPlan)) {
            return false;
        }
        AccountPlan accountPlan = (AccountPlan) obj;
        // type is compared by identity and the strings and list by null-tolerant equality, so two
        // plans are equal only when all five fields match.
        return this.type == accountPlan.type && Intrinsics.areEqual(this.title, accountPlan.title) && Intrinsics.areEqual(this.subtitle, accountPlan.subtitle) && Intrinsics.areEqual(this.features, accountPlan.features) && this.isRecommended == accountPlan.isRecommended;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running value that is multiplied by 31, and the flag becomes
        // 1231 or 1237. Unlike equals, this calls hashCode on type, title, subtitle and features
        // directly, so a null in any of them throws here.
        int hash = this.type.hashCode() * 31;
        int withTitle = (hash + this.title.hashCode()) * 31;
        int withSubtitle = (withTitle + this.subtitle.hashCode()) * 31;
        return (this.features.hashCode() + withSubtitle) * 31 + (this.isRecommended ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AccountPlan(type=" + this.type + ", title=" + this.title + ", subtitle=" + this.subtitle + ", features=" + this.features + ", isRecommended=" + this.isRecommended + ")";
    }
}
