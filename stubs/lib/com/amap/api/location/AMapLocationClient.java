/* Stand-in for the AMap location SDK's AMapLocationClient (SDK not served; the device is the source): reports the
   fix Android's LocationManager has (last known, then updates), else the SDK's error code, with the place fields of
   the nearest entry of places.json. Results arrive on the main thread. */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.PlaceData;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation lastLocation;
    private boolean started;

    private final LocationListener systemListener = this::deliverFix;
    private final Runnable timeout = () -> {
        if (started) {
            stopLocation();
            deliver(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location fix"));
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * These flags are stored but nothing here reads them, so a client works without them; the
     * SDK's constructor instead throws until both privacy show and agreement have been reported.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (manager == null || (!fine && !coarse)) {
            deliver(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "location permission missing"));
            return;
        }
        List<String> providers = new ArrayList<>();
        if (fine && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (providers.isEmpty()) {
            deliver(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "location service off"));
            return;
        }
        Location best = null;
        for (String provider : providers) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (best == null || known.getTime() > best.getTime())) {
                best = known;
            }
        }
        boolean once = option.isOnceLocation() || option.isOnceLocationLatest();
        if (best != null) {
            deliver(fix(best));
            if (once) {
                return;
            }
        }
        started = true;
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, option.getInterval(), 0f, systemListener, Looper.getMainLooper());
        }
        if (once) {
            // The SDK applies httpTimeOut to its network request; here it bounds the wait for a
            // one-shot fix, after which the timeout stops updates and delivers error 6.
            handler.postDelayed(timeout, option.getHttpTimeOut());
        }
    }

    public void stopLocation() {
        if (!started) {
            return;
        }
        started = false;
        handler.removeCallbacks(timeout);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(systemListener);
        }
    }

    /**
     * Empty here; in the SDK this stops the WebView-assisted location begun by
     * startAssistantLocation.
     */
    public void stopAssistantLocation() {
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void deliverFix(Location location) {
        if (!started) {
            return;
        }
        if (option.isOnceLocation() || option.isOnceLocationLatest()) {
            stopLocation();
        }
        deliver(fix(location));
    }

    private void deliver(AMapLocation location) {
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lastLocation = location;
        }
        handler.post(() -> {
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        });
    }

    private static AMapLocation fix(Location location) {
        AMapLocation result = new AMapLocation(location);
        PlaceData.Place place = PlaceData.nearest(location.getLatitude(), location.getLongitude());
        if (place != null) {
            // Whenever a place is found, the country is this fixed value whatever the point; the
            // SDK takes it from its reverse geocoding.
            result.setCountry("中国");
            result.setProvince(place.province);
            result.setCity(place.city);
            result.setDistrict(place.district);
            result.setCityCode(place.cityCode);
            result.setAdCode(place.adCode);
            result.setPoiName(place.name);
            String province = place.province.equals(place.city) ? "" : place.province;
            result.setAddress(province + place.city + place.district + place.address + place.name);
        }
        return result;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(code);
        result.setErrorInfo(info);
        return result;
    }
}
