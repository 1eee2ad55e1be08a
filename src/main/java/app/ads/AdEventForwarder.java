/*
 * Adapts Google Mobile Ads AdListener callbacks to one of three receivers chosen at construction:
 * another AdListener plus a container that is revealed on load, a MediationListenerBridge whose
 * adapter listener receives the events, or an AdLoadReporter that records failed loads together
 * with the ad unit. Each callback switches on variant and casts first and second to match, so the
 * pairings set by the constructors must stay in step with those casts. A callback that a variant
 * does not handle returns without effect.
 */
package app.ads;

import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.util.client.AdsLog;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdLoadReporter;
import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.MediationListenerBridge;

/**
 * Each constructor fixes variant and the meaning of first and second. 0 is a wrapped listener and
 * card, 1 an adapter and MediationNativeListener listener, 2 an ad unit string and AdLoadReporter.
 */
public final class AdEventForwarder extends AdListener {
    // 0: wraps another listener and a container, 1: mediation adapter, 2: AdLoadReporter with ad unit string
    public final int variant;
    /**
     * Typed as Object so that one class can carry all three pairings; the casts in each callback
     * recover the real types.
     */
    public final Object first;
    public final Object second;

    /**
     * The listener goes into second, and every variant 1 callback casts second to
     * MediationListenerBridge, so the object passed here must be a bridge or the first event
     * throws ClassCastException.
     */
    public AdEventForwarder(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
        this.variant = 1;
        this.first = adapter;
        this.second = listener;
    }

    @Override // AdListener
    public final void onAdClosed() {
        // Only variant 1 reacts to a close; variants 0 and 2 fall through to the empty default.
        switch (this.variant) {
            case 1:
                MediationListenerBridge bridge = (MediationListenerBridge) this.second;
                bridge.getClass();
                // Rejects a call made off the main thread before anything is forwarded.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdClosed.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((MediationAdapterListener) bridge.adapterListener).onAdClosed();
                    return;
                } catch (RemoteException e) {
                    AdsLog.warnRemoteCall("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        // Variant 0 passes the error on unchanged, variant 1 lets the bridge handle it, and
        // variant 2 turns the error into a description and reports it against the ad unit.
        switch (variant) {
            case 0:
                ((AdListener) first).onAdFailedToLoad(error);
                return;
            case 1:
                ((MediationListenerBridge) second).onAdFailedToLoad(error);
                return;
            default:
                ((AdLoadReporter) second).reportFailedLoad(AdLoadReporter.describe(error), (String) first);
                return;
        }
    }

    @Override // AdListener
    public final void onAdImpression() {
        switch (this.variant) {
            case 1:
                MediationListenerBridge bridge = (MediationListenerBridge) this.second;
                bridge.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) bridge.nativeMapper;
                // When a custom format ad is attached, the impression is forwarded without further
                // checks. Otherwise a native mapper must exist and must have opted into overriding
                // impression recording, or the event is logged and dropped.
                if ((NativeCustomFormatAd) bridge.customFormatAd == null) {
                    if (mapper == null) {
                        // With neither a custom format ad nor a mapper, the impression is reported
                        // as a failed remote call and goes no further.
                        AdsLog.warnRemoteCall("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.getOverrideImpressionRecording()) {
                        AdsLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                AdsLog.debug("Adapter called onAdImpression.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((MediationAdapterListener) bridge.adapterListener).onAdImpression();
                    return;
                } catch (RemoteException e) {
                    AdsLog.warnRemoteCall("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // AdListener
    public final void onAdLoaded() {
        // Variant 0 notifies the wrapped listener first and then shows the container. second was
        // stored as a CardView, which extends FrameLayout, so the cast holds.
        switch (this.variant) {
            case 0:
                ((AdListener) this.first).onAdLoaded();
                ((FrameLayout) this.second).setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override // AdListener
    public final void onAdOpened() {
        switch (this.variant) {
            // Follows the same path as onAdClosed: main-thread check, log line, then the adapter
            // listener, with RemoteException swallowed.
            case 1:
                MediationListenerBridge bridge = (MediationListenerBridge) this.second;
                bridge.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdOpened.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((MediationAdapterListener) bridge.adapterListener).onAdOpened();
                    return;
                } catch (RemoteException e) {
                    AdsLog.warnRemoteCall("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // AdListener
    public final void onAdClicked() {
        switch (this.variant) {
            case 1:
                MediationListenerBridge bridge = (MediationListenerBridge) this.second;
                bridge.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) bridge.nativeMapper;
                // This is the same gate used for impressions, applied to click handling: without a
                // custom format ad, the mapper must return true from getOverrideClickHandling().
                if ((NativeCustomFormatAd) bridge.customFormatAd == null) {
                    if (mapper == null) {
                        AdsLog.warnRemoteCall("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.getOverrideClickHandling()) {
                        AdsLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                AdsLog.debug("Adapter called onAdClicked.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((MediationAdapterListener) bridge.adapterListener).onAdClicked();
                    return;
                } catch (RemoteException e) {
                    AdsLog.warnRemoteCall("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The ad unit goes into first and the reporter into second; onAdFailedToLoad() relies on that order.
     */
    public AdEventForwarder(AdLoadReporter target, String adUnit) {
        this.variant = 2;
        this.first = adUnit;
        this.second = target;
    }

    /**
     * Variant 0 wraps listener and shows cardView once onAdLoaded() fires.
     */
    public AdEventForwarder(AdListener listener, CardView cardView) {
        this.variant = 0;
        this.first = listener;
        this.second = cardView;
    }
}
