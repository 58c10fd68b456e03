/*
 * Stands in for the app's backend: the routing table. One line a path (relative to
 * /prod-api/app/api; transfer/invoke calls by their body's "url", e.g. "/sdlapi/api/eb/custom/list").
 * on(...) needs a valid token, open(...) does not. Each area has its section below.
 */
package standin.server;

import java.util.HashMap;
import java.util.Map;

import standin.server.Handlers.Action;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Routes {
    static final class Route {
        final Action action;
        final boolean open;

        Route(Action action, boolean open) {
            this.action = action;
            this.open = open;
        }
    }

    static final Map<String, Route> TABLE = new HashMap<>();

    static void on(String path, Action action) {
        TABLE.put(path, new Route(action, false));
    }

    static void open(String path, Action action) {
        TABLE.put(path, new Route(action, true));
    }

    static {
        // auth and current user
        open("/login", Core::login);
        open("/reLogin", Core::login);
        open("/user/login", Core::userLogin);
        on("/refreshUser", Core::refreshUser);
        open("/appResetPwd", Core::resetPassword);
        open("/get_code", Core::sendCode);
        open("/forget_pswd", Core::forgetPassword);

        // dictionary
        on("/dict/get_DictList", list("dict", eq("type")));

        // regions and org areas
        on("/region/getRegionLevel", Core.regions(eq("regiontype"), eq("pregionid")));
        on("/region/getProvinceByLoginName", Core.regions(Core.level("1"), eq("pregionid"), Core.userRegions()));
        on("/region/getCityByLoginName", Core.regions(Core.level("2"), eq("pregionid"), Core.userRegions()));
        on("/region/getRegionByLoginName", Core.regions(Core.level("3"), eq("pregionid"), Core.userRegions()));
        on("/region/getTown", Core.regions(Core.level("4"), in("ids", "pregionid"), like("townName", "name")));
        on("/region/getVillage", Core.regions(Core.level("5"), in("ids", "pregionid"), like("villagename", "name")));
        on("/region/getRegionByDealer", Core.regions(Core.level("3"), Core.dealerRegions()));
        on("/region/getProvinceByDealer", Core.regions(Core.level("1"), Core.dealerRegions()));
        on("/area/getAreaByType", Core.regions(eq("type", "regiontype"), eq("pregionid"), search("name", "namePath")));
        on("/area/get_regionByType", Core.regions(eq("type", "regiontype"), like("namePath", "namePath"), search("name", "namePath")));
        on("/area/get_allRegion", Core.regions(like("namePath", "namePath")));
        on("/potential/region/list", Core.regions(Core.level("3"), like("regionname", "name"), Potentials.salesmanRegions()));

        // organisation and people
        on("/dept/getOfficeHeadByLoginName", Core.offices("3"));
        on("/dept/getOfficeBranchByLoginName", Core.offices("4"));
        on("/dept/getOfficeDepartmentByLoginName", Core.offices("5"));
        on("/area/get_deptByType", Core.offices(null));
        on("/dept/nestList", Core::officeTree);
        on("/user/list", Core.users(false));
        on("/user/getBusinessMasterByLoginName", Core.users(true));

        // app upgrade
        on("/appUpgrade/getAppUpgrade", Core::appUpgrade);

        // files: /prod-api/file/appupload and GET /files/... are served by StandInServer itself

        // the shared pickers' lists (dealers, salesmen, large growers, terminals, model fields,
        // materials and formulas) and the task a check made
        on("/dealer/getDealerList", list("dealer", search("dealerName", "dealerId", "dealerPerson"),
                region("searchProvince", "areaId"), region("searchCity", "areaId"), region("searchRegion", "areaId"),
                office("searchOfficeHead", "officeId"), office("searchOfficeBranch", "officeId"),
                office("searchOfficeDepartment", "officeId"), Pickers.listed("businessMaster", "businessMaster"),
                eq("dealerType", "dealerTypeValue"), near("dealerCoordinate"), eq("dealerLevel"), range("salesVolume"),
                range("productRate"), range("visitTimes"), Dealers.customerType(), Dealers.masterName()));
        on("/dealer/getDealerListByLoginName", list("dealer", Pickers.underMe("officeId"),
                search("dealerName", "dealerId", "dealerPerson")));
        on("/saleman/list", list("saleman", eq("dealerId"), eq("status"), eq("audit"), eq("audite", "audit"), search("name", "mobile")));
        on("/bigfarmers/getBigFarmersList", list("bigfarmers", Pickers.eqAny("kjDealer", "kjDealer", "kjDealerId"),
                search("bigfarmersPerson", "bigfarmersTel", "kjDealerName"), near("bigFarmersCoordinate"),
                eq("businessMaster"), region("searchRegion", "kjRegion"), eq("kjTowninfo"), eq("plantType"),
                eq("bigfarmersType"), range("orderNum"), range("requirementNum"), range("plantNum"),
                range("validVisitNum"), range("orderRate"), range("visitTimes"), like("plantCover", "plantCover")));
        on("/terminal/list", list("terminal", Terminals.OF_DEALER, search("contactPerson", "dealerName", "mobile"),
                near("coordinate"), office("searchOfficeDepartment", "officeId"), eq("directorID", "bussinessMan"),
                region("searchRegion", "regionId"), eq("kjTowninfo", "towninfoId"), eq("brand"), eq("terminalType"),
                eq("terminalStatus"), eq("terminalStar"), like("compBrand", "runCompBrand"), Terminals.GROWS,
                range("salesVolume"), range("salesCompare"), range("totalCapacity"), range("visitTimes"), eq("status")));
        on("/modelfield/list", Pickers.listOrSay("modelfield", "没有获取示范田信息",
                Pickers.eqAny("kjDealer.id", "kjDealer", "dealerId"), search("modelFieldName", "dealerName"), near("coordinate"),
                Pickers.eqAny("kjDealer", "kjDealer", "dealerId"), Pickers.listed("businessMaster", "businessMaster"),
                region("searchRegion", "kjRegion"), eq("kjTowninfo"), eq("brand"), eq("modelFieldType"),
                eq("modelFieldStatus"), eq("plantCover"), range("plantNum"), range("visitTimes"), range("meetingNum"),
                range("createTime")));
        on("/modelfield/getMatchEq", Pickers::matchEq);
        Action materials = list("materials", like("materialCode", "materialCode"), like("materialName", "materialName"),
                like("matchEq", "matchEq"), like("materialPic", "materialPic"), eq("brandId"), eq("materialClass"),
                eq("contentsWeight"), eq("bagWeight"));
        on("/eb/order/getmateriacorellist", materials);
        on("/eb/order/getTerminalMaterial", materials);
        on("/taskrecord/getTaskRecordByCheckId", Pickers::taskByCheck);

        // team and tasks
        on("/taskrecord/saveTaskRecord", Tasks::save);
        on("/taskrecord/getGiveTaskRecordList", list("taskrecord", Tasks.of("createBy"), eq("taskState"), search("taskName", "createByName", "taskReceiveName")));
        on("/taskrecord/getGetTaskRecordList", list("taskrecord", Tasks.of("taskReceive"), eq("taskState"), search("taskName", "createByName", "taskReceiveName")));
        on("/taskrecord/getTaskRecordById", Tasks::detail);
        on("/taskrecord/saveTaskRecordReply", Tasks::reply);
        on("/user/getBusinessMasterSale", Tasks::sale);
        on("/user/getBusinessMasterChannelData", Tasks::channel);

        // dealers
        // by row id, or by the dealer's code (dealerId), which the order form sends as id
        on("/dealer/getDealerById", c -> detail("dealer", "id", c.store.get("dealer", c.str("id")) != null ? "id" : "dealerId").answer(c));
        on("/dealer/saveDealerVisit", save("dealer"));
        on("/dealer/saveDealerVisit2", Dealers.record("dealer_visit", "dealer", "kjDealer"));
        on("/dealer/getDealerVisitList", list("dealer_visit", Dealers.ofDealer("id", "kjDealer")));
        on("/dealer/saveDealerVisitCheck1", Dealers.record("dealer_check", "dealer", "kjDealer"));
        on("/dealer/saveDealerVisitCheck2", Dealers::checkTask);
        on("/dealer/getDealerVisitCheckList", list("dealer_check", Dealers.ofDealer("id", "kjDealer")));
        on("/dealer/saveLabel", Dealers::label);
        on("/dealer/getTerminalByDealerId", Dealers::terminal);
        on("/dealer/getdealermoney", Dealers.money("dealer_money"));
        on("/dealer/getDealerCoverById", list("dealer_cover", eq("id", "kjDealer")));
        on("/dealer/dealeryearmatchbyid", list("dealer_year_sale", eq("dealerId", "kjDealer")));

        // dealer products, archives, applications, prices, business chances
        on("/productapply/getApplicant", Products.applicants("dealer:material:approve"));
        on("/productapply/saveEbSalesProductApply", Products.submit("productapply", "BD"));
        on("/productapply/doApproval", Products.approve("productapply", Products::bind));
        on("/productapply/list", list("productapply", mine("addBy"), Products.forDealer(), search("applyCode", "addByName", "remark")));
        on("/productapply/approvelist", list("productapply", Products.waitingForMe(), search("applyCode", "addByName", "remark")));
        on("/productapply/getDetailById", detail("productapply", "rowId", "rowId"));
        on("/productapply/boundDetailList", list("bound_material", Products.boundTo(), eq("factory"),
                search("cpmc", "cpbm", "khmc")));
        on("/productapply/deleteBoundMaterial", delete("bound_material", "rowId"));
        on("/material/getmateriallistforlocal", list("materials", eq("materialClass"), eq("brandId"),
                like("materialName", "materialName"), like("materialCode", "materialCode"), like("matchEq", "matchEq"),
                eq("werks", "factory")));
        on("/dealer/create", Products::createArchive);
        on("/dealer/getDealerArchivesList", Products.archives(mine("createBy")));
        on("/dealer/getDealerAuditList", Products.archives(mine("approver")));
        on("/dealer/getDealerArchivesDetail", detail("dealer_archives", "dealerArchivesId", "id"));
        on("/dealer/getDealerAuditNames", Products::archiveApprovers);
        on("/dealer/auditApprove", Products::approveArchive);
        on("/dealer/auditReject", Products::rejectArchive);
        on("/sdlapi/api/eb/bound/getApplicant", Products.applicants("dealer:create:approve"));
        on("/sdlapi/api/eb/custom/create", Products.submit("eb_custom", "KH"));
        on("/sdlapi/api/eb/custom/doApproval", Products.approve("eb_custom", (c, row) -> { }));
        on("/sdlapi/api/eb/custom/list", list("eb_custom", mine("addBy")));
        on("/sdlapi/api/eb/custom/approvelist", list("eb_custom", Products.waitingForMe()));
        on("/sdlapi/api/eb/custom/info", detail("eb_custom", "rowId", "rowId"));
        on("/sdlapi/api/eb/custom/getBankList", Products::banks);
        on("/sdlapi/api/eb/price/create", Products.submit("eb_price", "JJ"));
        on("/sdlapi/api/eb/price/list", list("eb_price", mine("addBy")));
        on("/sdlapi/api/eb/price/detail", detail("eb_price", "rowId", "rowId"));
        on("/sdlapi/api/eb/price/getApproveLogs", Products::priceLogs);
        on("/user/saveBusinessChance", Products::saveChance);
        on("/user/getBusinessMasterBusinessChance", list("business_chance", Products.chanceOf()));
        on("/user/delBusinessChance", delete("business_chance", "id"));
        on("/user/followBusinessChance", Products::follow);

        // orders
        on("/eb/order/getorderlist", Orders.list(true));
        on("/eb/order/getorderauditlist", Orders.list(false));
        on("/eb/order/getorderdetail", Orders::detail);
        on("/eb/order/saveorder", Orders::save);
        on("/eb/order/orderSure", Orders::sure);
        on("/eb/order/updateorder", Orders::update);
        on("/eb/order/getorderauditnames", Orders::auditNames);
        on("/eb/order/checkorderyes", Orders::pass);
        on("/eb/order/checkorderno", Orders::reject);
        on("/eb/order/deleteorder", Orders::delete);
        on("/eb/order/getOrderAuditCheckList", list("orders_log", eq("rowId")));
        on("/eb/order/getDealerAccount", Orders::account);
        on("/eb/order/getmaterialprice", Orders::price);
        on("/eb/order/getReceiveAddress", list("order_address", eq("dealerId", "salesId"), eq("tranType")));
        on("/eb/order/saveaddress", Orders::address);
        on("/eb/order/updateaddress", Orders::address);
        on("/eb/order/getOrderLogistics", list("order_logistics", eq("id", "orderId")));
        on("/eb/order/getOrderBid", list("order_bid", eq("id", "orderId")));
        on("/eb/material/getmateriacorellist", materials);
        on("/eb/order/getOrderInvoiceList", Orders::invoices);
        on("/eb/order/getPublicitys", list("order_publicity", eq("dealerId"), eq("factory")));
        on("/eb/order/getSetmealList", list("setmeal", eq("factory")));
        on("/eb/order/getsetmealproducts", Orders::setmealProducts);
        on("/sdlapi/api/eb/material/getsetmealproducts", Orders::setmealProducts);
        on("/sdlapi/api/eb/order/getmaterialprice", Orders::price);
        on("/sdlapi/api/eb/order/getmetaforcreateorder", Orders::account);
        on("/sdlapi/api/eb/order/getorderlist", Orders.list(true));
        on("/sdlapi/api/eb/order/saveorder", Orders::save);
        on("/sdlapi/api/eb/order/updateorder", Orders::update);
        on("/eb/order/checkOrderPromotion", Orders::promotions);

        // promotions
        on("/publicity/list", Promos.list("publicity", false, Promos.filters("bearer", "storage", "usage")));
        on("/publicity/listForAudit", Promos.list("publicity", true, Promos.filters("bearer", "storage", "usage")));
        on("/publicity/save", Promos.save("publicity", "eb_publicity", "upload"));
        on("/publicity/getDetail", Promos.detail("publicity"));
        on("/flow/getAuditUserListForPublicity", Promos.auditUsers("publicity", "promo:conduct:check", "upload"));
        on("/flow/commitPublicity", Promos.commit("publicity", "upload"));
        on("/material/listPublicity", Promos.materials("publicity"));
        on("/material/listPublicityLittle", Promos.materials("little"));
        on("/package/list", Promos.list("package", false, Promos.filters("bearer", "storage", "standardFlag")));
        on("/package/listForAudit", Promos.list("package", true, Promos.filters("bearer", "storage", "standardFlag")));
        on("/package/save", Promos.save("package", "eb_package", "upload"));
        on("/package/getDetail", Promos.detail("package"));
        on("/flow/getAuditUserListForPackage", Promos.auditUsers("package", "promo:package:check", "upload"));
        on("/flow/commitPackage", Promos.commit("package", "upload"));
        on("/material/listPackage", Promos.materials("package"));
        Handlers.Filter[] signs = Promos.filters("drawDate", "processPlace", "province", "city", "country");
        on("/storeinfo/list", Promos.list("storeinfo", false, signs));
        on("/storeinfo/listForAudit", Promos.list("storeinfo", true, signs));
        on("/storeinfo/save", Promos.save("storeinfo", "eb_store", "production"));
        on("/storeinfo/getDetail", Promos.detail("storeinfo"));
        on("/flow/getAuditUserListForStoreInfo", Promos.auditUsers("storeinfo", "promo:store:check", "production"));
        on("/flow/commitStoreInfo", Promos.commit("storeinfo", "production"));
        on("/storeinfo/versionList", list("store_versions", eq("versionBrand")));
        on("/sdlapi/api/eb/store/getstorecode", Promos::storeCode);
        on("/messageRecord/save_messageRecord", save("messageRecord"));

        // soil tests
        on("/soil/getOrderNo", Soil::orderNo);
        on("/soil/saveKjSoilOrder", Soil::save);
        on("/soil/getSoilOrderList", list("soil_order", Soil.SEEN, like("orderNo", "orderNo"), eq("orderStatus", "orderStatusValue"),
                like("contact", "contact"), like("contactPhone", "contactPhone"), eq("businessMaster", "userId"),
                Soil.makerOffice("searchOfficeDepartment"), Soil.days("beginOrderTime", "endOrderTime", "orderTime"),
                search("orderNo", "contact", "kjDealerName", "userName")));
        on("/soil/getOrderDetail", Soil::detail);
        on("/soil/approveKjSoilOrder", Soil.decide(true));
        on("/soil/soilOrderReject", Soil.decide(false));
        on("/soil/getApprove", list("soil_order_log", eq("orderNo")));
        on("/soil/deleteKjSoilOrder", Soil::delete);
        on("/soil/getKjJczbList", list("soil_index"));
        on("/soil/getKjSuiteList", list("soil_suite"));

        // channel statistics, demonstration fields
        on("/modelfield/get", detail("modelfield"));
        on("/modelfield/save", Dealers::field);
        on("/modelfield/visit/save", Dealers.record("modelfield_visit", "modelfield", "kjModelfield"));
        on("/modelfield/visit/get_record", list("modelfield_visit", eq("kjModelfield")));
        on("/modelfield/check/save", Dealers.record("modelfield_check", "modelfield", "kjModelfield"));
        on("/modelfield/check/get_record", list("modelfield_check", eq("kjModelfield")));
        on("/modelfield/check/unpass", Dealers::checkState);
        on("/channelDistributionMap/getIndexChannelData", Dealers::channel);
        on("/channelDistributionMap/getIndexChannelCustomerData", Dealers::customers);
        on("/channelDistributionMap/getIndexChannelTechconferenceNum", Dealers::meetings);

        // farm-tech meetings
        on("/techconference/get_techconferenceList", Meetings.list(false));
        on("/techconference/getTechconferenceApproleList", Meetings.list(true));
        on("/techconference/get_techconferenceById", detail("techconference"));
        on("/techconference/save_techconference", Meetings::save);
        on("/techconference/save_techconferenceOrder", Meetings::order);
        on("/techconference/getTechconferencePerformanceInfo", detail("techconference", "applyId", "applyId"));
        on("/techconference/approvePerformance", Meetings::approve);
        on("/visitconference/list", list("visitconference", office("searchOfficeHead", "officeId"), office("searchOfficeBranch", "officeId"),
                office("searchOfficeDepartment", "officeId"), eq("businessMaster", "createBy"), eq("kjDealer"),
                range("orderNum"), range("personNum"), range("holdTime")));
        on("/visitconference/get", detail("visitconference"));
        on("/visitconference/save", Meetings::saveVisit);
        on("/visitconference/getMaterials", Meetings::materials);
        on("/visitconference/saveBigfarmer", Meetings::saveBigfarmer);
        on("/visitconference/getBigfarmer", Meetings::bigfarmer);
        on("/visitconference/getByBigfarmerId", Growers::meeting);
        on("/visitconference/getOrder", Meetings::orders);
        on("/visitconference/savePhoto", save("visitconference"));
        on("/visitconference/saveOrderPhoto", save("visitconference"));

        // local salesmen, performance approvals
        on("/saleman/add", Salesmen::add);
        on("/saleman/getLocalSaleManById", detail("saleman", "userId", "id"));
        on("/saleman/judge", Salesmen::judge);
        on("/saleman/audit", Salesmen::audit);
        on("/terminal/listPerformance", list("terminal_performance", Performance::asRequest, eq("approveStatus", "approveFlag"),
                search("contactPerson", "dealerName"), near("coordinate")));
        on("/terminal/getTerminalPerformanceInfo", detail("terminal_performance", "performanceId", "id"));
        on("/terminal/approvePerformance", Performance.approve("terminal_performance"));
        on("/bigfarmers/getBigFarmersApproleList", list("bigfarmers_performance", Performance::asRequest, eq("approveStatus", "approveFlag"),
                eq("kjDealer"), search("bigfarmersPerson", "kjDealerName"), near("bigFarmersCoordinate")));
        on("/bigfarmers/getByPerformanceId", detail("bigfarmers_performance"));
        on("/bigfarmers/approvePerformance", Performance.approve("bigfarmers_performance"));
        on("/terminal/listEnablePerformance", list("terminal", Performance::enableRequest,
                search("contactPerson", "dealerName", "mobile"), near("coordinate")));
        on("/terminal/auditApprove", Performance::auditApprove);
        on("/terminal/auditReject", Performance::auditReject);
        on("/user/getBusinessMasterCustomerData", Performance.asMember(Dealers::customers));
        on("/user/getBusinessMasterTechconferenceData", Performance.asMember(Dealers::meetings));

        // terminals, sales volume
        on("/terminal/get", detail("terminal"));
        on("/terminal/saveTerminal", Terminals::saveTerminal);
        on("/terminal/getManagerVisitFlag", Terminals::visitFlag);
        on("/terminal/getTerminalNodeAuditNames", Terminals::auditNames);
        on("/terminal/getStockData", list("terminal_stock", eq("kjTerminalNode"), eq("stockType")));
        on("/terminal/saveStockData", Terminals::saveStock);
        on("/report/terminalStockList", Terminals::stockReport);
        on("/terminal/coverVillageList", list("terminal_village", eq("terminalId")));
        on("/terminal/coverVillageSave", Terminals::saveCoverVillage);
        on("/terminal/coverPlantList", list("terminal_plant", eq("terminalId")));
        on("/terminal/coverPlantSave", Terminals::saveCoverPlant);
        on("/plant/list", list("plant"));
        on("/dealer/dealer_cover_town/list", Terminals::coverTowns);
        on("/terminal/visitTipSave", Terminals::saveVisit);
        on("/terminal/complaintSave", save("terminal_complaint"));
        on("/terminal/saveTerminaBuild", Terminals::saveBuild);
        on("/terminal/build/getLastRecord", Terminals::lastBuild);
        on("/terminal/saveTerminaCheckBuild", Terminals::saveCheck);
        on("/terminal/listPerformanceRecord", Terminals::records);
        on("/terminal/getDealerIdByTerminalId", Terminals::dealerOf);
        on("/terminal/visitTipGetRecord", list("terminal_visit", eq("kjTerminalNode")));
        on("/terminal/checkGetRecord", list("terminal_check", eq("kjTerminalNode")));
        on("/terminal/complaintList", list("terminal_complaint", eq("kjTerminalNode"), search("compContext", "compType", "barCode")));
        on("/terminal/salesList", list("terminal_sales", eq("kjTerminalNode"), search("materialName", "materialCode", "matchEq")));
        on("/terminal/saveTerminalSales", Terminals.saveSales("terminal_sales", "kjTerminalNode", "terminal", "contactPerson"));
        on("/terminal/sales/get", detail("terminal_sales"));
        on("/terminal/deleteTerminalSales", delete("terminal_sales", "id"));
        on("/terminal/currentSalesList", Terminals::seasonSales);
        on("/bigfarmers/getBigfarmersSalesList", list("bigfarmers_sales", eq("kjBigfarmers"), search("materialName", "materialCode", "matchEq")));
        on("/bigfarmers/saveBigfarmersSales", Terminals.saveSales("bigfarmers_sales", "kjBigfarmers", "bigfarmers", "bigfarmersPerson"));
        on("/bigfarmers/sales/get", detail("bigfarmers_sales"));
        on("/bigfarmers/deleteBigfarmersSalesById", delete("bigfarmers_sales", "id"));

        // large growers
        on("/bigfarmers/get", detail("bigfarmers"));
        on("/bigfarmers/saveBigFarmers", Growers::save);
        on("/bigfarmers/saveBigFarmersVisit", Growers::save);
        on("/bigfarmers/saveBigFarmersVisit2", Growers::visit);
        on("/bigfarmers/saveBigFarmersVisitCheck", Growers::check);
        on("/bigfarmers/getBigfarmersVisitList", list("bigfarmers_visit", eq("id", "bigfarmersId")));
        on("/bigfarmers/getBigFarmersVisitCheckList", list("bigfarmers_check", eq("id", "bigfarmersId")));
        on("/bigfarmers/selectVisitconferenceByBigfarmer", Growers::meetings);
        on("/bigfarmers/sales/current_sales", c -> Terminals.seasonSales(c, "bigfarmers_sales", "kjBigfarmers", "id"));

        // potential customers, blank villages
        on("/potential/list", Pickers.listOrSay("potential", "没有获取到潜在客户信息", Potentials.potentialView(),
                search("contactPerson", "mobile", "dealerName", "village"), Potentials.dealerOffice("searchOfficeDepartment"),
                eq("businessMaster", "userId"), eq("dealerId"), Potentials.dealerField("dealerType", "brand"),
                Potentials.between("leftCapacity", "rightCapacity", "totalCapacity"), eq("runCompBrand"),
                range("visitTimes"), region("searchRegion", "regionId"), eq("towninfoId"), near("coordinate")));
        on("/potential/get", Potentials.potentialDetail());
        on("/potential/saveKjPotentialCustomers", save("potential"));
        on("/potential/saveKjPotentialVisit", save("potential_visit"));
        on("/potential/getKjPotentialCustomersVisitList", list("potential_visit", eq("kjPotentialCustomers")));
        on("/potential/savePotentialCheck", save("potential_check"));
        on("/potential/getKjPotentialCheckList", list("potential_check", eq("kjPotentialCustomers")));
        Handlers.Filter[] blankScope = {office("searchOfficeHead", "officeId"), office("searchOfficeBranch", "officeId"),
                office("searchOfficeDepartment", "officeId"), eq("businessMaster", "businessMasterId"), eq("kjDealer"),
                region("searchProvince", "kjVillage"), region("searchCity", "kjVillage"), region("searchRegion", "kjVillage"),
                eq("kjTowninfo"), eq("brandId"), search("kjDealerName", "kjRegionName", "kjTowninfoName", "kjVillageName")};
        on("/blankVillage/get_blankVillageList1", Potentials.grouped(blankScope,
                new Handlers.Filter[]{range("lastTime"), range("visitNum")}, "kjDealer", "kjTowninfo"));
        on("/blankVillage/get_blankTownList", Potentials.grouped(blankScope, new Handlers.Filter[0], "brandId", "kjTowninfo"));
        on("/blankVillage/get_blankRegionList", Potentials.grouped(blankScope, new Handlers.Filter[0], "brandId", "kjRegion"));
        on("/blankVillage/get_blankVillageList2", list("blank_village", Potentials.villageView(), eq("id", "kjTowninfo"),
                eq("kjDealer"), search("kjVillageName", "kjDealerName")));
        on("/blankVillage/get_blankVillageById", Potentials::village);
        on("/blankVillage/save_blankVillageVisit1", Potentials::position);
        on("/blankVillage/save_blankVillageVisit2", save("blank_village_visit"));
        on("/blankVillage/get_blankVillageVisitList", list("blank_village_visit", eq("id", "kjVillage")));
        on("/blankVillage/save_blankVillageVisitCheck", save("blank_village_check"));
        on("/blankVillage/get_blankVillageVisitCheckList", list("blank_village_check", eq("id", "kjVillage")));

        // customers around me on the map
        on("/channelDistributionMap/get_channelDistributionMap", Maps::items);

        // home content
        on("/messagerecord/updateMessageReadState", Home::read);
        on("/messagerecord/getMessageRecord", list("messagerecord", eq("messType"), mine("userId")));
        on("/notice/getNotice", list("notice"));
        on("/notice/list", list("notice"));
        on("/channelDistributionMap/getIndexMessageNum", Home::unread);
        on("/channelDistributionMap/getIndexHeadData", Home::head);
        on("/channelDistributionMap/getIndexData", Home::index);
        on("/category/plants", list("plant", like("plant", "PLANT")));
        on("/article/agro/list", list("article_agro", search("title", "cateName"), eq("plant", "cateName")));
        on("/material/getEbMaterialDetail", detail("materials", "materialCode", "materialCode"));

        // balance, statement, daily logs, SMS, statistics
        on("/report/dealerBalance", Reports::dealerBalance);
        on("/report/dealerFiList", Reports::dealerFiList);
        on("/workrecord/save", Reports::saveWorkRecord);
        on("/workrecord/myList", list("workrecord", mine("createBy"), Reports.workDays()));
        on("/workrecord/allList", list("workrecord", Reports.subordinates(), eq("workDate"),
                search("content", "createByName", "position")));
        on("/sms/send/sendSms", Reports::sendSms);
        on("/sms/send/sendTest", Reports::sendTest);
        on("/sms/send/list", list("sms_send", Reports.myBatches()));
        on("/sms/send/unApproveList", list("sms_send", Pickers.underMe("officeId"),
                (c, row) -> "1".equals(text(row.get("approveStatus")))));
        on("/sms/send/getSendInfo", Reports::sendInfo);
        on("/sms/send/sendApprove", Reports.decide(true));
        on("/sms/send/sendReject", Reports.decide(false));
        on("/sms/send/getSendSummary", Reports::sendSummary);
        on("/sms/send/getLastSmsApp", Reports::lastSms);
        on("/sms/template/list", list("sms_template", eq("smsType")));
        on("/utils/get_current_time", Reports::currentTime);
        on("/newspaper/get_newspaperList1", Reports::own);
        on("/newspaper/get_newspaperList2", Reports::below);
        on("/newspaper/get_newspaperList3", Reports::one);

        // the other screens
        on("/article/menu_articles", Books::menuArticles);
        on("/article/save_associate", Books::saveAssociate);
        on("/article/list_channel", list("channel", eq("id", "parentId")));
        on("/article/list_article", list("article", eq("channelId")));
        on("/monitor/get_monitorPersonAndOrg", Home::monitorPeople);
        on("/monitor/get_monitorMarketCoverage", list("market_coverage"));
        on("/monitor/get_monitorTerminalCoverage", list("terminal_coverage"));

        // the start chain
        on("/saveRetroaction", save("retroaction"));
    }

    private Routes() {
    }
}
