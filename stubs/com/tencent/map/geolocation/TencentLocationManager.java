// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, not served): a single request
// hands on the newest last-known fix of Android's own LocationManager (any provider: GPS, network,
// fused, passive), or else the next fix one of them gets, named through android.location.Geocoder
// when one is present.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class TencentLocationManager {
    private static final int ERROR_OK = 0;
    private static TencentLocationManager instance;
    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // one per application (a process has one; each Robolectric test has its own)
        if (instance == null || instance.context != app) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    /**
     * Delivers one fix to the listener on the looper (the main looper when null) and returns 0. With no
     * fix yet the listener waits for the first one any provider gets; it hears nothing while there is
     * none (no provider has one, or no location permission).
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener,
            Looper looper) {
        Looper target = looper != null ? looper : Looper.getMainLooper();
        new Handler(target).post(() -> {
            Location fix = lastKnownFix();
            if (fix == null) {
                awaitFix(listener, target);
            } else {
                listener.onLocationChanged(describe(fix), ERROR_OK, "OK");
            }
        });
        return 0;
    }

    private void awaitFix(TencentLocationListener listener, Looper looper) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return;
        LocationListener once = new LocationListener() {
            private boolean handedOn;

            @Override
            public void onLocationChanged(Location fix) {
                lm.removeUpdates(this);
                if (handedOn) return;
                handedOn = true;
                listener.onLocationChanged(describe(fix), ERROR_OK, "OK");
            }
        };
        for (String provider : lm.getAllProviders()) {
            try {
                lm.requestLocationUpdates(provider, 0L, 0f, once, looper);
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for, or no such, provider: it gives no fix
            }
        }
    }

    private Location lastKnownFix() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        if (lm == null) return null;
        for (String provider : lm.getAllProviders()) {
            try {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for, or no such, provider: it has no fix to give
            }
        }
        return newest;
    }

    private TencentLocation describe(Location fix) {
        String address = "", province = "", city = "", district = "";
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    address = text(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                    province = text(a.getAdminArea());
                    city = text(a.getLocality());
                    district = text(a.getSubLocality());
                }
            } catch (IOException | IllegalArgumentException e) {
                // the geocoder could not name the place: the names stay empty
            }
        }
        return new TencentLocation(fix.getLatitude(), fix.getLongitude(), address, province, city, district);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
