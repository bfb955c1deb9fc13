/*
 * Holds one constant, equal to Double.MIN_VALUE, that marks an unknown location reading.
 */
package cn.com.daltator.bm.common;

public class Constants {

    /** 定位SDK对未知经纬度、高度返回的值 */
    public static final double UNKNOW_VALUE = 4.9E-324;
}
