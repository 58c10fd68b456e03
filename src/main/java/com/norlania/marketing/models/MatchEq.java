/*
 * Pairs matchEq with materialClass as two plain strings. Neither setter checks its value, and both
 * fields read null until they are set.
 */
package com.norlania.marketing.models;

//联动成本相关
public class MatchEq {

    private String matchEq;
    private String materialClass;

    public String getMatchEq() {
        return matchEq;
    }

    public void setMatchEq(String matchEq) {
        this.matchEq = matchEq;
    }

    public String getMaterialClass() {
        return materialClass;
    }

    public void setMaterialClass(String materialClass) {
        this.materialClass = materialClass;
    }
}
