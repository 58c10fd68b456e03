/*
 * A category tree: data holds the top-level Category nodes, and each node's children list holds
 * further Category nodes to any depth.
 */
package com.norlania.marketing.models;

import java.util.List;

public class AgroCategory extends BaseResponse {
    private List<Category> data;

    public List<Category> getData() {
        return data;
    }

    public static class Category {
        private String label;
        private List<Category> children;
        private String ancestors;

        public String getLabel() {
            return label;
        }

        /**
         * A walker must handle null children, since nothing here sets a default.
         */
        public List<Category> getChildren() {
            return children;
        }

        public String getAncestors() {
            return ancestors;
        }
    }
}
