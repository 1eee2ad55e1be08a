/*
 * Handles the confirm button of the exit dialog: it closes the dialog and then ends the app's task
 * stack.
 */
package actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.example.a4glite.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;

    public ExitDialogClickListener(AlertDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Dismissing first means the dialog is no longer shown when finishAffinity closes this
        // activity and every activity below it in the task with the same affinity.
        dialog.dismiss();
        activity.finishAffinity();
    }
}
