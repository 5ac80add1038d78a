package com.huawei.hwllsplayer.event;

import com.huawei.hwllsplayer.constants.HWLLSConstants;

public interface HWLLSPlayEvent {
    String TAG = "HWLLSPlayEvent";

    /**
     * Only the upload outcome is passed in, with no error detail.
     */
    void onUploadLog(boolean success);

    void onAudioRouteChange(HWLLSConstants.AudioRoute route);
}
