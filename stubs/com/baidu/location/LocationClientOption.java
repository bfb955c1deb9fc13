/*
 * Stand-in for the Baidu location SDK (not served by the registries): the options that the app
 * sets. The stand-in always reads Android's last known position, so they are only kept.
 */
package com.baidu.location;

public class LocationClientOption {

    /**
     * Unlike the Baidu SDK, this stub lacks the Battery_Saving and Device_Sensors modes.
     */
    public enum LocationMode {
        Hight_Accuracy
    }

    LocationMode locationMode;
    String coorType;
    boolean openGps;
    boolean isNeedAddress;

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
