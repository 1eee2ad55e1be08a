/*
 * Renders a loaded native ad into a container. It inflates one of two NativeAdView layouts chosen
 * by variant, registers the asset views, fills headline, body, call to action, icon and
 * advertiser, and then replaces whatever the container held. Both branches run the same steps and
 * differ only in the layout and in the NavigationClickListener variant they attach, and both of
 * those variants do nothing on click. The call-to-action and advertiser strings come from the ad's
 * data object; if a getter there throws RemoteException, the error is logged and the text is left
 * empty.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.a4glite.R;
import com.google.android.gms.ads.internal.util.client.AdsLog;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdData;

import java.util.Objects;

public final class NativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    // 0: small native layout, other: medium native layout
    public final int variant;
    public final Activity activity;
    /**
     * Typed as FrameLayout while the constructor takes a CardView; CardView extends FrameLayout,
     * so the assignment needs no cast.
     */
    public final FrameLayout container;

    public NativeAdRenderer(Activity activity, CardView cardView, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.container = cardView;
    }

    @Override // NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The icon is read once before branching. An ad without an icon leaves the icon view as
        // the layout defines it.
        NativeAd.Image icon = nativeAd.getIcon();
        // Getters on adData can throw RemoteException, which is why both reads from it below are
        // wrapped.
        NativeAdData adData = nativeAd.adData;
        int variant = this.variant;
        ViewGroup container = this.container;
        // advertiser stays null if getAdvertiser() throws, which leaves the advertiser text empty.
        String advertiser = null;
        Activity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    // Because the layout is inflated with a null parent, the root's XML layout
                    // parameters are not applied; addView gives it the container's default
                    // parameters instead.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.item_small_native, null);
                    // Each asset view is registered with the NativeAdView before setNativeAd ties
                    // the ad to that view.
                    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    View headlineView = adView.getHeadlineView();
                    // A layout that lacks one of these ids fails here with a NullPointerException
                    // rather than silently skipping the asset.
                    Objects.requireNonNull(headlineView);
                    ((TextView) headlineView).setText(nativeAd.getHeadline());
                    View bodyView = adView.getBodyView();
                    Objects.requireNonNull(bodyView);
                    ((TextView) bodyView).setText(nativeAd.getBody());
                    View callToActionView = adView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    TextView callToActionText = (TextView) callToActionView;
                    String callToAction;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // If this throws, callToAction becomes null, and TextView shows null as
                        // empty text.
                        callToAction = adData.getCallToAction();
                    } catch (RemoteException e) {
                        AdsLog.error("", e);
                        callToAction = null;
                    }
                    callToActionText.setText(callToAction);
                    // A null icon skips this block, which keeps getDrawable() from being called on
                    // null.
                    if (icon != null) {
                        View iconView = adView.getIconView();
                        Objects.requireNonNull(iconView);
                        ((ImageView) iconView).setImageDrawable(icon.getDrawable());
                    }
                    View advertiserView = adView.getAdvertiserView();
                    Objects.requireNonNull(advertiserView);
                    TextView advertiserText = (TextView) advertiserView;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        advertiser = adData.getAdvertiser();
                    } catch (RemoteException e) {
                        AdsLog.error("", e);
                    }
                    advertiserText.setText(advertiser);
                    adView.setClickable(true);
                    // Variant 0 of NavigationClickListener does nothing when clicked.
                    adView.setOnClickListener(new NavigationClickListener(0));
                    // The ad is bound only after every asset is filled, and only then is the view
                    // placed into the container.
                    adView.setNativeAd(nativeAd);
                    // Removing the old children means a new load replaces the previous ad instead
                    // of stacking another view on top of it.
                    container.removeAllViews();
                    container.addView(adView);
                    return;
                }
            default:
                {
                    // Medium layout: the same steps as the small layout, with
                    // NavigationClickListener variant 1 attached.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.native_medium_layout, null);
                    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    View headlineView = adView.getHeadlineView();
                    Objects.requireNonNull(headlineView);
                    ((TextView) headlineView).setText(nativeAd.getHeadline());
                    View bodyView = adView.getBodyView();
                    Objects.requireNonNull(bodyView);
                    ((TextView) bodyView).setText(nativeAd.getBody());
                    View callToActionView = adView.getCallToActionView();
                    Objects.requireNonNull(callToActionView);
                    TextView callToActionText = (TextView) callToActionView;
                    String callToAction;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callToAction = adData.getCallToAction();
                    } catch (RemoteException e) {
                        AdsLog.error("", e);
                        callToAction = null;
                    }
                    callToActionText.setText(callToAction);
                    if (icon != null) {
                        View iconView = adView.getIconView();
                        Objects.requireNonNull(iconView);
                        ((ImageView) iconView).setImageDrawable(icon.getDrawable());
                    }
                    View advertiserView = adView.getAdvertiserView();
                    Objects.requireNonNull(advertiserView);
                    TextView advertiserText = (TextView) advertiserView;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        advertiser = adData.getAdvertiser();
                    } catch (RemoteException e) {
                        AdsLog.error("", e);
                    }
                    // advertiser starts as null and only one branch runs, so a failed read leaves
                    // this text empty.
                    advertiserText.setText(advertiser);
                    adView.setClickable(true);
                    adView.setOnClickListener(new NavigationClickListener(1));
                    adView.setNativeAd(nativeAd);
                    container.removeAllViews();
                    container.addView(adView);
                    return;
                }
        }
    }
}
