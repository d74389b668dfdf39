/*
 * Holds a price, a count and a unit label as plain mutable properties with matching getters and
 * setters; nothing is checked or derived when values are set.
 */
package com.chen.apilibrary.bean;

public class PayWayBean extends BaseBean {

    private double money;
    private int timeNum;
    private String unit;

    public double getMoney() {
        return money;
    }

    public int getTimeNum() {
        return timeNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setTimeNum(int timeNum) {
        this.timeNum = timeNum;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
