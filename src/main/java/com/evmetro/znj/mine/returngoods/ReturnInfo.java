/*
 * Serializable record of one return request. It is passed between screens as an intent extra and
 * rendered by the detail and success screens. status takes the constants below, which increase
 * with progress.
 */
package com.evmetro.znj.mine.returngoods;

import java.io.Serializable;
import java.util.List;

public class ReturnInfo implements Serializable {
    /**
     * The detail screen compares status with >=, so these values must stay in this order:
     * checking, then returning, then sent back.
     */
    public static final int CHECKING = 1;
    public static final int RETURNING = 2;
    public static final int SENT_BACK = 3;

    private int returnId;
    private String goodsName;
    private String goodsImg;
    private int num;
    private double amount;
    private String phone;
    /**
     * The detail and success screens pass this to TimeUtils.formatTime as a decimal string.
     */
    private long addTime;
    private String payType;
    private String reason;
    private int status;
    private String expressName;
    private String expressCode;
    private String remark;
    /**
     * Image addresses that the detail screen iterates directly to build thumbnails.
     */
    private List<String> imgs;
    /**
     * Logistics trace lines handed to the vertical step view on the detail screen.
     */
    private List<String> traces;

    public int getReturnId() {
        return returnId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getNum() {
        return num;
    }

    public double getAmount() {
        return amount;
    }

    public String getPhone() {
        return phone;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<String> getTraces() {
        return traces;
    }
}
