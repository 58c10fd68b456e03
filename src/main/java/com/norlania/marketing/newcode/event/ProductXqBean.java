/*
 * Serializable product detail: name, prices, stock and flags as strings, images, specification
 * labels, per-specification details, option groups and share info. Its nested classes are inner,
 * so each instance holds a reference to the enclosing ProductXqBean, and Java serialization writes
 * that outer object along with it.
 */
package com.norlania.marketing.newcode.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductXqBean implements Serializable {

    public ArrayList<ImgBean> img;
    public ArrayList<LabelBean> specs;
    public String product_name;
    public String productId;
    public String quantity;
    public String specsId;
    public String specs_name;
    public String store_id;
    public String product_intro;
    public String sell_price;
    public String car_count;
    public String is_3d;
    public String sell_count;
    public String url_3d;
    public String car_num;
    public String is_discount;
    public String is_qiang;
    public String remain_time;
    public String ti_time;
    public String yuan_price;
    public String is_collect;
    public String list_img;
    public ShareBean miniShareInfo;

    /**
     * specs_detail gives each specification its own price, stock, image and product id.
     */
    public List<SpecsDetail> specs_detail;
    public List<SpecsOptions> specs_options;

    public class SpecsOptions implements Serializable {
        public int id;
        public int good_id;
        public String group_name;
        /**
         * Each option group lists its attribute values as AttrValueDTO entries.
         */
        public List<AttrValueDTO> attrValue;
    }

    public class SpecsDetail implements Serializable {
        public String specsId;
        public String specs_name;
        public String sell_price;
        public String stock_count;
        public String yuan_price;

        public String image;
        public int productId;
    }


    public class ImgBean implements Serializable {

        public String url;
        public String type;

    }

    /**
     * Share details, with an integer mini_type beside string path, title and image.
     */
    public class ShareBean implements Serializable {

        public int mini_type;
        public String path;
        public String userName;
        public String title;
        public String desc;
        public String img;

    }
}
