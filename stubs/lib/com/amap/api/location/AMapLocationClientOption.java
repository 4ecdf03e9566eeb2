/* Stand-in for the AMap location SDK's AMapLocationClientOption (SDK not served): once or continuous, interval,
   timeout. */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose {
        SignIn, Transport, Sport
    }

    private AMapLocationPurpose locationPurpose;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean mockEnable = true;
    private long interval = 2000;
    private long httpTimeOut = 30000;

    public AMapLocationPurpose getLocationPurpose() {
        return locationPurpose;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        this.locationPurpose = purpose;
        if (purpose == AMapLocationPurpose.SignIn) {
            onceLocation = true;
        }
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean once) {
        this.onceLocation = once;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    public void setOnceLocationLatest(boolean latest) {
        this.onceLocationLatest = latest;
        if (latest) {
            onceLocation = true;
        }
    }

    public boolean isMockEnable() {
        return mockEnable;
    }

    /**
     * Stored only; the client here never reads it, so mock fixes pass through, whereas the SDK
     * rejects them when this is off.
     */
    public void setMockEnable(boolean enable) {
        this.mockEnable = enable;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = Math.max(1000, interval);
    }

    public long getHttpTimeOut() {
        return httpTimeOut;
    }

    public void setHttpTimeOut(long timeOut) {
        this.httpTimeOut = timeOut;
    }
}
