package app.folder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.launcher.panel.DialerFragment;

/**
 * Click actions that carry an owner and two values. Action 7 is the dialer's call button: it
 * calls the typed number, or hands it to the system dialer when the call permission is missing.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int action;

    public ActionClickListener2(Object owner, Object first, Object second, int action) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 7:
                Context context = (Context) first;
                String number = DialerFragment.number.getText().toString();
                if (number.isEmpty()) {
                    return;
                }
                boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
                Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            default:
                return;
        }
    }
}
