package com.norlania.marketing.newcode.event;

/**
 * Posted on the EventBus to have the open screens refresh (and, without a session, go back to
 * the login screen).
 */
public class RefrshEvent {
}
