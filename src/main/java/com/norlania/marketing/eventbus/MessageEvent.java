/*
 * Pairs an integer message code with an arbitrary payload object. The two public constants are the
 * codes defined here, and both fields stay mutable after construction.
 */
package com.norlania.marketing.eventbus;

public class MessageEvent {

    public static final int MSG_TERMINAL_VILLAGE_SELECT = 1;

    public static final int MSG_TERMINAL_FINISH = 2;


    public  MessageEvent(int msg, Object obj){
        this.msg=msg;
        this.obj=obj;
    }

    private int msg;

    private Object obj;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }


    /**
     * Returns the same value as the MSG_TERMINAL_VILLAGE_SELECT constant, which is 1.
     */
    public static int getMsgTerminalVillageSelect() {
        return MSG_TERMINAL_VILLAGE_SELECT;
    }

}
