package actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.r_2;
import androidx.lifecycle.m0_2;

import com.a4glite.R;

import java.util.LinkedHashMap;

import app.ads.NavigationClickListener;
import config.AppConfig;
import util.Preconditions;

/**
 * Full-screen native ad page with a single skip control.
 */
public final class FullScreenNativeFragment extends r_2 {
    public static final int START_PAGE;
    public final LinkedHashMap pendingViews = new LinkedHashMap();

    public FullScreenNativeFragment() {
        super();
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container) {
        Preconditions.checkParameterNotNull(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_native2, container, false);

        AppConfig instance = AppConfig.getInstance();
        Preconditions.checkValueNotNull(instance, "getInstance()");
        // Index 27 with full_screen_native. The skip button uses NavigationClickListener(2) and
        // does not go through FragmentNavClickListener.
        m0_2.c(m0_2.y(instance, 27), H(), inflate.findViewById(R.id.native_ad), I().getResources().getString(R.string.full_screen_native), new ListenerBase());
        ((TextView) inflate.findViewById(R.id.btnSkip)).setOnClickListener(new NavigationClickListener(2));

        return inflate;
    }

    @Override
    public final void x() {
        X = true;
        // Cleared whenever x() runs.
        pendingViews.clear();
    }

    static {
        START_PAGE = 0;
    }

}
