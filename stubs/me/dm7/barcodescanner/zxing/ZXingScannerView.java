// Stand-in for the camera scanner view of me.dm7.barcodescanner (not served here): a plain view
// with the members this app calls. There is no camera, so nothing is scanned; a scan result reaches
// the app only when it is handed to its ResultHandler.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.zxing.Result;

public class ZXingScannerView extends FrameLayout {
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
    }

    public void setAspectTolerance(float aspectTolerance) {
    }

    public void startCamera() {
    }

    public void stopCamera() {
    }

    public void setFlash(boolean flash) {
    }
}
