package app.ads.listeners;

/**
 * Receives the events of an ad rotation; each one is recorded through AdManager.appendLog.
 */
public class AdCallback {

    /**
     * Each method only logs. A subclass that overrides one should call super to keep the log
     * complete.
     */
    public void onAdRequested(String network) {
        AdManager.appendLog("onAdRequested " + network);
    }

    public void onAdLoaded(String network) {
        AdManager.appendLog("onAdLoaded " + network);
    }

    /**
     * The code is logged as its decimal value after the network name.
     */
    public void onAdFailed(String network, int errorCode) {
        AdManager.appendLog("onAdFailed " + network + " " + errorCode);
    }

    public void onAdClicked(String network) {
        AdManager.appendLog("onAdClicked " + network);
    }

    public void onAdInteraction(String network) {
        AdManager.appendLog("onAdInteraction " + network);
    }

    public void onAdClosed(String network) {
        AdManager.appendLog("onAdClosed " + network);
    }

    public void onRewarded(String network) {
        AdManager.appendLog("onRewarded " + network);
    }

    /**
     * The last network of a rotation failed too.
     */
    public void onAllFailed() {
        AdManager.appendLog("onAllFailed");
    }
}
