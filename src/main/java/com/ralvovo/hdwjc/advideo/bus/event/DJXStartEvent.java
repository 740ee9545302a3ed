/*
 * Bus event carrying a single isSuccess flag, which the constructor sets once, for listeners to
 * read.
 */
package com.ralvovo.hdwjc.advideo.bus.event;

import com.ralvovo.hdwjc.advideo.bus.BusEvent;

public class DJXStartEvent extends BusEvent {

    public boolean isSuccess;

    public DJXStartEvent(boolean isSuccess){
        this.isSuccess = isSuccess;
    }
}
