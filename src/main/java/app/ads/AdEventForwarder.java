package app.ads;

import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.ev0;
import com.google.android.gms.internal.ads.kp;
import com.google.android.gms.internal.ads.tg0;

import s6.l_2;

/**
 * Each constructor fixes variant and the meaning of first and second. 0 is a wrapped listener and
 * card, 1 an adapter and s6.l_2 listener, 2 an ad unit string and tg0.
 */
public final class AdEventForwarder extends f6.b_2 {
    // 0: wraps another listener and a container, 1: mediation adapter, 2: tg0 with ad unit string
    public final int variant;
    public final Object first;
    public final Object second;

    public AdEventForwarder(AbstractAdViewAdapter abstractAdViewAdapter, l_2 listener) {
        this.variant = 1;
        this.first = abstractAdViewAdapter;
        this.second = listener;
    }

    @Override // f6.b_2
    public final void a() {
        switch (this.variant) {
            case 1:
                ev0 adapterListener = (ev0) ((l_2) this.second);
                adapterListener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                q6.g_2.b("Adapter called onAdClosed.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((kp) adapterListener.w).b();
                    return;
                } catch (RemoteException e) {
                    q6.g_2.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // f6.b_2
    public final void b(f6.l_2 error) {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ((f6.b_2) obj2).b(error);
                return;
            case 1:
                ((ev0) ((l_2) obj)).m(error);
                return;
            default:
                ((tg0) obj).W3(tg0.V3(error), (String) obj2);
                return;
        }
    }

    @Override // f6.b_2
    public final void c() {
        switch (this.variant) {
            case 1:
                ev0 adapterListener = (ev0) ((l_2) this.second);
                adapterListener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 mapper = (com.google.ads.mediation.a_2) adapterListener.x;
                if ((bl) adapterListener.y == null) {
                    if (mapper == null) {
                        q6.g_2.i("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.m) {
                        q6.g_2.b("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                q6.g_2.b("Adapter called onAdImpression.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((kp) adapterListener.w).n();
                    return;
                } catch (RemoteException e) {
                    q6.g_2.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // f6.b_2
    public final void d() {
        switch (this.variant) {
            case 0:
                ((f6.b_2) this.first).d();
                ((FrameLayout) this.second).setVisibility(0);
                return;
            default:
                return;
        }
    }

    @Override // f6.b_2
    public final void e() {
        switch (this.variant) {
            case 1:
                ev0 adapterListener = (ev0) ((l_2) this.second);
                adapterListener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                q6.g_2.b("Adapter called onAdOpened.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((kp) adapterListener.w).q();
                    return;
                } catch (RemoteException e) {
                    q6.g_2.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // f6.b_2
    public final void x() {
        switch (this.variant) {
            case 1:
                ev0 adapterListener = (ev0) ((l_2) this.second);
                adapterListener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                com.google.ads.mediation.a_2 mapper = (com.google.ads.mediation.a_2) adapterListener.x;
                if ((bl) adapterListener.y == null) {
                    if (mapper == null) {
                        q6.g_2.i("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.n) {
                        q6.g_2.b("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                q6.g_2.b("Adapter called onAdClicked.");
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((kp) adapterListener.w).t();
                    return;
                } catch (RemoteException e) {
                    q6.g_2.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The ad unit goes into first and the tg0 into second; b() relies on that order.
     */
    public AdEventForwarder(tg0 target, String adUnit) {
        this.variant = 2;
        this.first = adUnit;
        this.second = target;
    }

    /**
     * Variant 0 wraps listener and shows cardView once d() fires.
     */
    public AdEventForwarder(f6.b_2 listener, CardView cardView) {
        this.variant = 0;
        this.first = listener;
        this.second = cardView;
    }
}
