/*
 * Factory and contract for registering attribution sources through AdServicesMeasurement. create
 * logs the detected extension version and returns an implementation only on SDK 30 or later with
 * extension version 5 or more; otherwise it returns null, so callers must handle a null manager.
 */
package measurement;

import adservices.AdServicesMeasurement;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.InputEvent;

import futures.ResultFuture;

import runtime.RuntimeHelper;

import versioninfo.ExtensionVersions;

public abstract class MeasurementManager {
    public MeasurementManager() {}

    public static final MeasurementManagerImpl create(Context context) {
        RuntimeHelper.checkParameterNotNull(context, "context");

        AdServicesMeasurement manager = null;
        StringBuilder sb = new StringBuilder("AdServicesInfo.version=");
        ExtensionVersions versionInfo = ExtensionVersions.INSTANCE;
        // The version is queried only from SDK 30 on, so older devices log 0, e.g.
        // "AdServicesInfo.version=0" on SDK 29, and then receive null.
        sb.append((Build.VERSION.SDK_INT >= 30) ? versionInfo.getVersion() : 0);
        String message = sb.toString();
        Log.d("MeasurementManager", message);
        if (Build.VERSION.SDK_INT >= 30 && versionInfo.getVersion() >= 5) {
            manager = new AdServicesMeasurement(context);
        }
        return (manager != null) ? new MeasurementManagerImpl(manager) : null;
    }

    public abstract ResultFuture registerSource(Uri attributionSource, InputEvent inputEvent);

}
