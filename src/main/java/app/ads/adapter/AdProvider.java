package app.ads.adapter;

/**
 * The ad network adapter type, under the name AdSdkProvider implements.
 */
public interface AdProvider extends AdSdkAdapter {
}
