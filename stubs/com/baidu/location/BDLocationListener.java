/*
 * Stand-in for the Baidu location SDK (not served by the registries): receives the position
 * that LocationClient reports.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
