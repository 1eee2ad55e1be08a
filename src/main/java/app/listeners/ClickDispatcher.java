/*
 * Routes clicks through one listener whose int type chooses the action and whose target object
 * receives it. Types 0 to 9 each cast target to a fixed class and handle the splash ad, back
 * navigation, onboarding exits to MainActivity, dialog dismissal, selector toggling or text-field
 * end icons; any other type toggles password masking. The type and target given to the constructor
 * must match, because a wrong target class only fails with a ClassCastException at click time.
 */
package app.listeners;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.a4glite.splash.SplashActivity;
import com.example.a4glite.ui.DataUsageActivity;
import com.example.a4glite.ui.MainActivity;
import com.example.a4glite.ui.SignalStrengthActivity;
import com.example.a4glite.ui.SimInfoActivity;

import actions.OnboardingOneFragment;
import actions.OnboardingStepFragment;

import app.ads.InterstitialAdManager;

import callbacks.AdCompletionAction;

import inputicons.ClearTextIcon;
import inputicons.EndIconHandler;
import inputicons.PasswordToggleIcon;

import views.DayYearSelectorToggle;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 9, negatives included, reach the password
     * toggle.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:{
                // Passes the splash activity both as host and, with code 2, inside the
                // AdCompletionAction given to showSplashAd.
                InterstitialAdManager.getInstance().showSplashAd((SplashActivity)(this.target), new AdCompletionAction(2, (SplashActivity)(this.target)));
                return;
            }
            case 1:{
                ((DataUsageActivity)(this.target)).onBackPressed();
                return;
            }
            // Cases 2 and 3 start MainActivity from the fragment's host and then finish that host,
            // so Back does not return to onboarding.
            case 2:{
                ((OnboardingOneFragment)(this.target)).startActivity(new Intent(((OnboardingOneFragment)(this.target)).requireActivity(), MainActivity.class));
                ((OnboardingOneFragment)(this.target)).requireActivity().finish();
                return;
            }
            case 3:{
                ((OnboardingStepFragment)(this.target)).startActivity(new Intent(((OnboardingStepFragment)(this.target)).requireActivity(), MainActivity.class));
                ((OnboardingStepFragment)(this.target)).requireActivity().finish();
                return;
            }
            case 4:{
                ((AlertDialog)(this.target)).dismiss();
                return;
            }
            case 5:{
                ((SignalStrengthActivity)(this.target)).onBackPressed();
                return;
            }
            case 6:{
                ((SimInfoActivity)(this.target)).onBackPressed();
                return;
            }
            case 7:{
                ((DayYearSelectorToggle)(this.target)).toggleVisibleSelector();
                return;
            }
            case 8:{
                ClearTextIcon clearTextIcon = (ClearTextIcon)(this.target);
                EditText editText = clearTextIcon.editText;
                // With no EditText there is nothing to clear, and the icon state is left
                // unrefreshed.
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                clearTextIcon.refreshIconState();
                return;
            }
            case 9:{
                ((EndIconHandler)(this.target)).onIconClicked();
                return;
            }
            default:{
                PasswordToggleIcon toggleIcon = ((PasswordToggleIcon)(this.target));
                TextView passwordField = toggleIcon.editText;
                if (passwordField == null) {
                    return;
                }
                // Saved before the transformation is switched, which can move the cursor; an end
                // of 7 is put back at 7, while -1 (no selection) is skipped below.
                int selectionEnd = passwordField.getSelectionEnd();
                TextView currentView = toggleIcon.editText;
                // Toggle between showing the password and masking it
                if (currentView != null && (currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    toggleIcon.editText.setTransformationMethod(null);
                } else {
                    toggleIcon.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    toggleIcon.editText.setSelection(selectionEnd);
                }
                // Refreshed last so the icon reflects the new masking state.
                toggleIcon.refreshIconState();
                return;
            }
        }
    }
}
