/*
 * Small replacement for Google Play services' fused location client, whose service runs in an app
 * this host lacks. The last location is the newest that Android's LocationManager knows from its
 * providers, null when it knows none. Without a location permission the lookup fails. The Task is
 * Google Play services' own, which runs success listeners on the main thread.
 */
package com.google.android.gms.location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private static final String TAG = "FusedLocation";
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * The task here is complete on return; the library's completes later, after asking Play
     * services.
     */
    public Task<Location> getLastLocation() {
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "last location refused: no location permission");
            return Tasks.forException(new SecurityException("no location permission"));
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        Log.i(TAG, "last location " + newest);
        return Tasks.forResult(newest);
    }
}
