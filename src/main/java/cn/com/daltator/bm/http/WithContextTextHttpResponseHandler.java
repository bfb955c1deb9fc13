/*
 * Text response handler that keeps the Context, the request code and the class given at
 * construction. A subclass's callbacks can then report which request they belong to. The class
 * only stores these values; subclasses supply the callbacks.
 */
package cn.com.daltator.bm.http;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;

/**
 * 带请求码与结果类型的文本回调
 */
public abstract class WithContextTextHttpResponseHandler extends TextHttpResponseHandler {

    protected final Context context;
    private final int reqCode;
    private final Class clazz;

    public WithContextTextHttpResponseHandler(String encoding, Context context, int reqCode, Class clazz) {
        // The encoding decides how response bytes are decoded into the String passed to the
        // success and failure callbacks.
        super(encoding);
        this.context = context;
        this.reqCode = reqCode;
        this.clazz = clazz;
    }

    public int getReqCode() {
        return reqCode;
    }

    public Class getClazz() {
        return clazz;
    }
}
