/*
 * Models a reply that holds a fixed three-level tree: DataBean holds ChildrensBeanXX nodes, each
 * of those holds ChildrensBeanX nodes, and those hold ChildrensBean leaves. Each node has a
 * read-only id and name plus a check flag that code can set. Each level is its own class, so the
 * depth cannot change without adding new types.
 */
package com.norlania.marketing.models;

import java.util.List;

/**
 * The office tree of the contacts screen: data is the root, its childrens three levels down
 * (company, department, section). check marks the level entry the user picked.
 */
public class SectionNewBean extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The root has no id, name or flag of its own, only its list of first-level nodes.
     */
    public static class DataBean {
        private List<ChildrensBeanXX> childrens;

        public List<ChildrensBeanXX> getChildrens() {
            return childrens;
        }

        public static class ChildrensBeanXX {
            private String id;
            private String name;
            /**
             * check is a primitive boolean, so it reads false when never filled. setCheck changes
             * only this node and leaves the flags of its children as they are.
             */
            private boolean check;
            private List<ChildrensBeanX> childrens;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<ChildrensBeanX> getChildrens() {
                return childrens;
            }

            /**
             * The middle level has the same shape as its parent, with its own independent check
             * flag.
             */
            public static class ChildrensBeanX {
                private String id;
                private String name;
                private boolean check;
                private List<ChildrensBean> childrens;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public List<ChildrensBean> getChildrens() {
                    return childrens;
                }

                /**
                 * The leaf level has no childrens list, so the tree ends here.
                 */
                public static class ChildrensBean {
                    private String id;
                    private String name;
                    private boolean check;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public boolean isCheck() {
                        return check;
                    }

                    public void setCheck(boolean check) {
                        this.check = check;
                    }
                }
            }
        }
    }
}
