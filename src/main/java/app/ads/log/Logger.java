package app.ads.log;

/**
 * The same log as {@link app.ads.sdk.log.Logger}, under the name this package's code imports.
 */
public class Logger extends app.ads.sdk.log.Logger {
}
