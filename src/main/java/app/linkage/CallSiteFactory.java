package app.linkage;

/**
 * The owner that the linked call sites name in {@code findStatic(CallSiteFactory.class, ...)}.
 * It has no bootstrap method, because that would decode the sites' hidden names: each site's
 * link attempt fails once and is cached, and its helper then calls its target directly.
 */
public final class CallSiteFactory {
    private CallSiteFactory() {
    }
}
