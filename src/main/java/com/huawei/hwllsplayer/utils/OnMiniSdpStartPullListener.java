package com.huawei.hwllsplayer.utils;

/**
 * The interface On mini sdp start pull listener.
 */
public interface OnMiniSdpStartPullListener {
    /**
     * On mini sdp start pull.
     *
     * @param sid        the sid
     * @param peerId     the peer id
     * @param width      the width
     * @param height     the height
     * @param levelIdc   the level idc
     * @param decKeyMiNi the dec key mini
     */
    void onMiniSdpStartPull(String sid, String peerId, int width, int height, String levelIdc, byte[] decKeyMiNi);
}
