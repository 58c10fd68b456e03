/*
 * Holds one town's id, code, name, deletion flag, owning city, id type and new-record flag. The
 * accessors getId, getCode and getName read and write townid, towncode and townname.
 */
package com.norlania.marketing.models;

public class TownCover {
	private String townid;// 乡镇id
	private String towncode;//乡镇代码
	private String townname;//乡镇名称
	private String delFlag;//删除标记
	private String citybelong;
	private boolean isNewRecord;
	private String IdType;
	public String getCitybelong() {
		return citybelong;
	}
	public void setCitybelong(String citybelong) {
		this.citybelong = citybelong;
	}
	public String getId() {
		return townid;
	}
	public void setId(String id) {
		this.townid = id;
	}	
	public String getCode() {
		return towncode;
	}
	public void setCode(String code) {
		this.towncode = code;
	}
	public String getName() {
		return townname;
	}
	public void setName(String name) {
		this.townname = name;
	}
	public String getDelFlag() {
		return delFlag;
	}
	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}
	/**
	 * The flag only records what a caller set; nothing here derives it.
	 */
	public boolean isNewRecord() {
		return isNewRecord;
	}
	public void setNewRecord(boolean isNewRecord) {
		this.isNewRecord = isNewRecord;
	}
	public String getIdType() {
		return IdType;
	}
	public void setIdType(String idType) {
		IdType = idType;
	}
	/**
	 * Returns just the town name, which is null until setName is called.
	 */
	@Override
	public String toString() {
		return townname;
	}
}
