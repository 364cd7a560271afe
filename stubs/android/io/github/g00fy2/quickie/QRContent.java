// Stand-in for the quickie QR scanner library (io.github.g00fy2.quickie, not served here): the text of a scanned code.
package io.github.g00fy2.quickie;

public class QRContent {
    private final String rawValue;

    public QRContent(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
