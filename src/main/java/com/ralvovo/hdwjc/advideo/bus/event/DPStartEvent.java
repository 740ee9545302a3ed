/*
 * Bus event holding one public isSuccess flag, fixed by its constructor and read by listeners.
 */
package com.ralvovo.hdwjc.advideo.bus.event;

import com.ralvovo.hdwjc.advideo.bus.BusEvent;

public class DPStartEvent extends BusEvent {

    public boolean isSuccess;

    public DPStartEvent(boolean isSuccess){
        this.isSuccess = isSuccess;
    }
}
