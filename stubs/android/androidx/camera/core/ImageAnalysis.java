// Plain stand-in for CameraX's ImageAnalysis (androidx.camera.core, camera-* is not served): the
// analysis use case; the frames the camera gives are handed to the analyzer on its executor. Builder
// holds the options being set.
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.MutableOptionsBundle;

import java.util.concurrent.Executor;

public final class ImageAnalysis {
    public final ImageAnalysisConfig settings;
    public final Object analyzerLock = new Object();
    public final FrameProcessor frameProcessor = new FrameProcessor();
    public Analyzer analyzer;
    public boolean attached;

    public ImageAnalysis(ImageAnalysisConfig settings) {
        this.settings = settings;
    }

    public void onAnalyzerAttached() {
        attached = true;
    }

    public void clearAnalyzer() {
        synchronized (analyzerLock) {
            frameProcessor.setAnalyzer(null, null);
            analyzer = null;
            attached = false;
        }
    }

    /** Analyzes camera frames. */
    public interface Analyzer {
        /**
         * Takes a Bitmap in this stub; CameraX's Analyzer.analyze takes an ImageProxy.
         */
        void analyze(Bitmap frame);
    }

    /** Passes each frame to the analyzer on its executor. */
    public static final class FrameProcessor {
        private Executor executor;
        private Analyzer analyzer;

        public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }

        public void onFrame(Bitmap frame) {
            Executor executor;
            Analyzer analyzer;
            synchronized (this) {
                executor = this.executor;
                analyzer = this.analyzer;
            }
            if (analyzer != null) {
                executor.execute(() -> analyzer.analyze(frame));
            }
        }
    }

    public static final class Builder {
        public final MutableOptionsBundle options = MutableOptionsBundle.create();

        /**
         * kind is ignored; CameraX's ImageAnalysis.Builder takes no argument.
         */
        public Builder(int kind) {
        }
    }
}
