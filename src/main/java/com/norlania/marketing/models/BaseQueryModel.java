/*
 * Mutable bag of public filter fields that callers fill in one by one before a query. There are no
 * accessors and no checks. Only queryKey and type (both 0) and search and sort (both "") have
 * defaults; every other field starts as null. Bounds come in pairs such as minVolume/maxVolume and
 * orderNum1/orderNum2, but both values are stored as Strings, so nothing here parses them or
 * checks that the lower bound is below the upper one. Many filters are richer objects, for example
 * DataDictionary, Area or OrgModel, instead of plain ids.
 */
package com.norlania.marketing.models;

public class BaseQueryModel {
    /**
     * Defaults to 0 and is never changed by the class itself.
     */
    public int queryKey=0;
    public int type= 0;
    /**
     * Starts as an empty string rather than null, so string calls on a fresh instance do not
     * throw, unlike the fields below that have no initializer.
     */
    public String search= "";
    public String sort= "";


    /**
     * Kept as text along with minDistance and maxDistance; nothing parses it or checks it against
     * those bounds.
     */
    public String distance;
    public String minDistance;
    public String maxDistance;
    public String factory;
    public String saleBrand;

    public String plantNum1;
    public String plantNum2;
    public String requirementNum1;
    public String requirementNum2;
    public Dict plantType;

    public String terminalStatus;
    public Dict uploadStatus;
    public Dict techconferenceStatus;
    public Dict techconferenceType;
    public Dict bigfarmersType;

    /**
     * Object-valued filters that start as null; a caller has to test for null before reading their
     * members.
     */
    public DataDictionary mFactory;
    public DataDictionary bagWeight;
    public DataDictionary contains;
    public String VyingBrand;
    public DataDictionary vvBrand;

    public DepartmentCoverCrop plantCover;

    public DepartmentCoverCrop plant;
    public DataDictionary modelFieldStatus;
    public DataDictionary modelFieldType;

    public String terminalStar;
    public String minOrderQuantity;
    public String maxOrderQuantity;
    public String minSalesVolume;
    public String maxSalesVolume;
    public String minProductRate;
    public String maxProductRate;
    public String minVisitNum;
    public String maxVisitNum;
    public String minMeetingNum;
    public String maxMeetingNum;

    public String startTime;
    public String endTime;

    public String validVisitNum1;
    public String validVisitNum2;
    public String orderNum1;
    public String orderNum2;
    public String orderRate1;
    public String orderRate2;
    public String size1;
    public String size2;
    public String saleYear1;
    public String saleYear2;
    public String saleRate1;
    public String saleRate2;

    public String orderStatus;
    public String orderNum;


    public TownCover town;

    public String growerName;
    public String growerTel;


    public String containsID;
    public String bagWeightID;
    public String brandID;
    public String materialClassID;


    public String minVolume;
    public String maxVolume;

    public String minPeople;
    public String maxPeople;



    public DataDictionary status;
    public DataDictionary workplace;
    public Province province0;
    public City city0;
    public City town0;

    public DataDictionary terStatus;
    public DataDictionary terType;

    public DataDictionary orderType;
    public DataDictionary approveStatus;

    public DataDictionary brand;

    /**
     * Area-typed and separate from province0 and city0 further up, so setting one does not affect
     * the other.
     */
    public Area province;
    public Area city;

    public OrgModel searchOfficeDepartment;


    public String dealerNumber;
    public String sapNumber;
    public String salesmanNumber;

    public Area searchRegion;
    public Area Region;

    public DataDictionary standard;
    public DataDictionary materialClass;
    public DataDictionary usage;

    public DataDictionary dealerLevel;
    public DataDictionary com_brand;
    public DataDictionary bearer;
    public DataDictionary storage;

    public String applyStartTime;
    public String applyEndTime;
    /**
     * Four levels of filter, using OrgModel, User and Distributor objects, each assigned on its
     * own without any check on how they relate.
     */
    public OrgModel org0;
    public OrgModel org1;
    public OrgModel org2;
    public User org3;
    public Distributor org4;

}
