package com.ralvovo.hdwjc.advideo.bus;

/**
 * Base of the events handed to IBusListener; subclasses carry the data.
 */
public class BusEvent {

    /**
     * Empty and public, so subclasses can call it with no arguments.
     */
    public BusEvent() {
    }
}
