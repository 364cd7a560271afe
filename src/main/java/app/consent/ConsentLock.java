package app.consent;

/** The lock object under which the one ConsentManager is created. */
public final class ConsentLock {
}
