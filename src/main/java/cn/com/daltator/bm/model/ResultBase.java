/*
 * Parsed API result holding only responseCode; an int defaults to 0, so a result whose code was
 * never set reads as success.
 */
package cn.com.daltator.bm.model;

/**
 * 接口返回结果基类，responseCode 为 0 表示成功
 */
public class ResultBase {

    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
