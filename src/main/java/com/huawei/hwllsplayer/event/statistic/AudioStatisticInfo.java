/*
 * Adds a sample rate to the shared media counters; inherited setters return the base type, so call
 * setSampleRate first in a chain.
 */
package com.huawei.hwllsplayer.event.statistic;

public class AudioStatisticInfo extends BaseMediaStatisticInfo {
    private int sampleRate;

    public int getSampleRate() {
        return this.sampleRate;
    }

    public AudioStatisticInfo setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public String toString() {
        return super.toString() + " AudioStatisticInfo{sampleRateHz=" + this.sampleRate + "}";
    }
}
