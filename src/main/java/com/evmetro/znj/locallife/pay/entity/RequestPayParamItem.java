package com.evmetro.znj.locallife.pay.entity;

import com.evmetro.znj.mine.order.OrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RequestPayParamItem {
    private final Builder builder;

    private RequestPayParamItem(Builder builder) {
        this.builder = builder;
    }

    public int getPayMethodId() {
        return builder.payMethodId;
    }

    public String getSeType() {
        return builder.seType;
    }

    public Map<String, String> toFields() {
        Map<String, String> fields = new HashMap<>();
        fields.put("type", String.valueOf(builder.type));
        put(fields, "code", builder.code);
        put(fields, "phone", builder.phone);
        fields.put("addressId", String.valueOf(builder.addressId));
        fields.put("payMethodId", String.valueOf(builder.payMethodId));
        put(fields, "couponIds", builder.couponIds);
        fields.put("productId", String.valueOf(builder.productId));
        fields.put("productNum", String.valueOf(builder.productNum));
        put(fields, "remark", builder.remark);
        put(fields, "buyPassword", builder.buyPassword);
        put(fields, "sign", builder.sign);
        fields.put("hasBuyPassword", String.valueOf(builder.hasBuyPassword2ShoppingCart));
        if (builder.orderInfoList != null) {
            StringBuilder goods = new StringBuilder();
            for (OrderInfo info : builder.orderInfoList) {
                goods.append(goods.length() == 0 ? "" : ",").append(info.getGoodsId()).append(':')
                        .append(info.getNum()).append(':').append(info.getCartId());
            }
            fields.put("goods", goods.toString());
        }
        if (builder.noteMap != null) {
            for (Map.Entry<String, String> note : builder.noteMap.entrySet()) {
                put(fields, "note_" + note.getKey(), note.getValue());
            }
        }
        return fields;
    }

    private static void put(Map<String, String> fields, String key, String value) {
        if (value != null) {
            fields.put(key, value);
        }
    }

    public static class Builder {
        private int type;
        private String code;
        private String phone;
        private int addressId;
        private String couponIds;
        private String seType;
        private int payMethodId;
        private int productId;
        private int productNum;
        private String remark;
        private String buyPassword;
        private String sign;
        private Map<String, String> noteMap;
        private ArrayList<OrderInfo> orderInfoList;
        private boolean hasBuyPassword2ShoppingCart;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setAddressId(int addressId) {
            this.addressId = addressId;
            return this;
        }

        public Builder setCouponIds(String couponIds) {
            this.couponIds = couponIds;
            return this;
        }

        public Builder setSeType(String seType) {
            this.seType = seType;
            return this;
        }

        public Builder setPayMethodId(int payMethodId) {
            this.payMethodId = payMethodId;
            return this;
        }

        public Builder setProductId(int productId) {
            this.productId = productId;
            return this;
        }

        public Builder setPorudctNum(int productNum) {
            this.productNum = productNum;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder buyPassword(String buyPassword) {
            this.buyPassword = buyPassword;
            return this;
        }

        public Builder sign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder noteMap(Map<String, String> noteMap) {
            this.noteMap = noteMap;
            return this;
        }

        public Builder orderInfoList(ArrayList<OrderInfo> orderInfoList) {
            this.orderInfoList = orderInfoList;
            return this;
        }

        public Builder hasBuyPassword2ShoppingCart(boolean hasBuyPassword) {
            this.hasBuyPassword2ShoppingCart = hasBuyPassword;
            return this;
        }

        public RequestPayParamItem build() {
            return new RequestPayParamItem(this);
        }
    }
}
