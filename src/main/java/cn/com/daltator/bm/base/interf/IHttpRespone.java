/*
 * Callbacks for network requests, each tagged with the caller's request code so one screen can
 * tell its requests apart. There are separate callbacks for success with the raw JSON and parsed
 * result, an error result, a thrown failure, an exception during success handling, finish and byte
 * progress.
 */
package cn.com.daltator.bm.base.interf;

import cn.com.daltator.bm.model.ResultBase;

/**
 * 网络请求结果回调
 */
public interface IHttpRespone {

    void onSuccessResponse(int requestCode, String jsonString, ResultBase result);

    void onErrorResponse(int requestCode, ResultBase result);

    void onFailureResponse(int requestCode, Throwable t);

    void onSuccessException(int requestCode, Throwable t);

    void onFinishResponse(int requestCode);

    void onProgressResponse(int requestCode, long bytesWritten, long totalSize);
}
