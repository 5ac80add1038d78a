/*
 * Carries the scheduling policy used when playback starts. The policy is DNS unless one is passed
 * in or set later.
 */
package com.huawei.hwllsplayer.bean;

import com.huawei.hwllsplayer.constants.HWLLSConstants;

public class StartPlayOptions {

    private HWLLSConstants.SchedulePolicy schedulePolicy;

    public StartPlayOptions() {
        this.schedulePolicy = HWLLSConstants.SchedulePolicy.DNS;
    }

    public StartPlayOptions(HWLLSConstants.SchedulePolicy schedulePolicy) {
        this.schedulePolicy = schedulePolicy;
    }

    public HWLLSConstants.SchedulePolicy getSchedulePolicy() {
        return schedulePolicy;
    }

    /**
     * Only a null policy makes the options invalid. ClientInfo.setStartPlayOptions refuses options
     * that fail this check and keeps its previous ones.
     */
    public boolean isValid() {
        return schedulePolicy != null;
    }

    public void setSchedulePolicy(HWLLSConstants.SchedulePolicy schedulePolicy) {
        this.schedulePolicy = schedulePolicy;
    }

    @Override
    public String toString() {
        return "StartPlayOptions{" +
                ", schedulePolicy=" + schedulePolicy +
                '}';
    }
}
