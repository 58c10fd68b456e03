/*
 * Posts tech-conference counts as strings, one per audience (big farmers, model, plant) and Less,
 * Center or More suffix, plus an isCommon flag; the names match ChannelCustomerData's data fields.
 */
package com.norlania.marketing.newcode.event;

public class BindMaterialPostBean {

    public String isCommon;
    public String techconferenceBigfarmersCenterNum;
    public String techconferenceBigfarmersLessNum;
    public String techconferenceBigfarmersMoreNum;
    public String techconferenceModelCenterNum;
    public String techconferenceModelLessNum;
    public String techconferenceModelMoreNum;
    public String techconferencePlantCenterNum;
    public String techconferencePlantLessNum;
    public String techconferencePlantMoreNum;
}
