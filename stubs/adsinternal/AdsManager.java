// Stand-in for the Play services ads singleton that owns the exception reporter.
package adsinternal;

public final class AdsManager {
    public static final AdsManager instance = new AdsManager();

    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
}
