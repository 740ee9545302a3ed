/*
 * Contract for receiving bus events, each passed in as a BusEvent object.
 */
package com.ralvovo.hdwjc.advideo.bus;

public interface IBusListener {

    void onBusEvent(BusEvent bean);
}
