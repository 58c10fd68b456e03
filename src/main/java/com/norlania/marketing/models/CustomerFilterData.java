/*
 * Plain holder for six String filter values: four ids and a start and end value. Callers set them
 * through setters and read them back through getters. The class applies no validation or defaults,
 * so any field may be null.
 */
package com.norlania.marketing.models;

public class CustomerFilterData {

    private String xsgsId;
    private String xsdqId;
    private String xsksId;
    private String xszrId;
    /**
     * Stored as text; nothing checks the format or that dataStart comes before dataEnd.
     */
    private String dataStart;
    private String dataEnd;

    public String getXsgsId() {
        return xsgsId;
    }

    public void setXsgsId(String xsgsId) {
        this.xsgsId = xsgsId;
    }

    public String getXsdqId() {
        return xsdqId;
    }

    public void setXsdqId(String xsdqId) {
        this.xsdqId = xsdqId;
    }

    public String getXsksId() {
        return xsksId;
    }

    public void setXsksId(String xsksId) {
        this.xsksId = xsksId;
    }

    public String getXszrId() {
        return xszrId;
    }

    public void setXszrId(String xszrId) {
        this.xszrId = xszrId;
    }

    public String getDataEnd() {
        return dataEnd;
    }

    public void setDataEnd(String dataEnd) {
        this.dataEnd = dataEnd;
    }

    public String getDataStart() {
        return dataStart;
    }

    public void setDataStart(String dataStart) {
        this.dataStart = dataStart;
    }
}
