/*
 * Keeps five untyped Object slots in one shared instance, so a value set in one place can be read
 * back in another without any type check.
 */
package com.norlania.marketing.models;

public class ModelSingle {

    private static ModelSingle instance;


    /**
     * Synchronized so that two threads calling at once cannot each create an instance; the first
     * call creates it and every later call returns that same one.
     */
    public static synchronized ModelSingle getInstance() {
        if (instance == null) {
            instance = new ModelSingle();
        }
        return instance;
    }

    private Object model;
    private Object mode2;
    private Object mode3;
    private Object mode4;
    private Object mode5;

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    /**
     * Resets only model; mode2 through mode5 keep their values after clear.
     */
    public void clear(){
        this.model = null;
    }

    public Object getMode2() {
        return mode2;
    }

    public void setMode2(Object mode2) {
        this.mode2 = mode2;
    }

    public Object getMode3() {
        return mode3;
    }

    public void setMode3(Object mode3) {
        this.mode3 = mode3;
    }

    public Object getMode4() {
        return mode4;
    }

    public void setMode4(Object mode4) {
        this.mode4 = mode4;
    }

    public Object getMode5() {
        return mode5;
    }

    public void setMode5(Object mode5) {
        this.mode5 = mode5;
    }
}
