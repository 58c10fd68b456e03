/*
 * Holds compile-time constants shared by the app. These are the server base address and the
 * request paths built from it, standalone page and order addresses, and colon-separated permission
 * codes. There are also one int value, one double value and two pairs of promotion item codes and
 * names. Each field is a public static final primitive or String initialised with a constant
 * expression, so the compiler copies the values into the classes that use them. After changing a
 * value, every class that reads it has to be recompiled.
 */
package com.norlania.marketing;

public class Constant {
    /**
     * Base of API, API1 and IMAGE_ADDR, and of the request URLs that CheckInfoActivity and
     * DeleteMyOrderActivity build by appending "/prod-api/app/api/..." to it. ARTICLE_HOST,
     * AGRO_HOST, NOTICE_HOST, WEB_HOST and ORDER_API spell out their addresses in full and do not
     * follow a change here.
     */
    public static final String HOST = "https://app.example";
    public static final String API = HOST + "/prod-api/app/api";
    /**
     * API1 has exactly the same value as API, since both join HOST to the same prefix.
     */
    public static final String API1 = HOST + "/prod-api/app/api";


    /**
     * A relative path with no host, so a caller has to join it to a base address itself.
     */
    public static final String EB_API = "/sdlapi/api/eb";

    //影像地址
    public static final String IMAGE_ADDR = HOST + "/prod-api/file";
    public static final String DEFAULT_PASSWORD_CHANGE = "defaultPass";
    /**
     * Role codes are plain hyphenated identifiers, unlike the colon-separated permission codes
     * below.
     */
    public static final String ONE_ROLE = "one-role";//区域经理角色
    public static final String TWO_ROLE = "two-role";//市场经理角色


    /**
     * In the permission codes, a longer code repeats a shorter one as its prefix, e.g.
     * terminal:sales and terminal:sales:add.
     */
    public static final String material_knowledge = "material:knowledge";   //商品服用说明查询权限
    public static final String material_price_select = "material:price:select";//商品价格查询权限
    public static final String terminal_sales = "terminal:sales";   //终端动销
    public static final String TERMINAL_SALES_ADD = "terminal:sales:add";   //终端动销 添加
    /**
     * This value is a request path, not a permission code. It starts at "app/api" with no leading
     * slash, so it joins cleanly only to a base that ends in a slash.
     */
    public static final String  NEW_TERMINAL_SALES_ADD = "app/api/eb/order/getTerminalMaterial";   //终端动销 新添加
    public static final String TERMINAL_SALES_EDIT = "terminal:sales:edit";   //终端动销 修改
    public static final String TERMINAL_SALES_DELETE = "terminal:sales:delete"; //终端动销 删除
    public static final String qrcode_scan = "qrcode:scan"; //扫码权限

    //七参功能权限
    public static final String formula = "formula"; //试验配方
    public static final String modelfield = "modelfield"; //示范田
    public static final String modelfield_check = "modelfield:check"; //示范田检查权限
    public static final String modelfield_add = "modelfield:add"; //示范田新增
    public static final String modelfield_visit = "modelfield:visit";//示范田
    public static final String balance = "balance";
    public static final String index = "index";
    public static final String detail = "detail"; //试验配方/测土配方详情
    public static final String book = "book"; //土壤检测 技术手册
    public static final String dealer = "dealer"; //经销商巡访
    public static final String blank = "blank"; //空白点
    public static final String local = "local"; //普钙
    public static final String task = "task"; //任务
    public static final String task_add = "task:add"; //新增任务
    public static final String bigfarmers = "bigfarmers"; //大田管理
    public static final String bigfarmers_add = "bigfarmers:add"; //大田管理 新增
    public static final String bigfarmers_check = "bigfarmers:check"; //巡访/实验地巡访
    public static final String bigfarmers_visit = "bigfarmers:visit"; //大田管理 新增-返回-实验地巡访
    public static final String blank_village_list_check = "blank:village:list:check";//巡访-空白点巡访-村级列表 权限
    public static final String blank_town_list = "blank:town:list";//巡访-空白点巡访-乡级列表历史数据 权限
    public static final String blank_village_list_visit = "blank:village:list:visit";//大田管理-空白点巡访-村级修改
    public static final String blank_village_list = "blank:village:list";//大田管理-空白点巡访-新增
    public static final String agorder = "agorder"; //采购订单
    public static final String agorder_add = "agorder:add"; //采购订单 新增
    public static final String agorder_edit = "agorder:edit"; //采购订单 修改
    public static final String agorder_list = "agorder:list";
    public static final String agorder_delete = "agorder:delete";
    public static final String bigfarmers_list = "bigfarmers:list";//大田管理 列表权限
    public static final String bigfarmers_performance = "bigfarmers:performance";//大田管理 顶部列表权限
    public static final String local_check = "local:check"; //普钙 巡访
    public static final String local_list = "local:list"; //普钙 列表
    public static final String local_add = "local:add"; //普钙 新增
    public static final String local_edit = "local:edit"; //普钙 编辑
    public static final String dealer_check = "dealer:check"; //经销商 巡访权限
    public static final String dealer_add = "dealer:add"; //经销商 新增权限
    public static final String dealer_create_add = "dealer:create:add"; //经销商 创建界面新增按钮权限
    public static final String dealer_create_button = "dealer:create:button";//经销商 无管经销权限
    public static final String dealer_list = "dealer:list"; //经销商 列表
    public static final String dealer_visit = "dealer:visit";//经销商

    public static final String terminal_add = "terminal:add"; //终端巡访新增
    public static final String terminal_check = "terminal:check"; //终端巡访
    public static final String terminal_list = "terminal:list"; //新增终端跳转终端列表
    public static final String terminal_visit = "terminal:visit";//终端巡访



    public static final String contact = "contact"; //联系人巡访
    public static final String potential = "potential"; //意向性顾客
    public static final String potential_list = "potential:list"; //意向性顾客列表
    public static final String potential_check = "potential:check"; //意向性顾客巡访
    public static final String potential_add = "potential:add"; //意向性顾客新增
    public static final String potential_visit = "potential:visit";//意向性顾客


    public static final String performance = "performance"; //七参
    /**
     * performance_approve puts a "terminal" segment between performance and approve, so it is not
     * simply performance plus one segment.
     */
    public static final String performance_approve = "performance:terminal:approve";  //七参下面的工单审批

    public static final String visit_conference = "visit:conference";//拜访会议


    public static final String blank_county_list = "blank:county:list";//空白点巡访-县级列表

    public static final String monitor = "monitor";
    public static final String count = "count";
    public static final String count_day = "count:day";
    public static final String count_month = "count:month";

    /**
     * This code and terminal_status use a camel-case prefix with a single colon (twoAuth:,
     * oneAuth:), a different form from the other permission codes.
     */
    public static final String terminal_star= "twoAuth:terminalStar";



    public static final String work_record = "work:record"; //工作记录
    public static final String meeting = "meeting";       //会议
    public static final String meeting_list = "meeting:list";       //会议列表
    public static final String meeting_order = "meeting:order";       //会议订购
    public static final String book_manage = "book:manage"; // 技术手册管理（创建 修改 删除）
    public static final String book_look = "book:look"; // 技术手册查询（只能查询 无操作权限）
    public static final String terminal_status= "oneAuth:terminalStatus";
    public static final String terminal_stock_report = "terminal:stock:report";

    public static final String soil_analysis = "soil:analysis";//土壤检测地巡访
    public static final String dealer_create_approve = "dealer:create:approve";//创建经销商审批
    public static final String meeting_add = "meeting:add";//会议新增权限
    public static final String meeting_audit = "meeting:audit";//会议审核权限
    /**
     * Unlike qrcode_scan, the two qrcode_ codes here sit under the meeting: prefix.
     */
    public static final String qrcode_view = "meeting:qrcode:view";//二维码查看权限
    public static final String qrcode_detail = "meeting:qrcode:detail";//二维码详情权限
    public static final String promo_conduct_add = "promo:conduct:add";//促销实施新增
    public static final String promo_conduct_list = "promo:conduct:list";//促销实施列表
    public static final String promo_conduct_check = "promo:conduct:check";//促销实施查询
    public static final String promo_conduct_delete = "promo:conduct:delete";//促销实施删除
    public static final String promo_package_add = "promo:package:add";//促销套餐新增
    public static final String promo_package_list = "promo:package:list";//促销套餐列表
    public static final String promo_package_check = "promo:package:check";//促销套餐查询
    public static final String promo_package_delete = "promo:package:delete";//促销套餐删除
    public static final String promo_store_add = "promo:store:add";//门店返利新增
    public static final String promo_store_list = "promo:store:list";//门店返利列表
    public static final String promo_store_check = "promo:store:check";//门店返利查询
    public static final String promo_store_delete = "promo:store:delete";//门店返利删除
    //开单权限
    public static final String order_add = "order:add";//新增开单权限
    public static final String order_conduct_check = "order:conduct:check";//开单之修改按钮权限
    public static final String order_edit = "order:edit";//开单订单修改权限
    public static final String order_delete = "order:delete";//开单删除权限
    //营销部创建审批
    public static final String dealer_material_delete = "dealer:material:delete";
    public static final String dealer_material_approve = "dealer:material:approve";
    public static final String order = "order";
    //订单新版权限
    public static final String order_normal_add = "order:normal:add";//标准开单（正常下单）
    public static final String order_promotion_add = "order:promotion:add";//政策开单
    public static final String order_setmeal_select = "order:setmeal:select";//已有界面套餐按钮
 public static final String sms_send = "sms:send";//日常报表的短信发送与查看库存详情
    public static final String sms_approve = "sms:approve";//日常短信审批权限
    public static final String promo = "promo";
    public static final String promo_conduct = "promo:conduct";
    public static final String promo_package = "promo:package";
    public static final String promo_store = "promo:store";
    /**
     * The only code written with underscores instead of colons; its value matches its field name.
     */
    public static final String dealer_material_bind = "dealer_material_bind";//经销商绑定权限
    public static final int LIMIT = 20;

    public static final String ARTICLE_HOST = "https://app.example/getArticleDetail";
    public static final String AGRO_HOST = "https://app.example/getArticleAgroDetail";
    public static final String NOTICE_HOST = "https://app.example/outNoticeDetail";
    /**
     * WEB_HOST uses http, while HOST and the page addresses above use https.
     */
    public static final String WEB_HOST = "http://app.example";


    //促销商品和购买商品
    public static final String promotion_materoal_code = "1000000000000";
    public static final String promotion_materoal_name = "特利功能包";

    public static final String promotion_materoal_code_bag = "1000000000001";
    public static final String promotion_materoal_name_bag = "特利功能包(3瓶/盒)";
    /**
     * A complete URL of its own rather than HOST plus a path.
     */
    public static final String ORDER_API="https://app.example/prod-api/app/api/transfer/invoke";
    /**
     * Declared as a double, so arithmetic with it is floating-point; the literal 20 is stored as
     * 20.0.
     */
    public static final double discount_num = 20;
}
