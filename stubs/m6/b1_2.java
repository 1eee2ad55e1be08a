// Stand-in for the Google Mobile Ads settings manager interface: W0 init listener, R2 adapter creator, I2 request configuration.
package m6;

import com.google.android.gms.internal.ads.cp;

public interface b1_2 {
    void W0(h2_2 listener);

    void R2(cp adapterCreator);

    void I2(u2_2 configuration);
}
