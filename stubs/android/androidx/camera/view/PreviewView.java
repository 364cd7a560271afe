// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served): the view a preview
// shows in; its surface provider keeps the last surface request.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public SurfaceRequest surfaceRequest;
    /**
     * This provider only keeps the request. CameraX's PreviewView answers the request with a
     * surface.
     */
    private final Preview.SurfaceProvider surfaceProvider = request -> surfaceRequest = request;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
