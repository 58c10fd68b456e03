/*
 * Wraps a channel customer response: status, message and data with tech-conference counts plus
 * three AddDTO blocks.
 */
package com.norlania.marketing.newcode.event;

public class ChannelCustomerData {

    public DataDTO data;
    public int status;
    public String msg;


    public static class DataDTO {

        /**
         * add, check and visit share one shape, each counting dealers, terminals, big farmers,
         * model fields and potential customers as strings.
         */
        public AddDTO add;
        public AddDTO check;
        /**
         * The count fields repeat those of BindMaterialPostBean by name.
         */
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
        public AddDTO visit;

        public static class AddDTO {
            public String isCommon;
            public String bigfarmersNum;
            public String dealerNum;
            public String modelFieldNum;
            public String potentialNoDealerNum;
            public String potentialNum;
            public String terminalNum;
        }
    }
}
