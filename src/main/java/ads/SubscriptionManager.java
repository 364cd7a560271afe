/*
 * Declares a stateless final class whose only member is an empty public constructor.
 */
package ads;

/**
 * The app's subscription (purchase) manager, registered by the main screen. No purchase is ever
 * made here, so the user's plan stays the one the backend reports.
 */
public final class SubscriptionManager {
    public SubscriptionManager() {
    }
}
