package actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.r_2;
import androidx.lifecycle.m0_2;

import com.a4glite.R;

import java.util.LinkedHashMap;

import app.ads.NavigationClickListener;
import app.listeners.ClickDispatcher;
import config.AppConfig;
import util.Preconditions;

/**
 * First onboarding page. Done and skip go through different listeners.
 */
public final class OnboardingOneFragment extends r_2 {
    public static final int START_PAGE;
    public final LinkedHashMap pendingViews = new LinkedHashMap();

    public OnboardingOneFragment() {
        super();
    }

    @Override
    public final View v(LayoutInflater inflater, ViewGroup container) {
        Preconditions.checkParameterNotNull(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_one, container, false);

        // Done uses NavigationClickListener(3), while skip uses ClickDispatcher with code 2 and
        // this fragment.
        View findViewById = inflate.findViewById(R.id.doneBtn);
        Preconditions.checkValueNotNull(findViewById, "view.findViewById(R.id.doneBtn)");
        ((Button) findViewById).setOnClickListener(new NavigationClickListener(3));

        View findViewById2 = inflate.findViewById(R.id.skipBtn);
        Preconditions.checkValueNotNull(findViewById2, "view.findViewById(R.id.skipBtn)");
        ((TextView) findViewById2).setOnClickListener(new ClickDispatcher(2, this));

        AppConfig instance = AppConfig.getInstance();
        Preconditions.checkValueNotNull(instance, "getInstance()");
        // Ad loading runs after both buttons are wired. It uses index 28, shared with
        // OnboardingFourFragment, with the ad unit string screen_1_native.
        m0_2.c(m0_2.y(instance, 28), H(), inflate.findViewById(R.id.native_ad), I().getResources().getString(R.string.screen_1_native), new ListenerBase());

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
