/*
 * Camera QR scanner. The preview camera is opened once a surface exists, from either
 * surfaceCreated or onResume. Each preview frame is decoded with ZXing, and the first successful
 * decode stops the camera and finishes with the text. hasSurface and camera are the shared state:
 * startPreview does nothing while a camera is already open, and onPause releases it. The camera is
 * therefore held only while the screen is in front and has a surface.
 */
package cn.com.daltator.lib.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * 扫描二维码：识别到后以 RESULT_OK 返回，文本在 extra "result"
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_RESULT = "result";

    private SurfaceHolder holder;
    private boolean hasSurface;
    private Camera camera;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ((TextView) findViewById(R.id.txt_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_CANCELED with no data Intent.
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
        // The surface may be created before or after onResume; this callback together with the
        // hasSurface check in onResume covers both orders.
        holder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a surface the preview has nowhere to draw, so the camera is opened later from
        // surfaceCreated.
        if (hasSurface) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        // Released on every pause; the next onResume, or surfaceCreated if the surface was lost,
        // opens it again.
        stopPreview();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not stopped here; onPause has already released it.
        hasSurface = false;
    }

    private void startPreview() {
        if (camera != null) {
            return;
        }
        // Camera.open() opens the first back-facing camera and returns null on a device that has
        // none.
        camera = Camera.open();
        try {
            // If attaching the surface fails, the error is only printed and the preview still
            // starts.
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Frames are delivered to onPreviewFrame on the thread that opened the camera, here the
        // main thread.
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    private void stopPreview() {
        if (camera != null) {
            // The callback is removed first so that no frame reaches onPreviewFrame after release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Only the luminance plane is read. In the default NV21 preview format, the first
        // width*height bytes are the Y values, which is all the reader needs. Example: a 640 by
        // 480 frame uses its first 307200 bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The crop rectangle covers the whole frame, and false means no horizontal mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            // HybridBinarizer turns luminance into black and white. decode throws a
            // ReaderException subclass when the frame holds no readable code.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Stopping before finish keeps later frames from decoding again and setting a second
            // result.
            stopPreview();
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result.getText()));
            finish();
        } catch (ReaderException e) {
            // 本帧没有识别到，等下一帧
        }
    }
}
