/*
 * Mutable holder for one SurfaceViewRenderer preview, which the setter can replace after
 * construction; it adds no other behavior.
 */
package com.huawei.hwllsplayer.sink;

import org.webrtc.SurfaceViewRenderer;

public class RenderView {
    private SurfaceViewRenderer preview;

    public RenderView(SurfaceViewRenderer preview) {
        this.preview = preview;
    }

    public SurfaceViewRenderer getPreview() {
        return preview;
    }

    public void setPreview(SurfaceViewRenderer preview) {
        this.preview = preview;
    }
}
